/*
 * Zero-argument function. Each call passes the same captured MethodInvocation2 to the matcher's
 * captureArguments and returns Unit.
 */
package com.galdalor.android.identity;

public final class RunActionLambda extends LambdaBase implements Function0 {
    final InvocationMatcher viewModel;
    final MethodInvocation2 item;

    public RunActionLambda(InvocationMatcher invocationMatcher, MethodInvocation2 targetMethodCall) {
        super(0);
        viewModel = invocationMatcher;
        item = targetMethodCall;
    }

    @Override
    public Object invoke() {
        invokeCapture();
        return KotlinUnit.INSTANCE;
    }

    public final void invokeCapture() {
        viewModel.captureArguments(item);
    }
}
