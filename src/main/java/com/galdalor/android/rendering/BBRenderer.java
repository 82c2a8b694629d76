package com.galdalor.android.rendering;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.inner.BBRendererCache;
import com.galdalor.android.rendering.inner.BBRendererFactory;

/**
 * Renders any model item: on start it takes the retained renderer of the item from the cache, or
 * asks {@link BBRendererFactory} for the renderer that fits the item, and passes the lifecycle
 * calls on to it.
 */
@DoNotObfuscate
public class BBRenderer {
    @NonNull
    private final Context context;
    @Nullable
    private Renderer delegate;

    public BBRenderer(@NonNull Context context) {
        this.context = context;
    }

    public void start(@NonNull Renderable renderable, @NonNull ViewGroup insertPoint) {
        Renderer cached = BBRendererCache.getInstance().getItem(renderable);
        delegate = cached != null ? cached : BBRendererFactory.getRenderForItem(context, renderable);
        if (cached != null) {
            // A retained renderer (an authenticator the auth client put in the cache) was made
            // without a context: it is loaded with this one.
            cached.load(context, renderable, insertPoint);
        } else if (delegate != null) {
            delegate.start(renderable, insertPoint);
        }
    }

    @Nullable
    public Renderer getRenderer() {
        return delegate;
    }

    public void pause() {
        if (delegate != null) delegate.pause();
    }

    public void resume() {
        if (delegate != null) delegate.resume();
    }

    public void stop() {
        if (delegate != null) delegate.stop();
    }

    public void destroy() {
        if (delegate != null) delegate.destroy();
    }

    public Bundle saveInstanceState(Bundle instanceStateToSave) {
        return delegate != null ? delegate.saveInstanceState(instanceStateToSave) : instanceStateToSave;
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if (delegate != null) delegate.restoreInstanceState(savedInstanceState);
    }
}
