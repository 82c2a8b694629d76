/*
 * Supplies a header's language-loading progress bar when invoked, finding it by id inside the view
 * obtained from that header.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.widget.ProgressBar;

import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

public final class LanguageLoadingBarProvider extends LambdaBase implements Function0 {
    final UCSecondLayerHeader header;

    public LanguageLoadingBarProvider(UCSecondLayerHeader uCSecondLayerHeader) {
        super(0);
        this.header = uCSecondLayerHeader;
    }

    @Override
    public final ProgressBar invoke() {
        View view = UCSecondLayerHeader.k(this.header);
        // A null view raises an uninitialized-property exception naming inflatedStubView, so
        // findViewById is reached only with a non-null view and the null assignment never takes
        // effect.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inflatedStubView");
            view = null;
        }
        return (ProgressBar) view.findViewById(com.usercentrics.sdk.ui.R.id.ucHeaderLanguageLoading);
    }
}
