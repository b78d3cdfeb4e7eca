// Stand-in for the patched CAS client filter, which can't be had; it takes the published class's
// place on this class path. Each URL is read from the system property of its name.
package org.jasig.cas.client.authentication;

public class AuthenticationFilter {

	public static String casServerLogoutUrl = System.getProperty("casServerLogoutUrl");

	public static String casServerNameUrl = System.getProperty("casServerNameUrl");
}
