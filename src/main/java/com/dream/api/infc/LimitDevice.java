package com.dream.api.infc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the device models (or NB_ modes) a manager method works on; ProxyFactory reads it from the
 * interface method at call time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LimitDevice {
    /**
     * Read at call time, which needs the RUNTIME retention above; a shorter retention would hide
     * it.
     */
    String[] value();
}
