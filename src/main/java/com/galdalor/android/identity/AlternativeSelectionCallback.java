package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.listeners.OnTargetingAlternativeSelected;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks the alternative the targeting server selected: the child of the targeting container whose
 * id the response names ("alternativeId"), else the fallback child. Errors go to the listener with
 * the container.
 */
public final class AlternativeSelectionCallback implements RequestListener<Response> {
    private final TargetingManager manager;
    private final OnTargetingAlternativeSelected listener;

    public AlternativeSelectionCallback(TargetingManager manager, OnTargetingAlternativeSelected listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onRequestDone(@NonNull Response response) {
        Renderable container = TargetingManager.getTargetingContainer(manager);
        if (response.isErrorResponse()) {
            listener.onTargetingError(container, response);
            return;
        }
        String selectedId = null;
        try {
            String body = response.getStringResponse();
            if (body != null && !body.isEmpty()) {
                selectedId = new JSONObject(body).optString("alternativeId", null);
            }
        } catch (JSONException e) {
            listener.onTargetingError(container, new Response(e.getMessage(), ErrorCodes.CANNOT_PARSE));
            return;
        }
        if (selectedId != null) {
            for (Renderable child : container.getChildren()) {
                if (selectedId.equals(child.getId())) {
                    listener.onTargetingSelected(child);
                    return;
                }
            }
        }
        listener.onTargetingSelected(TargetingManager.getFallbackContainer(manager));
    }
}
