/*
 * Forwards remote bitmap callbacks to a local BitmapReadyCallback, either passing the bitmap
 * straight through or unwrapping it first. The channel argument is not kept.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class BitmapCallbackAdapter extends BitmapCallbackStub
{
    final Channel.BitmapReadyCallback callback;
    
    public BitmapCallbackAdapter(final Channel channel, final Channel.BitmapReadyCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onBitmap(final Bitmap bitmap) throws RemoteException {
        this.callback.onBitmapReady(bitmap);
    }
    
    @Override
    public final void onBitmapWrapper(final RemoteServiceInterface remoteServiceInterface) throws RemoteException {
        // The unwrapped object is cast to Bitmap, so any other type raises ClassCastException.
        this.callback.onBitmapReady((Bitmap)ObjectWrapper.unwrap(remoteServiceInterface));
    }
}
