/*
 * Supplies a medium-style date format in the locale taken from the captured dialog's context,
 * built fresh each time invoke runs.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.payments.CoreExtensionsKt;

import java.text.DateFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFormatProviderLambda extends Lambda implements Function0 {
    final EndingSelectorDialog dialog;

    public DateFormatProviderLambda(EndingSelectorDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final DateFormat invoke() {
        // The context is read on every call and never stored, so each returned format uses the
        // locale that holds at call time rather than at construction.
        Context requireContext = this.dialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The locale comes from the system locale helper rather than Locale.getDefault().
        return DateFormat.getDateInstance(DateFormat.MEDIUM, CoreExtensionsKt.getSystemLocale(requireContext));
    }
}
