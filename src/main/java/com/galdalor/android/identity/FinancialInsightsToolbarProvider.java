/*
 * Looks up the financial insights toolbar in the captured view each time it is invoked.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsToolbarProvider extends Lambda implements Function0 {
    final View view;

    public FinancialInsightsToolbarProvider(View view) {
        super(0);
        this.view = view;
    }

    /**
     * Searches the view tree on every call. A missing id yields null, and a view of another type
     * throws ClassCastException.
     */
    @Override
    public final MaterialToolbar invoke() {
        return (MaterialToolbar) this.view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_toolbar);
    }
}
