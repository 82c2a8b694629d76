/*
 * Base class for image-loading targets that leaves size handling and resource delivery to
 * subclasses and gives every lifecycle and load-state callback an empty body. A subclass therefore
 * overrides only the callbacks it needs.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTargetBase implements ImageTarget {
    /**
     * Request the loader associates with this target. It is null until setRequest is called, and
     * getRequest returns exactly what was last set.
     */
    private Playback request;

    @Override
    public abstract void getSize(@NonNull SizeCallback callback);

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
    }

    @Override
    public abstract void onResourceReady(@NonNull Object resource, @Nullable ResourceTransition transition);

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    @Nullable
    public Playback getRequest() {
        return this.request;
    }

    @Override
    public abstract void removeCallback(@NonNull SizeCallback callback);

    @Override
    public void setRequest(@Nullable Playback request) {
        this.request = request;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
    }
}
