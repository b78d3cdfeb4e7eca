package com.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Common {

	/**
	 * The system property of that name, else the key's value in application.properties.
	 */
	public static String getByKey(String key) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = Common.class.getResourceAsStream("/application.properties")) {
			properties.load(in);
		}
		return System.getProperty(key, properties.getProperty(key));
	}

	/**
	 * True for null, empty or blank.
	 */
	public static boolean isCheckNull(String value) {
		return value == null || value.trim().isEmpty();
	}
}
