/*
 * Reads and writes Android system properties by looking up android.os.SystemProperties and calling
 * its static get, getBoolean, getInt, getLong and set methods through reflection. Each getter
 * loads the class from the context's class loader, invokes the method and returns the caller's
 * default on failure; the one-argument get returns an empty string instead. set resolves the class
 * with Class.forName and silently drops failures. IllegalArgumentException is the only Exception
 * subclass let through.
 */
package com.lordatia.bridge;

import android.content.Context;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Method;

/** 
 *  This class is a proxy to the use of the SystemProperties class without need to import the entire source tree
 */
@SuppressWarnings("unchecked")
public class SystemPropertiesProxy {


	public static String get(Context context, String key) {
		try {
			ClassLoader cl = context.getClassLoader();
			Class SystemProperties = cl.loadClass("android.os.SystemProperties");

			//Parameters Types
			@SuppressWarnings("rawtypes")
			Class[] paramTypes = {String.class};
			Method get = SystemProperties.getMethod("get", paramTypes);

			//Parameters
			Object[] params = {new String(key)};
			// SystemProperties.get is static, so invoke ignores the receiver and passing the Class
			// object works as null would. Only an IllegalArgumentException raised directly in this
			// block propagates; one thrown inside the invoked method arrives wrapped in
			// InvocationTargetException and falls to the general catch.
			String ret = (String) get.invoke(SystemProperties, params);

			return ret;
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			// An empty string, not null, is returned for a missing class, a missing method or any
			// other reflective failure.
			return "";
		}
	}


	public static Boolean getBoolean(Context context, String key, boolean def) {
		try {
			ClassLoader cl = context.getClassLoader();
			Class SystemProperties = cl.loadClass("android.os.SystemProperties");

			//Parameters Types
			@SuppressWarnings("rawtypes")
			Class[] paramTypes = {String.class, boolean.class};
			Method getBoolean = SystemProperties.getMethod("getBoolean", paramTypes);

			//Parameters
			Object[] params = {new String(key), new Boolean(def)};
			// The result comes back boxed, so getBoolean(ctx, key, false) gives Boolean.FALSE both
			// when the property reads false and when the lookup fails.
			Boolean ret = (Boolean) getBoolean.invoke(SystemProperties, params);

			return ret;
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			return def;
		}
	}


	public static Integer getInt(Context context, String key, int def) {
		try {
			ClassLoader cl = context.getClassLoader();
			Class SystemProperties = cl.loadClass("android.os.SystemProperties");

			//Parameters Types
			@SuppressWarnings("rawtypes")
			Class[] paramTypes = {String.class, int.class};
			Method getInt = SystemProperties.getMethod("getInt", paramTypes);

			//Parameters
			Object[] params = {new String(key), new Integer(def)};
			// With def 5, a failed class load or method lookup returns Integer 5 from the catch
			// below.
			Integer ret = (Integer) getInt.invoke(SystemProperties, params);

			return ret;
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			return def;
		}
	}


	public static Long getLong(Context context, String key, long def) {
		try {
			ClassLoader cl = context.getClassLoader();
			Class SystemProperties = cl.loadClass("android.os.SystemProperties");

			//Parameters Types
			@SuppressWarnings("rawtypes")
			Class[] paramTypes = {String.class, long.class};
			Method getLong = SystemProperties.getMethod("getLong", paramTypes);

			//Parameters
			Object[] params = {new String(key), new Long(def)};
			Long ret = (Long) getLong.invoke(SystemProperties, params);

			return ret;
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			return def;
		}
	}


	public static void set(Context context, String key, String val) {
		try {
			//Obtenemos el ClassLoader
			String APath = "/system/app/Settings.apk";
			// If this file cannot be opened, the constructor throws; the write still goes ahead.
			try {
				DexFile dxf = new DexFile(new File(APath));
			} catch (Exception dxe) {}
			ClassLoader cl = context.getClassLoader();

			//Creamos la clase
			Class SystemProperties = Class.forName("android.os.SystemProperties");

			//Obtenemos el metodo android.os.SystemProperties.set
			//Parameters Types
			@SuppressWarnings("rawtypes") Class[] paramTypes = {String.class, String.class};
			// Unlike the getters, the class comes from Class.forName, which uses this class's own
			// loader rather than the context's.
			Method set = SystemProperties.getMethod("set", paramTypes);

			//Parameters
			Object[] params = {new String(key), new String(val)};
			// Failures other than IllegalArgumentException are discarded, so callers get no signal
			// that the value was not written.
			set.invoke(SystemProperties, params);
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {}
	}

	/**
	 * Works like the one-argument get, but the string default is both forwarded to
	 * SystemProperties and returned on failure.
	 */
	public static String get(Context context, String key, String def) {
		try {
			ClassLoader cl = context.getClassLoader();
			Class SystemProperties = cl.loadClass("android.os.SystemProperties");

			@SuppressWarnings("rawtypes") Class[] paramTypes = {String.class, String.class};
			Method get = SystemProperties.getMethod("get", paramTypes);

			// A null key or default makes new String throw NullPointerException before any call,
			// so the catch returns def, which is null when def was null.
			Object[] params = {new String(key), new String(def)};

			String ret = (String) get.invoke(SystemProperties, params);

			return ret;
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			return def;
		}
	}


}
