/*
 * Back-press callback, enabled from construction by passing true, that forwards every system back
 * press to the fragment's onButtonClicked so back acts like that button.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressHandler extends OnBackPressedCallback {
    final FinancialInsightsSuccessFragment fragment;

    public BackPressHandler(FinancialInsightsSuccessFragment financialInsightsSuccessFragment) {
        super(true);
        this.fragment = financialInsightsSuccessFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        this.fragment.onButtonClicked();
    }
}
