/*
 * Entry point for permission checks: with wraps a context in a Builder, whose check runs
 * checkPermissions inherited from PermissionBuilder.
 */
package com.JalsaNo.permission;

import android.content.Context;

public class Permission extends PermissionBase{
    public static final String TAG = "Permission";

    // APIs
    public static Builder with(Context context) {
        // with always passes zero flags.
        return new Builder(context, 0);
    }

    public static class Builder extends PermissionBuilder<Builder> {
        public Builder(Context context, int flags) {
            this(context);
        }

        private Builder(Context context) {
            super(context);
        }

        public void check() {
            this.checkPermissions();
        }
    }
}
