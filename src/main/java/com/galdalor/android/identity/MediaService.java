/*
 * Binder interface whose seven calls each return a RemoteServiceInterface and may throw
 * RemoteException if the remote side fails. The calls take a string path, a resource id, a bitmap,
 * a scale factor or nothing.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface MediaService extends IInterface {
    RemoteServiceInterface fetchFromAsset(String url) throws RemoteException;

    RemoteServiceInterface fetchFromFile(String url) throws RemoteException;

    RemoteServiceInterface fetchFromUrl(String url) throws RemoteException;

    RemoteServiceInterface getResource(int res) throws RemoteException;

    RemoteServiceInterface getVersion() throws RemoteException;

    RemoteServiceInterface process(Bitmap source) throws RemoteException;

    RemoteServiceInterface setScale(float scale) throws RemoteException;
}
