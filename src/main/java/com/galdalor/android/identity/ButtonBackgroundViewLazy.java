/*
 * Finds the ucButtonBackground image view inside the held UCButton each time it is invoked.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCButton;
import com.usercentrics.sdk.ui.components.UCImageView;

public final class ButtonBackgroundViewLazy extends LambdaBase implements Function0 {
    final UCButton button;

    @Override
    public final UCImageView invoke() {
        // The cast assumes the view with this id is a UCImageView; findViewById yields null when
        // no such view exists.
        return (UCImageView) this.button.findViewById(com.usercentrics.sdk.ui.R.id.ucButtonBackground);
    }

    public ButtonBackgroundViewLazy(UCButton uCButton) {
        super(0);
        this.button = uCButton;
    }
}
