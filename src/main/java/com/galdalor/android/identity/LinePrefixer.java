/*
 * One-argument function that prepends a fixed prefix to each line it receives; invoke casts its
 * argument to String, so other types fail with ClassCastException and null fails the not-null
 * check.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class LinePrefixer extends Lambda implements Function1 {
    final String prefix;

    public LinePrefixer(String prefix) {
        super(1);
        this.prefix = prefix;
    }

    @NotNull
    public final String prefixLine(@NotNull String line) {
        Intrinsics.checkNotNullParameter(line, "line");
        return this.prefix + line;
    }

    @Override
    public Object invoke(Object line) {
        return this.prefixLine((String)line);
    }
}
