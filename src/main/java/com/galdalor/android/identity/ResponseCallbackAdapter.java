/*
 * Forwards panorama change events to the callback stored at construction. Only the callback is
 * kept, not the dispatcher.
 */
package com.galdalor.android.identity;

public final class ResponseCallbackAdapter extends PanoramaChangeStub {
    final RequestDispatcher.RequestCallback callback;

    public ResponseCallbackAdapter(RequestDispatcher dispatcher, RequestDispatcher.RequestCallback callback) {
        this.callback = callback;
    }

    @Override // com.galdalor.android.identity.PanoramaChangeStub
    public final void onPanoramaChange(PanoramaLocation panoramaLocation) {
        this.callback.onPanoramaChange(panoramaLocation);
    }
}
