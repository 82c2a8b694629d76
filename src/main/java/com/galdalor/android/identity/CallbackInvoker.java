package com.galdalor.android.identity;

/**
 * Adapts the navigator to a no-argument function; the 0 passed to the parent is its arity.
 */
public final class CallbackInvoker extends LambdaBase
          implements NoArgFunction {

    final PaymentAuthorizationNavigator callback;

    public CallbackInvoker(PaymentAuthorizationNavigator paymentAuthorizationNavigator) {
        super(0);
        this.callback = paymentAuthorizationNavigator;
    }

    @Override
    public Object invoke() {
        runCallback();
        // The callback returns nothing, so Unit is returned.
        return KotlinUnit.UNIT;
    }

    public final void runCallback() {
        callback.run();
    }
}
