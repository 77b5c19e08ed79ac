/*
 * Forwards MediaPlayer errors to MTService.onPlayerError. Its boolean tells the player whether the
 * error was handled.
 */
package com.JalsaNo.Main;

import android.media.MediaPlayer;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
       return  MTService.onPlayerError(mp,what,extra);
    }
}
