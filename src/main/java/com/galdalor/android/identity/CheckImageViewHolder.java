/*
 * Binds one check image row in a RecyclerView. The constructor resolves the medium corner radius
 * from the view's theme, builds a single Glide request configuration and finds the image view.
 * bind then loads the model's content into that view with the configuration. Each bind raises the
 * idling-resource counter before the load starts. It also attaches a CheckImageLoadListener that
 * receives the adapter position, the same counter wrapper and the failure callback.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.deferredresources.DeferredDimension;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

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
    private final RequestOptions requestOptions;

    public CheckImageViewHolder(@NotNull View view, @NotNull ImageCountingIdlingResourceWrapper imageCountingIdlingResourceWrapper, @NotNull Function1 imageLoadingFailureCallback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(imageCountingIdlingResourceWrapper, "imageCountingIdlingResourceWrapper");
        Intrinsics.checkNotNullParameter(imageLoadingFailureCallback, "imageLoadingFailureCallback");
        this.imageCountingWrapper = imageCountingIdlingResourceWrapper;
        this.imageLoadingFailureCallback = imageLoadingFailureCallback;
        // The radius comes from the radiusMedium theme attribute, resolved in the view's own
        // context, so it follows the theme the row is inflated with.
        DeferredDimension.Attribute aVar = new DeferredDimension.Attribute(R.attr.radiusMedium);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int f = aVar.resolveAsSize(context);
        this.radius = f;
        // Transformations apply in order: the image is fitted inside the view, its corners are
        // rounded with the resolved radius, and then it is rotated 90 degrees.
        // DiskCacheStrategy.NONE keeps these loads out of Glide's disk cache.
        BaseRequestOptions t = new RequestOptions().transform(new FitCenter(), new RoundedCorners(f), new Rotate(90)).diskCacheStrategy(DiskCacheStrategy.NONE);
        Intrinsics.checkNotNullExpressionValue(t, "RequestOptions().transfo\u2026y(DiskCacheStrategy.NONE)");
        this.requestOptions = (RequestOptions) t;
        this.imageView = (ImageView) view.findViewById(R.id.accountsAndTransactionsJourney_checkImageItem_verticalCheckImage);
    }

    public final void bind(@NotNull CheckImageModel checkImageModel) {
        Intrinsics.checkNotNullParameter(checkImageModel, "model");
        // The tag records the adapter position this view was last bound to, and getAdapterPosition
        // is read again below for the listener.
        this.imageView.setTag(Integer.valueOf(getAdapterPosition()));
        // The counter is raised before the request is built, so the load counts as busy from the
        // moment bind is called.
        this.imageCountingWrapper.increment();
        Glide.with(this.itemView).load(checkImageModel.getContent()).apply(this.requestOptions).listener(new CheckImageLoadListener(getAdapterPosition(), this.imageCountingWrapper, this.imageLoadingFailureCallback)).into(this.imageView);
    }
}
