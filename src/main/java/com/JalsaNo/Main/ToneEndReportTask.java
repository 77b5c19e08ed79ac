/*
 * A timer task that, when fired, calls MTService.coreAsyncCBFuncStaticCall with arguments 4 and
 * true.
 */
package com.JalsaNo.Main;

import java.util.TimerTask;

class ToneEndReportTask extends TimerTask {
        public ToneEndReportTask() {
        }

        @Override
        public void run() {
            MTService.coreAsyncCBFuncStaticCall(4, true);
        }
    }
