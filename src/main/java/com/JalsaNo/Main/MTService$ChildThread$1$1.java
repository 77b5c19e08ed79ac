package com.JalsaNo.Main;

import java.util.TimerTask;

class MTService$ChildThread$1$1 extends TimerTask {
        public MTService$ChildThread$1$1() {
        }

        /**
         * Runs on the Timer thread and only forwards to the static core callback.
         */
        @Override
        public void run() {
            MTService.coreAsyncCBFuncStaticCall(4, true);
        }
    }
