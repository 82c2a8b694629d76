/*
 * Deferred zero-argument function that, when invoked, asks ScreenState5 to describe the captured
 * recorded calls for the captured owner and returns the resulting strings.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListTransformLambda extends LambdaBase implements Function0 {
    final ScreenState5 owner;
    final List<RecordedCall> items;

    public ListTransformLambda(ScreenState5 screenState5, List<RecordedCall> list) {
        // Arity 0 passed to the base, matching the argument-less invoke.
        super(0);
        this.owner = screenState5;
        this.items = list;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final List<String> invoke() {
        return ScreenState5.describeCalls(this.owner, this.items);
    }
}
