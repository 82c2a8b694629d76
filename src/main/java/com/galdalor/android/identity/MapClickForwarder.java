/*
 * Map click callback that passes each clicked LatLng straight to the stored click handler, without
 * filtering or changing it.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.channels.Channel;
import com.google.android.gms.maps.model.LatLng;

public final class MapClickForwarder extends MapClickCallback {
    final Channel.ClickHandler handler;

    public MapClickForwarder(Channel channel, Channel.ClickHandler clickHandler) {
        super();
        this.handler = clickHandler;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        this.handler.handleClick(latLng);
    }
}
