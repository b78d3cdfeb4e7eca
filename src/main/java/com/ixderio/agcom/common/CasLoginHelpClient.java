/*
 * Loads an ICasLoginHelp implementation by class name on first use and keeps it in a shared static
 * field. CAS logout URL, server name URL and login name lookups are delegated to it. Each getter
 * calls init while that field is null, and any exception yields an empty string.
 */
package com.ixderio.agcom.common;

import com.ixderio.agcom.system.ICasLoginHelp;
import com.common.util.Common;
import com.common.util.ReflectUtil;

import javax.servlet.http.HttpServletRequest;

public class CasLoginHelpClient {
	
	private static ICasLoginHelp casLoginHelp;
	private static String CASLOGINHELP_CLASS = "com.ixderio.agcom.system.impl.CasLoginHelpAC";

	public static void init() {
		try {
			// The class name is read here, so setCasLoginHelpClass only matters if init runs after
			// it; once casLoginHelp is set, the getters stop calling init.
			Class clazz = Class.forName(CASLOGINHELP_CLASS);
			casLoginHelp = (ICasLoginHelp) clazz.newInstance();
			
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	
	public void setCasLoginHelpClass(String casLoginHelpClass) {
		this.CASLOGINHELP_CLASS = casLoginHelpClass;
	}
	public static String getCasServerLogoutUrl() {
		String logoutUrl = "";
		try {
			if (casLoginHelp == null) {
				init();
			}
			// If init failed, casLoginHelp is still null, so this call throws and the catch
			// returns the empty string.
			logoutUrl = casLoginHelp.getCasServerLogoutUrl();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return logoutUrl;
	}
	
	public static String getCasServerNameUrl() {
		String serverNameUrl = "";
		try {
			if (casLoginHelp == null) {
				init();
			}
			serverNameUrl = casLoginHelp.getCasServerNameUrl();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return serverNameUrl;
	}
	
	public static String getLoginName(HttpServletRequest request) {
		String loginName = "";
		try {
			// 判断当前环境是用CAS还是本地权限管理
			String casServerValidateUrl = Common.getByKey("server.cas-server-validate-url");
			boolean isCas = !Common.isCheckNull(casServerValidateUrl);
			if(isCas){
				if (casLoginHelp == null) {
					init();
				}
				loginName = casLoginHelp.getLoginName(request);
			}else{
				// Without a CAS validate URL, the name comes from getCurrentUserName on
				// SecurityContext, invoked through ReflectUtil; a lookup or cast failure is caught
				// and leaves the empty string.
				loginName = (String) ReflectUtil.func(Class.forName("com.ixderio.agcloud.framework.security.SecurityContext"), "getCurrentUserName", new Object[]{});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return loginName;
	}
	
	public static void main(String[] args) {
		System.out.println(getCasServerLogoutUrl());
		System.out.println(getCasServerNameUrl());
	}
}
