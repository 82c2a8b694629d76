/*
 * Callback that forwards each Boolean it receives to the captured IconButtonLayout's setLoading.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.icon.IconButtonLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconButtonLoadingSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {

    final IconButtonLayout button;

    public IconButtonLoadingSetter(IconButtonLayout layout) {
        super(1);
        this.button = layout;
    }

    public final void applyLoading(boolean loading) {
        button.setLoading(loading);
    }

    @Override
    public Unit invoke(Boolean p1) {
        // Passing p1 to a boolean parameter unboxes it, so a null Boolean throws
        // NullPointerException.
        applyLoading(p1);
        return Unit.INSTANCE;
    }
}
