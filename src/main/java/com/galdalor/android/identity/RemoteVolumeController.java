/*
 * Binder interface for driving playback in another process. Volume, mute, rate and looping can be
 * set and read back, and playback can be queried, stopped or reset. Every method declares
 * RemoteException, so any call can fail when the remote side is unavailable.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

public interface RemoteVolumeController extends IInterface {

    String getTitle() throws RemoteException;

    void setVolume(float volume) throws RemoteException;

    void setMuted(boolean mute) throws RemoteException;

    void stop() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void reset() throws RemoteException;

    void setRate(float rate) throws RemoteException;

    float getRate() throws RemoteException;

    float getVolume() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void setLooping(boolean looping) throws RemoteException;

    int getState() throws RemoteException;

    /**
     * The controller to compare against may be null.
     */
    boolean matchesController(@Nullable RemoteVolumeController controller) throws RemoteException;
}
