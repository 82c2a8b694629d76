/*
 * A function that looks up the financial insights toolbar inside the fragment's content view each
 * time it is invoked.
 */
package com.galdalor.android.identity;

import com.google.android.material.appbar.MaterialToolbar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarProvider extends Lambda implements Function0 {
    final FinancialInsightsFragment fragment;

    public ToolbarProvider(FinancialInsightsFragment financialInsightsFragment) {
        super(0);
        this.fragment = financialInsightsFragment;
    }

    @Override
    public final MaterialToolbar invoke() {
        // Each call searches the view tree again, and if no view has this id, findViewById returns
        // null.
        return (MaterialToolbar) FinancialInsightsFragment.getContentView(this.fragment)
                .findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_toolbar);
    }
}
