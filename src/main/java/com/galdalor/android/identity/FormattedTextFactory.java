package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Arrays;

import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormattedTextFactory {
    public static final FormattedDeferredText createFormatted(StringResource stringResource, int i, Object... args) {
        Intrinsics.checkNotNullParameter(stringResource, "<this>");
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        // Copies the arguments, so later changes to the caller's array do not change the text.
        return new FormattedDeferredText(stringResource, i, Arrays.copyOf(args, args.length));
    }

    /**
     * Hidden from source callers; it returns the same object as createFormatted, but typed as
     * DeferredText.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Covariant return type introduced")
    public static final DeferredText createFormattedText(StringResource stringResource, int i, Object... args) {
        Intrinsics.checkNotNullParameter(stringResource, "<this>");
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        return new FormattedDeferredText(stringResource, i, Arrays.copyOf(args, args.length));
    }

    public static FormattedDeferredText createFormattedDefault(StringResource stringResource, int i, Object[] objArr, int i2, Object obj) {

        // Bit 2 set means formatArgs was left out, so the resource id becomes the only argument;
        // for example, 5 gives [5]. obj is unused.
        if ((i2 & 2) != 0) {
            objArr = new Integer[]{Integer.valueOf(i)};
        }

        return FormattedTextFactory.createFormatted(stringResource, i, objArr);
    }

    public static DeferredText createFormattedTextDefault(StringResource stringResource, int i, Object[] objArr, int i2, Object obj) {

        if ((i2 & 2) != 0) {
            objArr = new Integer[]{Integer.valueOf(i)};
        }

        return FormattedTextFactory.createFormattedText(stringResource, i, objArr);
    }
}
