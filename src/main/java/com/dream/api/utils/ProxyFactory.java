/*
 * Builds dynamic proxies for an interface that forward every call to one target object, the
 * manager, after checking the method's LimitDevice annotation. When the annotation's first entry
 * starts with "NB_" and the current NB mode is not listed, the call is skipped and a placeholder
 * value is returned. For model lists a mismatch is only logged and the call still runs. All
 * proxies from one factory share the manager field, so calling getProxyManager again on the same
 * instance redirects every earlier proxy to the new target.
 */
package com.dream.api.utils;

import com.dream.api.infc.LimitDevice;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * <pre>
 *     desc  : 代理工厂
 * </pre>
 */
public class ProxyFactory implements InvocationHandler {

    private Object manager;

    public static ProxyFactory newInstance() {
        return new ProxyFactory();
    }

    /**
     * Takes the target from ClassUtil.getObject(cls) and builds the proxy with the target's class
     * loader.
     */
    public <T> T getProxyManager(String cls, Class<T> clazz) {
        manager = ClassUtil.getObject(cls);
        return (T) Proxy.newProxyInstance(manager.getClass().getClassLoader(), new Class[]{clazz}, this);
    }

    /**
     * Returns true only to block the call, and only in the NB_ branch; a missing annotation or a
     * model-list mismatch just logs and returns false.
     */
    private boolean check(LimitDevice limit, String methodName) {
        if (limit != null) {
            String[] modes = limit.value();
            if (modes[0].startsWith("NB_")) {
                if (!PropUtil.isSupportMode(modes)) {
                    LogUtil.noSupportLog(logModeStr("%s method is not support current mode %s", methodName));
                    return true;
                }
                LogUtil.supportLog(logModeStr("%s method is support current mode %s", methodName));
            } else {
                if (!PropUtil.isSupport(modes)) {
                    LogUtil.noSupportLog(logStr("Need to test %s method whether it works on current device %s", methodName));
                } else {
                    LogUtil.supportLog(logStr("%s method is support current device %s", methodName));
                }
            }
        } else {
            LogUtil.supportLog(logStr("%s method is support all device, current device is %s", methodName));
        }
        return false;
    }

    private String logStr(String format, String methodName) {
        return String.format(format, methodName, PropUtil.getDeviceMode());
    }

    private String logModeStr(String format, String methodName) {
        return String.format(format, methodName, ClassUtil.getNbMode());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        LimitDevice limit = method.getAnnotation(LimitDevice.class);
        if (check(limit, method.getName())) {
            return getNullValue(method.getReturnType());
        }
        // Unchecked exceptions thrown by the target are rethrown as is; others come back wrapped in
        // InvocationTargetException.
        try {
            // manager must be an instance of the interface that declares method, or Method.invoke
            // throws IllegalArgumentException.
            return method.invoke(manager, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw e;
        }
    }

    public <T> T getProxyManager(Object obj, Class<T> clazz) {
        manager = obj;
        return (T) Proxy.newProxyInstance(manager.getClass().getClassLoader(), new Class[]{clazz}, this);
    }

    /**
     * Placeholder for a blocked call: -1 in the matching primitive type for numeric returns,
     * Character.MAX_VALUE for char, false for boolean, and null for objects and void; e.g. a
     * blocked int method yields -1.
     */
    private Object getNullValue(Class<?> returnType) {
        Integer i = -1;
        if (byte.class.equals(returnType)) {
            return (byte) -1;
        } else if (short.class.equals(returnType)) {
            return (short) -1;
        } else if (int.class.equals(returnType)) {
            return i;
        } else if (long.class.equals(returnType)) {
            return -1L;
        } else if (float.class.equals(returnType)) {
            return -1f;
        } else if (double.class.equals(returnType)) {
            return -1d;
        } else if (char.class.equals(returnType)) {
            return Character.MAX_VALUE;
        } else if (boolean.class.equals(returnType)) {
            return false;
        } else {
            return null;
        }
    }
}
