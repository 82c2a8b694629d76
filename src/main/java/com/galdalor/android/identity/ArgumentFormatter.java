/*
 * Single-argument function that turns a nullable value into display text through
 * ObjectIdentity.toDisplayString; MethodInvocation2.toString uses its shared INSTANCE to render
 * each argument.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArgumentFormatter extends LambdaBase implements SingleArgBlock {
    public static final ArgumentFormatter INSTANCE = new ArgumentFormatter();

    public ArgumentFormatter() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@Nullable Object obj) {
        return ObjectIdentity.INSTANCE.toDisplayString(obj);
    }
}
