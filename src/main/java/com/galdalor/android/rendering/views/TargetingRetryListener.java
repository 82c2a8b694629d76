package com.galdalor.android.rendering.views;

import android.view.View;

/**
 * Retries the targeting alternative selection when the retry button is clicked.
 */
public final class TargetingRetryListener implements View.OnClickListener {

    final DefaultTargetingRendererView rendererView;

    public TargetingRetryListener(DefaultTargetingRendererView rendererView) {
        this.rendererView = rendererView;
    }

    @Override
    public void onClick(View view) {
        // Re-runs selection through the contract the view received in init, so a click before init
        // has nothing to call.
        rendererView.targetingRendererContract.selectAlternative();
    }
}
