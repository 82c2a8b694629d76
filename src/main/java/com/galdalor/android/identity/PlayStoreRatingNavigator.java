/*
 * Listener whose show event advances the navigation pipeline, and whose hide and dismiss events
 * both open the store page for this app's package.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PlayStoreRatingNavigator implements StateListener2 {
    @NotNull
    private final NavigationPipeline pipeline;
    @NotNull
    private final Context context;

    private final void openPlayStore() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
        // starting an activity from a non-Activity context requires that flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The listing URL is built from the running app's package name, so it points at the
        // installed app.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.context.getPackageName());
        intent.setData(uri);
        this.context.startActivity(intent);
    }

    public PlayStoreRatingNavigator(@NotNull NavigationPipeline navigationPipeline, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(navigationPipeline, "navigationPipeline");
        Intrinsics.checkNotNullParameter(context, "context");
        this.pipeline = navigationPipeline;
        this.context = context;
    }

    @Override
    public void onShow() {
        this.pipeline.navigateNext();
    }

    @Override
    public void onHide() {
        this.openPlayStore();
    }

    @Override
    public void onDismiss() {
        this.openPlayStore();
    }
}
