package com.galdalor.android.identity;

import android.widget.TextView;

import com.galdalor.android.design.icon.IconButtonLayout;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

/**
 * Each invoke builds a new two-entry map from label position to the TextView shown for that
 * position.
 */
public final class IconButtonViewMap extends Lambda implements Function0 {

    final IconButtonLayout layout;

    public IconButtonViewMap(IconButtonLayout layout) {
        super(0);
        this.layout = layout;
    }

    @NotNull
    @Override
    public final Map<IconButtonLayout.LabelPosition, TextView> invoke() {
        return MapsKt.mapOf(
                TuplesKt.pairOf(IconButtonLayout.LabelPosition.BelowLabelPosition.INSTANCE, IconButtonLayout.labelAboveIconViewOf(this.layout)),
                TuplesKt.pairOf(IconButtonLayout.LabelPosition.AboveLabelPosition.INSTANCE, IconButtonLayout.labelBellowIconViewOf(this.layout)));
    }
}
