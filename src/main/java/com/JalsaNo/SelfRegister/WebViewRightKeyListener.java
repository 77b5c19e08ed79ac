/*
 * A dialog key listener that moves focus from a web view to the val$draglistNext button when key
 * code 22 arrives while the web view has focus.
 */
package com.JalsaNo.SelfRegister;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageButton;

class WebViewRightKeyListener implements DialogInterface.OnKeyListener {

    public final WebView webView;
    public final ImageButton val$draglistNext;

    public WebViewRightKeyListener(WebView view, ImageButton imagebutton)
    {
        webView = view;
        val$draglistNext = imagebutton;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        if(keyCode == 22)
            if(webView.hasFocus())
            {
                val$draglistNext.requestFocus();
                // Every path returns false, so the key is never consumed and the dialog's own key
                // handling still runs.
                return false;
            }
        return false;
    }
}
