package com.JalsaNo.permission;

/**
 * Common base of the permission entry points; Permission adds the builder API.
 */
public abstract class PermissionBase {
}
