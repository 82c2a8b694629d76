/*
 * An image target that, once its request is no longer pending, posts itself as a message to a
 * Handler on the main looper. The clear method passes this target to the request manager's clear.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageTarget3 extends BaseTarget {
    private static final int MESSAGE_CLEAR = 1;
    /**
     * Shared by every instance; its messages are handled by ClearMessageCallback on the main
     * thread, whichever thread delivered the resource.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper(), new ClearMessageCallback());
    private final ImageRequestManager tracker;

    public static <Z> ImageTarget3 create(ImageRequestManager requestManager, int width, int height) {
        return new ImageTarget3(requestManager, width, height);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onResourceReady(@NonNull Object obj, @Nullable ImageTransition transition) {
        ImageRequest request = getRequest();
        // Only a request that is no longer pending triggers a clear; a missing or still-pending
        // request is left alone.
        if (request == null || request.isPending()) {
            return;
        }
        // The message's what value 1 equals MESSAGE_CLEAR, and its obj is this target.
        MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
    }

    public void clear() {
        this.tracker.clear(this);
    }

    private ImageTarget3(ImageRequestManager requestManager, int width, int height) {
        super(width, height);
        this.tracker = requestManager;
    }
}
