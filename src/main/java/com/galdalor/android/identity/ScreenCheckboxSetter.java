/*
 * Callback that mirrors a Boolean value onto the opt-in checkbox of the given PpiOptInScreenDe
 * screen. It returns Unit, as Function1 requires.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import android.widget.CompoundButton;

import com.zaldedor.mobile.ppi.presentation.screen.optin.de.PpiOptInScreenDe;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenCheckboxSetter extends Lambda implements Function1 {
    final PpiOptInScreenDe screen;

    public ScreenCheckboxSetter(PpiOptInScreenDe ppioptinscreende) {
        super(1);
        this.screen = ppioptinscreende;
    }

    public final void applyValue(Boolean isAcceptedTermsOfUseCheckBox) {
        CompoundButton compoundButton = PpiOptInScreenDe.getBinding(this.screen).optInCheckBox;
        // A null value fails this check before setChecked is reached, where unboxing the Boolean
        // would otherwise fail.
        Intrinsics.checkNotNullExpressionValue(isAcceptedTermsOfUseCheckBox, "value");
        compoundButton.setChecked(isAcceptedTermsOfUseCheckBox);
    }

    @Override
    public Object invoke(Object p1) {
        applyValue((Boolean) p1);
        return Unit.INSTANCE;
    }
}
