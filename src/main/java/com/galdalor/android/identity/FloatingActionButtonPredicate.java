package com.galdalor.android.identity;

import com.galdalor.android.design.icon.IconButtonLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts a FloatingActionButton declared as a direct child of the layout in XML and detaches it
 * from the layout, so that onFinishInflate can move it into the icon frame (a view can have only
 * one parent).
 */
public final class FloatingActionButtonPredicate extends Lambda<Boolean> implements Function1<FloatingActionButton, Boolean> {
    final IconButtonLayout layout;

    public FloatingActionButtonPredicate(IconButtonLayout layout) {
        super(1);
        this.layout = layout;
    }

    @Override
    public final Boolean invoke(FloatingActionButton button) {
        this.layout.removeView(button);
        return Boolean.TRUE;
    }
}
