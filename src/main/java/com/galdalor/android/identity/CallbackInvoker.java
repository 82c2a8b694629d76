/*
 * Wraps a PaymentAuthorizationNavigator as a no-argument Kotlin function, so it can be passed
 * where a Function0 is expected; each invoke runs the navigator and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda
          implements Function0 {

    final PaymentAuthorizationNavigator callback;

    public CallbackInvoker(PaymentAuthorizationNavigator paymentAuthorizationNavigator) {
        super(0);
        this.callback = paymentAuthorizationNavigator;
    }

    @Override
    public Object invoke() {
        runCallback();
        return Unit.INSTANCE;
    }

    public final void runCallback() {
        callback.run();
    }
}
