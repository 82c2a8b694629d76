/*
 * Zero-argument function that looks up the footer's switch text view by its resource id each time
 * it is invoked.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;

public final class FooterSwitchTextProvider extends LambdaBase implements Function0 {
    final UCSecondLayerFooter footer;

    public FooterSwitchTextProvider(UCSecondLayerFooter footer) {
        super(0);
        this.footer = footer;
    }

    @Override
    public final UCTextView invoke() {
        // findViewById returns null when no view with that id is inside the footer.
        return (UCTextView)this.footer.findViewById(com.usercentrics.sdk.ui.R.id.ucFooterSwitchText);
    }
}
