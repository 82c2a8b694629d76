/*
 * A safe-parcelable message that carries an operation code, an orientation request and two
 * optional binder-backed callbacks. The constructor turns the incoming binders into interface
 * objects, and writeToParcel turns them back into binders, so the object can cross a process
 * boundary. CREATOR is what the platform calls to rebuild an instance from a parcel.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class DeviceOrientationRequest2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequest2> CREATOR = new DeviceOrientationRequest2Creator();
    @SafeParcelable.Field(defaultValueUnchecked = "DeviceOrientationRequestUpdateData.OPERATION_ADD", id = 1)
    final int operation;
    @SafeParcelable.Field(defaultValueUnchecked = "null", id = 2)
    final DeviceOrientationRequest locationRequest;
    @SafeParcelable.Field(defaultValueUnchecked = "null", getter = "getDeviceOrientationListenerBinder", id = 3, type = "android.os.IBinder")
    final DeviceOrientationListener orientationListener;
    @SafeParcelable.Field(defaultValueUnchecked = "null", getter = "getFusedLocationProviderCallbackBinder", id = 4, type = "android.os.IBinder")
    final FusedCallback fusedCallback;

    @SafeParcelable.Constructor
    public DeviceOrientationRequest2(@SafeParcelable.Param(id = 1) int operation, @SafeParcelable.Param(id = 2) DeviceOrientationRequest deviceOrientationRequest, @SafeParcelable.Param(id = 3) IBinder iBinder, @SafeParcelable.Param(id = 4) IBinder binder) {
        this.operation = operation;
        this.locationRequest = deviceOrientationRequest;
        FusedCallback callback = null;
        // A null binder gives a null listener; any other binder is wrapped by asInterface.
        this.orientationListener = iBinder == null ? null : DeviceOrientationListenerStub.asInterface(iBinder);
        if (binder != null) {
            // Use the local implementation when the binder lives in this process, otherwise a remote proxy.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callback = iInterface instanceof FusedCallback ? (FusedCallback) iInterface : new FusedCallbackProxy(binder);
        }
        this.fusedCallback = callback;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishObjectHeader after the last field, so
        // every field write belongs between those two calls.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.operation);
        // The ids written here, 1 to 4, are the same ids given on the field and constructor
        // annotations, which is how each value gets back to the right constructor parameter.
        ParcelWriter.writeParcelable(parcel, 2, this.locationRequest, flags, false);
        IInterface listener = this.orientationListener;
        // Each interface is written as its binder, undoing the constructor's wrapping; a missing
        // callback is written as a null binder.
        ParcelWriter.writeIBinder(parcel, 3, listener == null ? null : listener.asBinder(), false);
        IInterface callback = this.fusedCallback;
        ParcelWriter.writeIBinder(parcel, 4, callback != null ? callback.asBinder() : null, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
