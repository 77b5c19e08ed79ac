package com.JalsaNo.Main;

import com.JalsaNo.permission.MTAction;

/**
 * MTAction whose perform result comes from one handler chosen by kind. Kinds 0 to 2 need the
 * matching JalsaNoMain inner class as target; others need JalsaNoMain.IncomingHandler.
 */
public final class MTActionDispatcher implements MTAction {
    public final Object target;
    public final int kind;

    public MTActionDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object perform() {
        switch(this.kind) {
            default:
                return JalsaNoMain.IncomingHandler.dispatchHandleMessage((JalsaNoMain.IncomingHandler)this.target);
            
            case 2:
                return ConfirmedUpdateAction.performConfirmedAction((ConfirmedUpdateAction)this.target);
            
            case 1:
                return PendingSignInAction.performPendingAction((PendingSignInAction)this.target);
            
            case 0:
                return UpdateCheckTask.performPermittedAction((UpdateCheckTask)this.target);
        }
    }
}
