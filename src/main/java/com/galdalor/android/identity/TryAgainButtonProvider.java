/*
 * Zero-argument function that looks up the try-again UCTextView in the captured UCCookiesView by
 * its resource id on every call. findViewById yields null when no child has that id.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCTextView;
import com.usercentrics.sdk.ui.components.cookie.UCCookiesView;

public final class TryAgainButtonProvider extends LambdaBase implements Function0 {
    final /* synthetic */ UCCookiesView $this_tryAgainButton;

    public TryAgainButtonProvider(UCCookiesView uCCookiesView) {
        super(0);
        this.$this_tryAgainButton = uCCookiesView;
    }

    @Override
    public final UCTextView invoke() {
        return (UCTextView) this.$this_tryAgainButton.findViewById(com.usercentrics.sdk.ui.R.id.ucCookieTryAgainBtn);
    }
}
