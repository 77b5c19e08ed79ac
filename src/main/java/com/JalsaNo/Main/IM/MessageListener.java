/*
 * Callbacks from message rows to their owner: clicks, media status changes, and active downloads
 * keyed by message identifier.
 */
package com.JalsaNo.Main.IM;

import android.view.View;

import com.JalsaNo.Main.ArchiverPackage.DisposableWrapper;

import java.util.Map;

public interface MessageListener {

    void onItemClick(View v, int position);

    void onMediaStateChanged(String id, int state);

    Map<String, DisposableWrapper> getDisposableItemsMap();
}
