// Stand-in for the hosting platform's SecurityContext, which can't be had; hands on to Spring
// Security.
package com.ixderio.agcloud.framework.security;

import org.springframework.security.core.context.SecurityContextHolder;

public class SecurityContext {

	/**
	 * The current authentication's name; throws with nobody logged in.
	 */
	public static String getCurrentUserName() {
		return SecurityContextHolder.getContext().getAuthentication().getName();
	}
}
