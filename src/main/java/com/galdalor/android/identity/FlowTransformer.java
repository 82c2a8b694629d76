/*
 * One-argument function that hands each InvocationCall to the captured BinaryFunction. It passes a
 * CapturingAnswerScope built from the AnswerBuilder's handler and the call, together with the same
 * call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class FlowTransformer extends LambdaBase implements SingleArgBlock {
    final BinaryFunction navigator;
    final AnswerBuilder source;

    public FlowTransformer(BinaryFunction navigator2, AnswerBuilder answerBuilder) {
        super(1);
        this.navigator = navigator2;
        this.source = answerBuilder;
    }

    public final Object transform(@NotNull InvocationCall invocationCall) {
        Intrinsics.checkNotNullParameter(invocationCall, "it");
        // The scope is created anew for every call, so no state carries over between invocations.
        return this.navigator.invoke(new CapturingAnswerScope(AnswerBuilder.getHandler(this.source), invocationCall), invocationCall);
    }

    @Override
    public Object invoke(Object obj) {
        return transform((InvocationCall) obj);
    }
}
