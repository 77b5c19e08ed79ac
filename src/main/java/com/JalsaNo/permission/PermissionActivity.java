package com.JalsaNo.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen without a layout that asks the system for the permissions of one request, shows the
 * denied message when some are refused, and hands the result to the request's listener.
 */
public class PermissionActivity extends AppCompatActivity {

    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_DENIED_MESSAGE = "denied_message";
    private static final String EXTRA_REQUEST_ID = "request_id";
    /**
     * The only code this screen asks with. Results carrying any other code are ignored.
     */
    private static final int REQUEST_CODE = 10;

    /**
     * Listener and action of each open request by id; they can't travel in the intent.
     */
    private static final Map<Integer, Object[]> requests = new HashMap<>();
    /**
     * Guarded by the requests lock. Ids start at 1, so the default 0 read when the extra is
     * missing matches no request.
     */
    private static int nextRequestId = 0;

    private ArrayList<String> permissions;
    private int deniedMessage;
    private int requestId;

    /**
     * The listener is registered under a fresh id before the screen starts, so it is in place when
     * the result arrives. Entries live only in memory, so after a process restart the result finds
     * no listener.
     */
    static void startRequest(Context context, ArrayList<String> permissions, int deniedMessage, PermissionListener listener, MTAction<?> action) {
        int id;
        synchronized (requests) {
            id = ++nextRequestId;
            requests.put(id, new Object[]{listener, action});
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_DENIED_MESSAGE, deniedMessage);
        intent.putExtra(EXTRA_REQUEST_ID, id);
        // The request may come from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        // 0 means no denied dialog is shown.
        deniedMessage = getIntent().getIntExtra(EXTRA_DENIED_MESSAGE, 0);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        if (permissions == null) {
            // An empty list still goes through the request, and the result then reports nothing
            // allowed and nothing denied.
            permissions = new ArrayList<>();
        }
        // A recreated screen waits for the answer of the request it already made.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] requested, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requested, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        final List<String> allowed = new ArrayList<>();
        final List<String> denied = new ArrayList<>();
        // The state is read again rather than taken from grantResults, which is empty when the
        // request was interrupted.
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                allowed.add(permission);
            } else {
                denied.add(permission);
            }
        }
        // The dialog can't be cancelled, so the listener is told only after OK is pressed.
        if (!denied.isEmpty() && deniedMessage != 0) {
            new AlertDialog.Builder(this)
                    .setMessage(deniedMessage)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> deliver(allowed, denied))
                    .show();
        } else {
            deliver(allowed, denied);
        }
    }

    private void deliver(List<String> allowed, List<String> denied) {
        Object[] request;
        synchronized (requests) {
            // Removed, so the static map doesn't keep the listener and a second delivery for this
            // id finds nothing.
            request = requests.remove(requestId);
        }
        finish();
        // With no registered entry, the result is dropped and only the screen closes.
        if (request != null && request[0] != null) {
            ((PermissionListener) request[0]).onPermissionResult(allowed, denied, (MTAction<?>) request[1]);
        }
    }
}
