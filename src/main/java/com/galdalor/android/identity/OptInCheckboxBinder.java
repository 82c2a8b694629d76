/*
 * Function that copies a Boolean value onto the ppiTaCCheckboxValue checkbox of a PpiOptInScreen
 * and returns Unit.
 */
package com.galdalor.android.identity;

import android.widget.CompoundButton;

import com.zaldedor.mobile.ppi.presentation.screen.optin.PpiOptInScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptInCheckboxBinder extends Lambda implements Function1 {
    final PpiOptInScreen screen;

    public OptInCheckboxBinder(PpiOptInScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object o) {
        this.bindChecked((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void bindChecked(Boolean value) {
        // The binding is fetched on every call, so the current view binding is used; a null value
        // makes the check throw before the checkbox changes.
        CompoundButton checkbox = this.screen.getBinding().ppiTaCCheckboxValue;
        Intrinsics.checkNotNullExpressionValue(value, "value");
        checkbox.setChecked(value.booleanValue());
    }
}
