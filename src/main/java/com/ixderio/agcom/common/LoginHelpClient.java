/*
 * Returns the login name by delegating to CasLoginHelpClient.getLoginName.
 */
package com.ixderio.agcom.common;

import javax.servlet.http.HttpServletRequest;

public class LoginHelpClient {

	public static String getLoginName(HttpServletRequest request) {
		return CasLoginHelpClient.getLoginName(request);
	}
}
