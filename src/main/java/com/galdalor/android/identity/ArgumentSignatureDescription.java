/*
 * Builds a diagnostic message only when invoke is called. The message combines an argument index,
 * the result of describing $owner.l(), and the constructor type argument list.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ArgumentSignatureDescription extends Lambda<String> implements Function0<String> {
    final int $argumentIndex;
    final List<Object> $constructorTypeArguments;
    final rjg $owner;

    public ArgumentSignatureDescription(int $argumentIndex, rjg $owner, List<? extends Object> $constructorTypeArguments) {
        super(0);
        this.$argumentIndex = $argumentIndex;
        this.$owner = $owner;
        this.$constructorTypeArguments = (List<Object>) $constructorTypeArguments;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The index is written as a bare number, so index 2 yields "Signature for 2 argument of
        // ...". The list is rendered through its own toString.
        return "Signature for " + this.$argumentIndex + " argument of " + ClassNameUtils.assertions.describe(this.$owner.l()) + ": " + this.$constructorTypeArguments;
    }
}
