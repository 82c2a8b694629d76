/*
 * Declares what every item renderer must do: draw a model item into a view group and follow the
 * screen's lifecycle. BBRenderer starts a fresh renderer with start, but uses load for a cached
 * one, handing it the current context. preload and startWithPreload split rendering into preparing
 * an item and then showing it.
 */
package com.galdalor.android.rendering;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.inner.RendererListener;

import org.json.JSONObject;

/**
 * Renders one model item (page, widget, web app) into a view group and follows the screen's
 * lifecycle: start, pause, resume, stop, destroy, and instance-state saving.
 */
@DoNotObfuscate
public interface Renderer {

    void start(@NonNull Renderable renderable, @NonNull ViewGroup insertPoint);

    /**
     * Used by BBRenderer for a cached renderer instead of start, with the current context.
     */
    void load(@NonNull Context context, @NonNull Renderable renderable, @NonNull ViewGroup insertPoint);

    void preload(@NonNull Renderable item);

    void startWithPreload(@NonNull Renderable renderable, @NonNull ViewGroup insertPoint);

    void startPreloadNotifications(@NonNull Renderable item, boolean notify);

    void pause();

    void resume();

    void stop();

    void destroy();

    /**
     * Destroys the renderer after the given delay rather than at once.
     */
    void destroy(long delay);

    void clean();

    @Nullable
    Renderable getRenderableItem();

    int getRendererHeight();

    int getRendererWidth();

    void enableScrolling(boolean enable);

    void dispatchEvent(@NonNull String name, @Nullable JSONObject data);

    void setRendererListener(@Nullable RendererListener listener);

    /**
     * BBRenderer returns this result directly, or the given bundle when there is no renderer.
     */
    Bundle saveInstanceState(Bundle instanceStateToSave);

    void restoreInstanceState(Bundle savedInstanceState);
}
