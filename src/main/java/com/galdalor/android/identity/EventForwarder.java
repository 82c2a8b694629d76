/*
 * Replays a pub/sub event into a web view by loading a JavaScript publish call there. As a
 * Runnable it can be scheduled by the caller, and it only logs when the bridge currently has no
 * web view adapter.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.pubsub.PubSubEvent;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.rendering.inner.web.WebViewAdapter;
import com.galdalor.android.rendering.inner.web.impl.WebViewAdapterImpl;

public final class EventForwarder implements Runnable {
    final GadgetPubSubBridge outer;
    final PubSubEvent event;

    public EventForwarder(final GadgetPubSubBridge outer, final PubSubEvent pubSubEvent) {
        this.outer = outer;
        this.event = pubSubEvent;
    }

    @Override  // java.lang.Runnable
    public void run() {
        BBLogger.debug(GadgetPubSubBridge.getLogTag(), "Firing back the event " + this.event.getEventName() + " to the webview");
        if(GadgetPubSubBridge.getWebViewAdapter(this.outer) != null) {
            // The event name goes inside single quotes, and the data text is inserted unquoted
            // into JSON.stringify, so it must already be a valid JavaScript expression. The
            // adapter is cast to WebViewAdapterImpl, so another implementation would throw
            // ClassCastException.
            WebViewAdapter webViewAdapter = GadgetPubSubBridge.getWebViewAdapter(this.outer);
            ((WebViewAdapterImpl)webViewAdapter).loadUrl("javascript:gadgets.pubsub.publish(\'" + this.event.getEventName() + "\', JSON.parse(JSON.stringify(" + this.event.getData() + ")), null, \'SYSTEM\')");
        }
    }
}
