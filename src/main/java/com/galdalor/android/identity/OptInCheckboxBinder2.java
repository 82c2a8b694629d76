/*
 * Sets the opt-in screen's first-section checkbox to each Boolean it receives. As a one-argument
 * Kotlin function, invoke casts its argument and calls bindChecked.
 */
package com.galdalor.android.identity;

import android.widget.CompoundButton;

import com.zaldedor.mobile.ppi.presentation.screen.optin.de.PpiOptInScreenDe;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptInCheckboxBinder2 extends Lambda implements Function1 {
    final PpiOptInScreenDe optInScreen;

    public OptInCheckboxBinder2(PpiOptInScreenDe ppiOptInScreenDe) {
        super(1);
        this.optInScreen = ppiOptInScreenDe;
    }

    public final void bindChecked(Boolean bool) {
        // The binding is fetched on every call, so it must be available whenever a value arrives.
        CompoundButton checkBox = this.optInScreen.getBinding().firstSectionCheckBox;
        // A null value fails here, before the checkbox state is changed.
        Intrinsics.checkNotNullExpressionValue(bool, "value");
        checkBox.setChecked(bool.booleanValue());
    }

    @Override
    public Object invoke(Object obj) {
        bindChecked((Boolean) obj);
        return Unit.INSTANCE;
    }
}
