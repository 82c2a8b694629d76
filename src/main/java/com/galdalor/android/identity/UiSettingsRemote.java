/*
 * Binder interface for reading and changing a map's UI settings: zoom controls, compass,
 * my-location button, indoor level picker, toolbar, and the scroll, zoom, tilt and rotate
 * gestures. Each call may cross a process boundary, so every method declares RemoteException. Most
 * settings come as a setter and getter pair.
 */
package com.galdalor.android.identity;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsRemote extends IInterface {
   void setZoomControlsEnabled(boolean enabled) throws RemoteException;

   boolean isZoomControlsEnabled() throws RemoteException;

   boolean isCompassEnabled() throws RemoteException;

   void setScrollGesturesEnabled(boolean enabled) throws RemoteException;

   boolean isMyLocationButtonEnabled() throws RemoteException;

   boolean isScrollGesturesEnabled() throws RemoteException;

   void setZoomGesturesEnabled(boolean enabled) throws RemoteException;

   boolean isTiltGesturesEnabled() throws RemoteException;

   void setTiltGesturesEnabled(boolean enabled) throws RemoteException;

   void setRotateGesturesEnabled(boolean enabled) throws RemoteException;

   /**
    * The only setter here with no matching getter.
    */
   void setAllGesturesEnabled(boolean enabled) throws RemoteException;

   boolean isRotateGesturesEnabled() throws RemoteException;

   void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException;

   boolean isIndoorLevelPickerEnabled() throws RemoteException;

   void setMapToolbarEnabled(boolean enabled) throws RemoteException;

   boolean isMapToolbarEnabled() throws RemoteException;

   void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) throws RemoteException;

   boolean isScrollGesturesEnabledDuringRotateOrZoom() throws RemoteException;

   boolean isZoomGesturesEnabled() throws RemoteException;

   void setCompassEnabled(boolean enabled) throws RemoteException;

   void setMyLocationButtonEnabled(boolean enabled) throws RemoteException;
}
