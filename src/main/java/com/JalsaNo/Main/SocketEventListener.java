/*
 * Passes each bound Socket.IO event's arguments to MTService.dispatchStaticEvent.
 */
package com.JalsaNo.Main;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {
    @Override
    public final void call(Object[] argArray) {
        MTService.dispatchStaticEvent(argArray);
    }
}
