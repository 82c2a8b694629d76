/*
 * Extension-style helpers that wrap either a value provider or a deferred text in a
 * PasscodeInlineError, passing null for the other source.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class PasscodeInlineErrorFactoryKt {

    @NotNull
    public static final PasscodeInlineError fromDataSource(@NotNull ValueProvider5 dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "<this>");
        // The data source goes in as the second argument, with the text left null.
        return new PasscodeInlineError(null, dataSource, 1, null);
    }

    @NotNull
    public static final PasscodeInlineError fromDeferredText(@NotNull DeferredText text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // The text goes in as the first argument, with the data source left null.
        return new PasscodeInlineError(text, null, 2, null);
    }
}
