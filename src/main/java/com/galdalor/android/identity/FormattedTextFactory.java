/*
 * Builds FormattedDeferredText from a string resource, a quantity and format arguments. The two
 * varargs builders copy the arguments and construct the text. The two Default variants take a
 * bitmask; when bit 2 is set they replace the arguments with the quantity alone, then call the
 * matching builder.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Arrays;

import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

public abstract class FormattedTextFactory {
    public static final FormattedDeferredText createFormatted(StringResource stringResource, int quantity, Object... args) {
        Intrinsics.checkNotNullParameter(stringResource, "<this>");
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        // The varargs array is copied, so later changes to the caller's array do not reach the
        // stored text. A null array fails the check above.
        return new FormattedDeferredText(stringResource, quantity, Arrays.copyOf(args, args.length));
    }

    /**
     * Hidden from Kotlin source. It builds the same object as createFormatted but declares
     * DeferredText as its return type.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Covariant return type introduced")
    public static final DeferredText createFormattedText(StringResource stringResource, int quantity, Object... args) {
        Intrinsics.checkNotNullParameter(stringResource, "<this>");
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        return new FormattedDeferredText(stringResource, quantity, Arrays.copyOf(args, args.length));
    }

    public static FormattedDeferredText createFormattedDefault(StringResource stringResource, int quantity, Object[] formatArgs, int mask, Object obj) {

        // Bit 2 set means formatArgs was left out, so the quantity becomes the only argument;
        // for example, 5 gives [5]. obj is unused.
        if ((mask & 2) != 0) {
            formatArgs = new Integer[]{Integer.valueOf(quantity)};
        }

        return FormattedTextFactory.createFormatted(stringResource, quantity, formatArgs);
    }

    /**
     * Uses the same mask rule as createFormattedDefault but calls the hidden builder. With mask 0
     * the given formatArgs are used as they are; with mask 2 and quantity 3 the arguments become
     * [3].
     */
    public static DeferredText createFormattedTextDefault(StringResource stringResource, int quantity, Object[] formatArgs, int mask, Object obj) {

        if ((mask & 2) != 0) {
            formatArgs = new Integer[]{Integer.valueOf(quantity)};
        }

        return FormattedTextFactory.createFormattedText(stringResource, quantity, formatArgs);
    }
}
