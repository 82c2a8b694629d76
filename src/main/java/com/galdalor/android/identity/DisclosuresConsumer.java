/*
 * A one-argument function object that hands a list of device-storage disclosures to the captured
 * UCCookiesView through its static helper h. invoke casts the argument to a List, delegates and
 * returns the unit value.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.cookie.UCCookiesView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DisclosuresConsumer extends LambdaBase implements Function1 {
    final UCCookiesView cookiesView;

    public DisclosuresConsumer(UCCookiesView uCCookiesView) {
        super(1);
        this.cookiesView = uCCookiesView;
    }

    public final void acceptDisclosures(@NotNull List<PredefinedUIDeviceStorageContent> disclosures) {
        // A null list throws here, before the view is touched.
        Intrinsics.checkNotNullParameter(disclosures, "disclosures");
        UCCookiesView.h(this.cookiesView, disclosures);
    }

    @Override
    public Object invoke(Object p1) {
        acceptDisclosures((List) p1);
        return KotlinUnit.UNIT;
    }

}
