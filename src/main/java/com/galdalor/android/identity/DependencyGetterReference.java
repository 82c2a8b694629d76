/*
 * Function reference to DependencyProvider.get on the given provider. invoke casts the receiver to
 * DependencyProvider and the result to Recorder, so a mismatched object fails with
 * ClassCastException when invoked, not when constructed.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DependencyGetterReference extends FunctionReferenceImpl implements Function0 {
    public DependencyGetterReference(Object provider) {
        super(0, provider, DependencyProvider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Recorder invoke() {
        return (Recorder) ((DependencyProvider) this.receiver).get();
    }
}
