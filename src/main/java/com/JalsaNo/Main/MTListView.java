package com.JalsaNo.Main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The main screen's lists (call log, burst log, favourites, group members, quick dial).
 */
public class MTListView extends ListView {

    public MTListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument constructor, so XML-declared lists need it.
     */
    public MTListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
