/*
 * Binder stub registered under the street view panorama long-click listener descriptor; it turns
 * incoming transactions into onStreetViewPanoramaLongClick calls on the subclass.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewLongClickStub extends BinderStub implements StreetViewLongClickListener {
   public StreetViewLongClickStub() {
      super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaLongClickListener");
   }

   @Override
   public final boolean dispatchTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
      // Any code other than 1 returns false, marking the transaction as not handled; for code 1
      // the argument is read from in, and a no-exception reply is written to out.
      if (code != 1) {
         return false;
      } else {
         this.onStreetViewPanoramaLongClick(ParcelHelper2.readParcelable(in, com.google.android.gms.maps.model.a.CREATOR));
         out.writeNoException();
         return true;
      }
   }

   @Override
   public abstract void onStreetViewPanoramaLongClick(com.google.android.gms.maps.model.a orientation) throws RemoteException;
}
