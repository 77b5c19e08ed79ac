package com.JalsaNo.Main;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for PttMediaButtonService. Fields are injected in onCreate, before super.onCreate, so they are
 * set before the subclass's onCreate body runs. The unsafe cast in inject holds only while
 * PttMediaButtonService extends this class.
 */
public abstract class Hilt_PttMediaButtonService extends Service implements GeneratedComponentManagerHolder {

    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_PttMediaButtonService() {
        super();
    }

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Lazily created with double-checked locking on the volatile field.
        ServiceComponentManager result = componentManager;
        if (result == null) {
            synchronized (componentManagerLock) {
                result = componentManager;
                if (result == null) {
                    componentManager = result = createComponentManager();
                }
            }
        }
        return result;
    }

    /**
     * The flag limits injection to at most once per instance, however many times this is called.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((PttMediaButtonService_GeneratedInjector) this.generatedComponent()).injectPttMediaButtonService(UnsafeCasts.<PttMediaButtonService>unsafeCast(this));
        }
    }
}
