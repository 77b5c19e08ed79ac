/*
 * Wraps a sign-in request on MTService's incoming handler as an MTAction, so it can run through
 * that interface and hand back its result.
 */
package com.JalsaNo.Main;

import com.JalsaNo.permission.MTAction;

public final class IncomingHandlerAction implements MTAction {
    public final MTService.IncomingHandler handler;
    public final int kity;

    public IncomingHandlerAction(MTService.IncomingHandler incomingHandler, int i) {
        this.kity = i;
        this.handler = incomingHandler;
    }

    @Override // com.JalsaNo.permission.MTAction
    public final Object perform() {
        // Kind 0 requests sign-in from the handler, 1 a plain sign-in, and any other value sign-in
        // from the UI. The call's result is returned unchanged.
        switch (this.kity) {
            case 0:
                return MTService.IncomingHandler.requestSignInFromHandler(this.handler);
            case 1:
                return MTService.IncomingHandler.requestSignIn(this.handler);
            default:
                return MTService.IncomingHandler.requestSignInFromUi(this.handler);
        }
    }
}
