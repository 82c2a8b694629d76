/*
 * Turns an account summary into a display label. The shared INSTANCE serves as a one-argument
 * function that returns constant deferred text, or null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountSummaryLabelFormatter extends Lambda implements Function1 {
    public static final AccountSummaryLabelFormatter INSTANCE = new AccountSummaryLabelFormatter();

    public AccountSummaryLabelFormatter() {
        super(1);
    }

    // Builds "name (number)" when both parts are present
    @Nullable
    public final DeferredText format(@Nullable AccountSummary it) {
        String name;
        if (it != null) {
            name = it.getName();
        } else {
            name = null;
        }

        boolean hasLabel;
        // name is null whenever it is null, so the non-null name check also guards the
        // it.getNumber() call.
        if (name != null && it.getNumber() != null) {
            hasLabel = true;
        } else {
            hasLabel = false;
        }

        if (hasLabel) {
            // For example, name Savings and number 1234 give the text Savings (1234).
            String label = it.getName() + " (" + it.getNumber() + ")";
            return new DeferredText.Constant(label);
        } else {
            return null;
        }
    }

    @Override
    public Object invoke(Object o) {
        return format((AccountSummary) o);
    }
}
