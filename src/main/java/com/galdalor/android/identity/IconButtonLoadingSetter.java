package com.galdalor.android.identity;

import com.galdalor.android.design.icon.IconButtonLayout;

public final class IconButtonLoadingSetter extends Lambda implements SingleArgBlock {

    final IconButtonLayout button;

    public IconButtonLoadingSetter(IconButtonLayout layout) {
        super(1);
        this.button = layout;
    }

    /**
     * Forwards the flag straight to the button.
     */
    public final void applyLoading(boolean loading) {
        button.setLoading(loading);
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxes the argument, so a null argument throws NullPointerException.
        applyLoading(((Boolean) p1));
        return KotlinUnit.UNIT;
    }
}
