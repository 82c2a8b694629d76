/*
 * Function-reference wrapper that exposes the receiver's openResourceStream as a one-argument
 * function named loadResource. It takes a resource name and returns an InputStream that may be
 * null. getName, getOwner and getSignature supply the reflective metadata, and invoke casts its
 * argument to String and calls through.
 */
package com.galdalor.android.identity;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FunctionReferenceHolder extends FunctionReferenceBase implements SingleArgBlock {
    public FunctionReferenceHolder(Object obj) {
        super(1, obj);
    }

    @Override
    @NotNull
    public final String getName() {
        return "loadResource";
    }

    @Override
    @NotNull
    public final ItemProvider getOwner() {
        return Reflection.d(ResourceLoader2.class);
    }

    @Override
    @NotNull
    public final String getSignature() {
        return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;";
    }

    @Nullable
    public final InputStream loadResource2(@NotNull String str) {
        Intrinsics.p(str, "p0");
        // The receiver given to the constructor must be a ResourceLoader2, or this cast fails.
        return ((ResourceLoader2) this.receiver).openResourceStream(str);
    }

    @Override
    public Object invoke(Object obj) {
        return loadResource2((String) obj);
    }
}
