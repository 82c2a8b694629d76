/*
 * Zero-argument lambda that yields the colorPrimary theme attribute, resolved as a ColorStateList
 * against the item view's context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryColorStateProvider extends Lambda implements Function0 {
    final View itemView;

    public PrimaryColorStateProvider(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    @NotNull
    public final ColorStateList invoke() {
        TextColor.AttributeColor attribute = new TextColor.AttributeColor(com.galdalor.android.retail.journey.pockets.R.attr.colorPrimary);
        // The context is read at each invoke rather than captured in the constructor, so the
        // result follows whatever theme that view's context carries at call time.
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return attribute.resolveColorStateList(context);
    }
}
