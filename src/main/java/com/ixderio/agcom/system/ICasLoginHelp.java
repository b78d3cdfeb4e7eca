package com.ixderio.agcom.system;

import javax.servlet.http.HttpServletRequest;

/**
 * The CAS helper that CasLoginHelpClient loads by class name.
 */
public interface ICasLoginHelp {

	String getCasServerLogoutUrl();

	String getCasServerNameUrl();

	String getLoginName(HttpServletRequest request);
}
