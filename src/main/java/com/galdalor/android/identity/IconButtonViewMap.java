/*
 * Builds a two-entry map from label position to the TextView used for it, getting each view from a
 * provider built on the same layout.
 */
package com.galdalor.android.identity;

import android.widget.TextView;

import com.galdalor.android.design.icon.IconButtonLayout;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class IconButtonViewMap extends Lambda<Map<IconButtonLayout.LabelPosition, TextView>> implements Function0<Map<IconButtonLayout.LabelPosition, TextView>> {

    final IconButtonLayout layout;

    public IconButtonViewMap(IconButtonLayout layout) {
        super(0);
        this.layout = layout;
    }

    @NotNull
    @Override
    public final Map<IconButtonLayout.LabelPosition, TextView> invoke() {
        // Pairs BelowLabelPosition with the view from TextAboveViewProvider, and
        // AboveLabelPosition with the view from TextBelowViewProvider. Both providers are built
        // and run again on every invoke.
        return MapsKt.mapOf(
                TuplesKt.to(IconButtonLayout.LabelPosition.BelowLabelPosition.INSTANCE, new TextAboveViewProvider(this.layout).invoke()),
                TuplesKt.to(IconButtonLayout.LabelPosition.AboveLabelPosition.INSTANCE, new TextBelowViewProvider(this.layout).invoke()));
    }
}
