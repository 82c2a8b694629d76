/*
 * Forwards street view panorama long clicks, with their orientation, to a
 * RequestDispatcher.OnLongClickListener.
 */
package com.galdalor.android.identity;

public final class MapCallbackAdapter extends StreetViewLongClickStub {
    final RequestDispatcher.OnLongClickListener callback;

    public MapCallbackAdapter(RequestDispatcher requestDispatcher, RequestDispatcher.OnLongClickListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onStreetViewPanoramaLongClick(com.google.android.gms.maps.model.StreetViewPanoramaOrientation orientation) {
        this.callback.onLongClick(orientation);
    }
}
