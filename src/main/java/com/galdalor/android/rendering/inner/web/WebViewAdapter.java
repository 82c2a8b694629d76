package com.galdalor.android.rendering.inner.web;

import com.galdalor.android.identity.NativeViewContract;
import com.galdalor.android.rendering.android.NativeView;

/**
 * Contract for the WebView adapter used by the web renderer.
 */
@Deprecated
public interface WebViewAdapter extends NativeView<NativeViewContract> {

    /**
     * Template loaded listener.
     */
    interface TemplateLoadedListener {

        /**
         * Called when templates have been loaded.
         */
        void onTemplateLoaded();
    }
}
