/*
 * Answers ICasLoginHelp from the CAS client: both URLs are static fields of AuthenticationFilter,
 * and the login name comes from the stored CAS Assertion.
 */
package com.ixderio.agcom.system.impl;

import com.ixderio.agcom.system.ICasLoginHelp;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jasig.cas.client.authentication.AuthenticationFilter;
import org.jasig.cas.client.validation.Assertion;

public class CasLoginHelpAC implements ICasLoginHelp {

	@Override
	public String getCasServerLogoutUrl() {
		return AuthenticationFilter.casServerLogoutUrl;
	}

	@Override
	public String getCasServerNameUrl() {
		return AuthenticationFilter.casServerNameUrl;
	}

	@Override
	public String getLoginName(HttpServletRequest request) {
		String loginName = "";
		// getSession(false) creates no session; without one, the assertion is looked up in request
		// attributes instead.
		HttpSession session = request.getSession(false);
		
		// CAS 客户端保存的登录断言
		Assertion assertion = (Assertion) (session == null ? request.getAttribute("_const_cas_assertion_"): session.getAttribute("_const_cas_assertion_"));
		// With no assertion in either place, the empty string is returned.
		if (assertion != null) {
			loginName = assertion.getPrincipal().getName();
		}
		
		return loginName;
	}

}
