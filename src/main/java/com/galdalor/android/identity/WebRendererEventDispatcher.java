package com.galdalor.android.identity;

import com.galdalor.android.rendering.inner.web.BBWebRenderer;

import org.json.JSONObject;

/**
 * Dispatches an event into the renderer's web page; posted to run on the UI thread.
 */
public final class WebRendererEventDispatcher implements Runnable {
    private final BBWebRenderer renderer;
    private final String eventName;
    private final JSONObject payload;

    public WebRendererEventDispatcher(BBWebRenderer renderer, String eventName, JSONObject payload) {
        this.renderer = renderer;
        this.eventName = eventName;
        this.payload = payload;
    }

    @Override
    public void run() {
        renderer.internalDispatchEvent(eventName, payload == null ? new JSONObject() : payload);
    }
}
