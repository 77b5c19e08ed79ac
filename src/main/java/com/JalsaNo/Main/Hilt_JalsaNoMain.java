package com.JalsaNo.Main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for JalsaNoMain. The unsafe cast in injectIfNeeded holds only while
 * JalsaNoMain extends this class.
 */
public abstract class Hilt_JalsaNoMain extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile because componentManager() reads it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Not volatile. It is only set from the context-available callback.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The listener is registered in the constructor so it is in place before onCreate dispatches
     * context availability.
     */
    public Hilt_JalsaNoMain() {
        super();
        _initHiltInternal();
    }

    // Wires up a listener that injects once a context is available.
    private void _initHiltInternal() {
        // Injection waits for this callback because the activity has no usable context during its
        // constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    /**
     * Runs only when the application holds a component. Otherwise savedStateHandleHolder stays
     * null and onDestroy skips clearing it. An invalid holder is given this activity's default
     * creation extras.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created through it can be injected.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag limits injection to at most once per instance, however many times this is called.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            // Set before the injector runs, so a reentrant call skips injection and a failed
            // injection is not retried.
            injected = true;
            ((JalsaNoMain_GeneratedInjector) generatedComponent()).injectJalsaNoMain(UnsafeCasts.<JalsaNoMain>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, when getApplication() and the component manager can be used.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application holds no component, because initSavedStateHandleHolder then
        // skips it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking on the volatile field.
        ActivityComponentManager result = componentManager;
        // The local copy means the fast path reads the volatile field once. The second read inside
        // the lock stops two threads from each creating a manager.
        if (result == null) {
            synchronized (componentManagerLock) {
                result = componentManager;
                if (result == null) {
                    componentManager = result = new ActivityComponentManager(this);
                }
            }
        }
        return result;
    }
}
