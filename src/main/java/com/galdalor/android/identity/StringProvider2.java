/*
 * Function0 that returns the string captured at construction on every invocation, for callers that
 * expect a lazy supplier of a fixed value.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class StringProvider2 extends Lambda implements Function0 {
    final String $value;

    public StringProvider2(String value) {
        super(0);
        this.$value = value;
    }

    @Override
    @NotNull
    public final String invoke() {
        return this.$value;
    }
}
