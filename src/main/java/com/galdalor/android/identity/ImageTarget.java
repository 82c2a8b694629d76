/*
 * Contract for a receiver of an image load. It reports its size through a callback, holds the
 * current request, and is told when loading starts, fails, succeeds or is cleared, as well as on
 * lifecycle start, stop and destroy.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ImageTarget extends LifecycleOwner2 {
    int SIZE_ORIGINAL = Integer.MIN_VALUE;
    
    void onLoadStarted(@Nullable final Drawable placeholder);
    
    @Nullable
    Playback getRequest();
    
    void onLoadFailed(@Nullable final Drawable errorDrawable);
    
    void getSize(@NonNull final SizeReadyCallback callback);
    
    void setRequest(@Nullable final Playback request);
    
    void removeCallback(@NonNull final SizeReadyCallback callback);
    
    void onLoadCleared(@Nullable final Drawable placeholder);
    
    void onResourceReady(@NonNull final Object resource, @Nullable final Transition transition);
    
    @Override
    void onDestroy();
    
    @Override
    void onStart();
    
    @Override
    void onStop();
}
