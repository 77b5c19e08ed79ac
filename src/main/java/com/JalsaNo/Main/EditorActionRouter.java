/*
 * Keeps no activity reference, because both handlers are static and receive only the editor, the
 * action id and the key event. Their boolean is returned to Android as the answer to whether the
 * action was consumed.
 */
package com.JalsaNo.Main;

import android.view.KeyEvent;
import android.widget.TextView;

// Forwards editor actions to the JalsaNoMain handler selected by kind.
public final class EditorActionRouter implements TextView.OnEditorActionListener {
    public final int kind;

    public EditorActionRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                return JalsaNoMain.dispatchCreateKeyEvent21(textView, i, keyEvent);
            default:
                return JalsaNoMain.handleEditorAction(textView, i, keyEvent);
        }
    }
}
