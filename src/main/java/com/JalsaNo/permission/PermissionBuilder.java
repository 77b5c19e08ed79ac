package com.JalsaNo.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Collects a permission request and runs it. T is the concrete builder, so the setters chain.
 */
public abstract class PermissionBuilder<T extends PermissionBuilder<T>> {

    private final Context context;
    private PermissionListener listener;
    /**
     * Without setPermissions, checkPermissions finds nothing missing and reports two empty lists.
     */
    private String[] permissions = new String[0];
    private int deniedMessage;
    private MTAction<?> action;

    public PermissionBuilder(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public T setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setPermissions(String... permissions) {
        // Keeps the array as passed. Null entries are allowed and skipped everywhere.
        this.permissions = permissions;
        return (T) this;
    }

    /**
     * String resource shown when a permission is denied; 0 shows nothing.
     */
    @SuppressWarnings("unchecked")
    public T setDeniedMessage(int deniedMessage) {
        this.deniedMessage = deniedMessage;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setAction(MTAction<?> action) {
        this.action = action;
        return (T) this;
    }

    /**
     * When everything is granted already the listener is told from the main thread's queue, as it
     * is after PermissionActivity has asked for missing ones; so it never runs inside this call.
     */
    public void checkPermissions() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Null entries are skipped, so they never count as missing.
            if (permission != null && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                final List<String> allowed = new ArrayList<>();
                for (String permission : permissions) {
                    if (permission != null) {
                        allowed.add(permission);
                    }
                }
                // Captured now, so setter calls made after this one don't change what the posted
                // callback receives.
                final PermissionListener granted = listener;
                final MTAction<?> grantedAction = action;
                new Handler(Looper.getMainLooper()).post(() -> granted.onPermissionResult(allowed, Collections.<String>emptyList(), grantedAction));
            }
            return;
        }
        // The whole list is asked for, granted ones too, so the result sorts every non-null
        // permission into allowed or denied.
        ArrayList<String> requested = new ArrayList<>(Arrays.asList(permissions));
        // Drops every null entry, not just the first.
        requested.removeAll(Collections.singleton(null));
        PermissionActivity.startRequest(context, requested, deniedMessage, listener, action);
    }
}
