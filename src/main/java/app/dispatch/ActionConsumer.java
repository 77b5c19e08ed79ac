/*
 * RxJava Consumer that routes each emitted item, together with a stored function, to one static
 * handler picked by mode: one error handler and eight application event handlers. The function is
 * stored as Function1 and cast only at dispatch, so the mode must match the function's real type.
 */
package app.dispatch;

import com.JalsaNo.Main.Application.ApplicationSwitchInvoker;
import com.JalsaNo.Main.Application.JalsaNoApplication;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import tracer.ExceptionHandler;

public final class ActionConsumer implements Consumer {
    public final int mode;
    public final Function1 function;

    public ActionConsumer(int n, Function1 object) {
        this.mode = n;
        this.function = object;
    }

    @Override
    public final void accept(Object obj) {
        // Modes 0, 2, 4, 6 and the default treat the function as a ResultMapper, odd modes 1 to 7
        // as an ApplicationSwitchInvoker; a mismatch throws ClassCastException, and any mode
        // outside 0 to 7 lands in the default.
        switch (this.mode) {
            case 0:
                ExceptionHandler.onErrorEvent((ResultMapper) function, obj);
                return;
            case 1:
                JalsaNoApplication.acceptLWUrlValue((ApplicationSwitchInvoker) function, obj);
                return;
            case 2:
                JalsaNoApplication.acceptWfmAddressChange((ResultMapper) function, obj);
                return;
            case 3:
                JalsaNoApplication.acceptWfmUrlChange((ApplicationSwitchInvoker) function, obj);
                return;
            case 4:
                JalsaNoApplication.acceptLWUrlChange((ResultMapper) function, obj);
                return;
            case 5:
                JalsaNoApplication.acceptWfmUrlValue((ApplicationSwitchInvoker) function, obj);
                return;
            case 6:
                JalsaNoApplication.acceptInitWfmValue((ResultMapper) function, obj);
                return;
            case 7:
                JalsaNoApplication.acceptReloadShiftValue((ApplicationSwitchInvoker) function, obj);
                return;
            default:
                JalsaNoApplication.acceptOnCreateValue((ResultMapper) function, obj);
                return;
        }
    }
}
