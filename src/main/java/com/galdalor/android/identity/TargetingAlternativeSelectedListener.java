/*
 * Bridges a targeting selection to the view. On success it starts a BBRenderer built from the
 * renderer's context on the view's alternative placeholder, then reports success. On failure it
 * passes the server's response straight to the view.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.listeners.OnTargetingAlternativeSelected;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.BBRenderer;
import com.galdalor.android.rendering.targeting.TargetingRenderer;
import com.galdalor.android.rendering.views.TargetingRendererView;
import com.galdalor.android.utils.net.response.Response;

/**
 * Renders the alternative the targeting server selected into the view's placeholder, or shows the
 * selection error.
 */
public final class TargetingAlternativeSelectedListener implements OnTargetingAlternativeSelected {
    private final TargetingRenderer renderer;
    private final TargetingRendererView view;

    public TargetingAlternativeSelectedListener(@NonNull TargetingRenderer renderer, @NonNull TargetingRendererView view) {
        this.renderer = renderer;
        this.view = view;
    }

    @Override
    public void onTargetingSelected(@NonNull Renderable renderable) {
        // Only a RuntimeException thrown while rendering is caught. It is wrapped in a Response,
        // so the view gets the same error type as for a selection failure.
        try {
            new BBRenderer(TargetingRenderer.contextOf(renderer)).start(renderable, view.getAlternativePlaceholder());
            // Reached only when start returned without throwing.
            view.alternativeSelectionSuccess();
        } catch (RuntimeException e) {
            view.alternativeRenderingError(new Response(e));
        }
    }

    @Override
    public void onTargetingError(@NonNull Renderable originalRenderable, @NonNull Response response) {
        // Only the response reaches the view; the original renderable is not passed on.
        view.alternativeSelectionError(response);
    }
}
