/*
 * Zero-argument function that returns the elevationSmall theme attribute as a Float, resolved
 * against the captured item view's context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElevationDimensionProvider extends Lambda implements Function0 {
    final View $itemView;

    public ElevationDimensionProvider(View view) {
        super(0);
        this.$itemView = view;
    }

    @Override
    @NotNull
    public final Float invoke() {
        // A new DeferredDimension is built and resolved on every invoke, so nothing is cached and
        // the value follows the view's context at call time.
        DeferredDimension.Attribute aVar = new DeferredDimension.Attribute(com.galdalor.android.retail.journey.pockets.R.attr.elevationSmall);
        Context context = this.$itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return aVar.resolveExact(context);
    }
}
