/*
 * Finds a public static method on the class by name and argument count through reflection and
 * invokes it, else throws NoSuchMethodException.
 */
package com.common.util;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectUtil {

	/**
	 * Calls the public static method of that name taking args.length parameters.
	 */
	public static Object func(Class clazz, String methodName, Object[] args) throws Exception {
		for (Method method : clazz.getMethods()) {
			// Parameter types aren't compared, so among same-arity overloads the first one
			// getMethods returns is called.
			if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length
					&& Modifier.isStatic(method.getModifiers())) {
				return method.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(clazz.getName() + "." + methodName);
	}
}
