/*
 * Combines a Future with the ImageTarget callbacks, so one object can be waited on for a load
 * result and also receive the load lifecycle. That lifecycle covers start, failure, clearing,
 * readiness, request attachment, size queries, and host start, stop and destroy.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Future;

public interface ImageRequest extends Future, ImageTarget {
    @Override
    void onLoadCleared(@Nullable Drawable drawable);

    @Override
    void onLoadFailed(@Nullable Drawable drawable);

    @Override
    void onLoadStarted(@Nullable Drawable drawable);

    @Override
    void onResourceReady(@NonNull Object obj, @Nullable Transition transition);

    @Override
    @Nullable
    Playback getRequest();

    @Override
    void setRequest(@Nullable Playback request);

    @Override
    void onDestroy();

    @Override
    void onStart();

    @Override
    void onStop();

    @Override
    void getSize(@NonNull SizeReadyCallback callback);

    @Override
    void removeCallback(@NonNull SizeReadyCallback callback);
}
