/*
 * One-argument callback that sets the captured IconButtonLayout's enabled flag from each Boolean
 * it receives.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.icon.IconButtonLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconButtonEnabler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final IconButtonLayout button;

    public IconButtonEnabler(IconButtonLayout button) {
        super(1);
        this.button = button;
    }

    public final void setEnabledState(boolean enabled) {
        this.button.setEnabled(enabled);
    }

    @Override
    public Unit invoke(Boolean o) {
        // Unboxing a null Boolean here throws NullPointerException.
        setEnabledState(o);
        return Unit.INSTANCE;
    }
}
