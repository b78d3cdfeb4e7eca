/*
 * Checks how the login helpers resolve configuration and user names: a CAS helper loaded by class
 * name supplies the logout and server-name URLs, and the login name comes from CAS assertions when
 * a validate URL is configured, else from the Spring Security context.
 */
package com.ixderio.agcom.common;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.jasig.cas.client.authentication.AuthenticationFilter;
import org.jasig.cas.client.util.AbstractCasFilter;
import org.jasig.cas.client.validation.AssertionImpl;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

// The CAS helper loads once: the test naming its class runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginHelpClientTest {

	/**
	 * Resetting both keeps casLoginName's validate URL and localLoginName's authentication from
	 * leaking into other tests.
	 */
	@After
	public void clear() {
		System.clearProperty("server.cas-server-validate-url");
		SecurityContextHolder.clearContext();
	}

	@Test
	public void casHelperClassAndUrls() {
		CasLoginHelpClient client = new CasLoginHelpClient();
		client.setCasLoginHelpClass("com.ixderio.agcom.system.impl.Missing");
		// An unloadable class name gives an empty URL rather than an exception.
		assertEquals("", CasLoginHelpClient.getCasServerLogoutUrl());
		client.setCasLoginHelpClass("com.ixderio.agcom.system.impl.CasLoginHelpAC");
		// Set directly because the stub reads its system properties only once, at class
		// initialisation.
		AuthenticationFilter.casServerLogoutUrl = "https://cas/logout";
		AuthenticationFilter.casServerNameUrl = "http://app";
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Captures what main prints so its output can be compared.
		System.setOut(new PrintStream(out));
		CasLoginHelpClient.main(new String[0]);
		System.setOut(stdout);
		// Logout URL first, then server name, each ending in the platform line separator.
		assertEquals(String.format("https://cas/logout%nhttp://app%n"), out.toString());
	}

	@Test
	public void casLoginName() {
		System.setProperty("server.cas-server-validate-url", "https://cas/serviceValidate");
		MockHttpServletRequest request = new MockHttpServletRequest();
		assertEquals("", LoginHelpClient.getLoginName(request));
		request.setAttribute(AbstractCasFilter.CONST_CAS_ASSERTION, new AssertionImpl("carol"));
		assertEquals("carol", LoginHelpClient.getLoginName(request));
		// With both present, the session's assertion wins over the request attribute.
		request.getSession().setAttribute(AbstractCasFilter.CONST_CAS_ASSERTION, new AssertionImpl("alice"));
		assertEquals("alice", LoginHelpClient.getLoginName(request));
	}

	@Test
	public void localLoginName() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// Without a validate URL and with nobody authenticated, the name is empty.
		assertEquals("", LoginHelpClient.getLoginName(request));
		SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken("bob", null));
		assertEquals("bob", LoginHelpClient.getLoginName(request));
	}
}
