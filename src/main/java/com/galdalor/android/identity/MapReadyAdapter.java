/*
 * Hands the map-ready model unchanged to the stored callback.
 */
package com.galdalor.android.identity;

public final class MapReadyAdapter extends MapCallbackStub {

    final RequestDispatcher.Callback callback;

    /**
     * The dispatcher argument is not kept; only the callback is stored.
     */
    public MapReadyAdapter(RequestDispatcher dispatcher,
                    RequestDispatcher.Callback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.model.a model) {
        callback.deliver(model);
    }
}
