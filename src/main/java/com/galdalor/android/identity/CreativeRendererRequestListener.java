/*
 * Handles the response to a creative download. On an error it logs a warning under the renderer's
 * tag. Otherwise it passes the bytes to the renderer to unpack, then builds a view from the
 * renderer's context, renderable and insert point, and stores that view back in the renderer.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.rendering.campaign.CreativeRenderer;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class CreativeRendererRequestListener implements RequestListener {

    final CreativeRenderer renderer;

    public CreativeRendererRequestListener(CreativeRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onRequestDone(@NonNull Object result) {
        // A result of any other type fails this cast with ClassCastException.
        Response response = (Response) result;
        if (response.isErrorResponse()) {
            BBLogger.warning(CreativeRenderer.getTag(), response.getErrorMessage());
        } else {
            // Extraction runs first, so the view is built only after this call returns.
            CreativeRenderer.extractZip(renderer, response.getByteResponse());
            CreativeRenderer.assignView(renderer,  renderer.initializeView(CreativeRenderer.getContext(renderer),
                    CreativeRenderer.getRenderableOf(renderer),
                    CreativeRenderer.getInsertPoint(renderer), renderer));
        }

    }

}
