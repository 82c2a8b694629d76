/*
 * Zero-argument lookup that finds the icon_frame FrameLayout inside the captured IconButtonLayout
 * each time it is invoked.
 */
package com.galdalor.android.identity;

import android.widget.FrameLayout;

import com.galdalor.android.design.icon.IconButtonLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconFrameLookup extends Lambda<FrameLayout> implements Function0<FrameLayout> {

    final IconButtonLayout this$0;

    public IconFrameLookup(IconButtonLayout iconButtonLayout) {
        super(0);
        this.this$0 = iconButtonLayout;
    }

    @Override
    public final FrameLayout invoke() {
        // findViewById returns null when no view has that id, and the cast keeps that null. A view
        // with that id that is not a FrameLayout would throw ClassCastException.
        return (FrameLayout) this.this$0.findViewById(com.galdalor.android.design.R.id.icon_frame);
    }
}
