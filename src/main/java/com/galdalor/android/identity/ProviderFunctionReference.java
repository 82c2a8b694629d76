/*
 * Bound function reference to ValueProvider.get on the given receiver; it casts the result to
 * Recorder, so the cast fails at invoke if get returns another type.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProviderFunctionReference extends FunctionReferenceImpl implements Function0<Recorder> {
    public ProviderFunctionReference(Object receiver) {
        super(0, receiver, ValueProvider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Recorder invoke() {
        return (Recorder) ((ValueProvider) this.receiver).get();
    }
}
