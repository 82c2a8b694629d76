package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public final class FinancialInsightsToolbarProvider extends LambdaBase implements NoArgBlock {
    final View view;

    public FinancialInsightsToolbarProvider(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final MaterialToolbar invoke() {
        return (MaterialToolbar) this.view.findViewById(com.galdalor.android.retail.journey.financialinsights.R.id.financialInsightsJourney_toolbar);
    }
}
