package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredDimension;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CheckImageViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ImageCountingIdlingResourceWrapper imageCountingWrapper;
    @NotNull
    private final Function1 imageLoadingFailureCallback;
    private final ImageView imageView;
    private final int radius;
    @NotNull
    private final ImageRequestOptions2 requestOptions;

    public CheckImageViewHolder(@NotNull View view, @NotNull ImageCountingIdlingResourceWrapper imageCountingIdlingResourceWrapper, @NotNull Function1 function1) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageCountingIdlingResourceWrapper, "imageCountingIdlingResourceWrapper");
        Intrinsics.checkNotNullParameter(function1, "imageLoadingFailureCallback");
        this.imageCountingWrapper = imageCountingIdlingResourceWrapper;
        this.imageLoadingFailureCallback = function1;
        DeferredDimension.Attribute aVar = new DeferredDimension.Attribute(R.attr.radiusMedium);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int f = aVar.resolveAsSize(context);
        // Resolved once per holder from the view's theme, so a rebind never recomputes it.
        this.radius = f;
        // Fit, corner rounding and the 90-degree rotation are applied in this order, rounding
        // before the turn.
        BaseImageRequestOptions t = new ImageRequestOptions2().V0(new FitCenterTransformation(), new RoundedCornersTransformation(f), new RotateTransformation(90)).t(DiskCacheStrategy.b);
        Intrinsics.checkNotNullExpressionValue(t, "RequestOptions().transfo\u2026y(DiskCacheStrategy.NONE)");
        this.requestOptions = (ImageRequestOptions2) t;
        // Looked up once here. Every bind needs this view in the inflated layout.
        this.imageView = (ImageView) view.findViewById(R.id.accountsAndTransactionsJourney_checkImageItem_verticalCheckImage);
    }

    public final void bind(@NotNull CheckImageModel checkImageModel) {
        Intrinsics.checkNotNullParameter(checkImageModel, "model");
        // The tag can be -1 when the holder has no adapter position at bind time.
        this.imageView.setTag(Integer.valueOf(getAdapterPosition()));
        // The load listener gets this same wrapper, so both ends of a load go through one object.
        this.imageCountingWrapper.a();
        // Loading into the same ImageView on rebind replaces any earlier request for it.
        Glide.with(this.itemView).l(checkImageModel.a()).b(this.requestOptions).u1(new CheckImageLoadListener(getAdapterPosition(), this.imageCountingWrapper, new CheckImageLoadFailureHandler(this.imageLoadingFailureCallback))).s1(this.imageView);
    }
}
