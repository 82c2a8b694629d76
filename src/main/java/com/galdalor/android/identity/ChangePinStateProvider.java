/*
 * Supplies a change-PIN screen's configuration on demand: invoking this no-argument function reads
 * the stored screen's config through ChangePinScreen.getConfig and returns its screen
 * configuration at call time.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangePinStateProvider extends Lambda implements Function0 {
    final ChangePinScreen screen;

    public ChangePinStateProvider(ChangePinScreen changePinScreen) {
        super(0);
        this.screen = changePinScreen;
    }

    @Override
    @NotNull
    public final ChangePinScreenConfiguration invoke() {
        return ChangePinScreen.getConfig(this.screen).getScreenConfiguration();
    }
}
