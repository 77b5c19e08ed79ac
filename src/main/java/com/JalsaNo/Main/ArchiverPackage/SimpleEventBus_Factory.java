/*
 * Dagger factory whose get() builds a new SimpleEventBus on every call; the singleton scope in the
 * metadata is applied by the component that uses this factory.
 */
package com.JalsaNo.Main.ArchiverPackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SimpleEventBus_Factory implements Factory<SimpleEventBus> {
    @Override
    public SimpleEventBus get() {
        return newInstance();
    }

    public static SimpleEventBus_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SimpleEventBus newInstance() {
        return new SimpleEventBus();
    }

    // Holder idiom: the single factory instance is created on first use of create(), with class
    // initialization making that thread-safe.
    private static final class InstanceHolder {
        private static final SimpleEventBus_Factory INSTANCE = new SimpleEventBus_Factory();
    }
}
