package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.deferredresources.DeferredDimension;

import org.jetbrains.annotations.NotNull;

public final class ElevationDimensionProvider extends LambdaBase implements Function0 {
    final View $itemView;

    public ElevationDimensionProvider(View view) {
        super(0);
        this.$itemView = view;
    }

    @Override
    @NotNull
    public final Float invoke() {
        DeferredDimension.a aVar = new DeferredDimension.a(com.galdalor.android.retail.journey.pockets.R.attr.elevationSmall);
        Context context = this.$itemView.getContext();
        Intrinsics.o(context, "itemView.context");
        return aVar.j(context);
    }
}
