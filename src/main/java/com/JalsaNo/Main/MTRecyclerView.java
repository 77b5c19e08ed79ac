package com.JalsaNo.Main;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The main screen's groups and contacts lists and the message list of a chat.
 */
public class MTRecyclerView extends RecyclerView {

    public MTRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so views declared in XML need it.
     */
    public MTRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
