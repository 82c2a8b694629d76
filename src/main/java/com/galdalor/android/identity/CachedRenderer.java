package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.rendering.Renderer;

/**
 * A retained renderer in the renderer cache, with the time it was put there.
 */
public final class CachedRenderer {
    @NonNull
    private final Renderer renderer;
    private final long cachedAt;

    public CachedRenderer(@NonNull Renderer renderer, long cachedAt) {
        this.renderer = renderer;
        this.cachedAt = cachedAt;
    }

    @NonNull
    public Renderer getRenderer() {
        return renderer;
    }

    public long getCachedAt() {
        return cachedAt;
    }
}
