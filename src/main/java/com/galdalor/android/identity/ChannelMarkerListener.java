/*
 * Forwards each delegate passed to g to the stored listener's a method, wrapped in a new oza.
 */
package com.galdalor.android.identity;

public final class ChannelMarkerListener extends g7l {
    final dm8.l listener;

    public ChannelMarkerListener(dm8 owner, dm8.l listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void g(kml delegate) {
        this.listener.a(new oza(delegate));
    }
}
