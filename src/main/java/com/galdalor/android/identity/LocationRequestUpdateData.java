/*
 * A SafeParcelable that carries one location update operation across a binder boundary. Alongside
 * the operation it holds a location request and PendingIntent, or a callback binder, plus an
 * optional fused provider callback. The constructor receives raw IBinders and turns each into its
 * typed interface; writeToParcel reverses this by writing each interface's asBinder. The static
 * factories build common combinations by casting their interfaces to IBinder before calling that
 * constructor. Field ids 1 to 6 must match across the annotations, the constructor parameters and
 * writeToParcel, or values land in the wrong slot when read back.
 */
package com.galdalor.android.identity;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class LocationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = new LocationRequestUpdateDataCreator();
    /**
     * Operation code written as field 1; the pending-intent factory passes 1 and both callback
     * factories pass 2.
     */
    @SafeParcelable.Field(defaultValueUnchecked = "LocationRequestUpdateData.OPERATION_ADD", id = 1)
    final int operation;
    @Nullable
    @SafeParcelable.Field(defaultValueUnchecked = "null", id = 2)
    final LocationRequestParams request;
    /**
     * Field 3 travels as an IBinder and is rebuilt through LocationListenerStub.asInterface; a
     * null binder gives a null field and is written back as null.
     */
    @Nullable
    @SafeParcelable.Field(defaultValueUnchecked = "null", getter = "getLocationListenerBinder", id = 3, type = "android.os.IBinder")
    final ILocationCallback locationListener;
    @Nullable
    @SafeParcelable.Field(defaultValueUnchecked = "null", id = 4)
    final PendingIntent pendingIntent;
    @Nullable
    @SafeParcelable.Field(defaultValueUnchecked = "null", getter = "getLocationCallbackBinder", id = 5, type = "android.os.IBinder")
    final LocationCallbackListener locationCallback;
    @Nullable
    @SafeParcelable.Field(defaultValueUnchecked = "null", getter = "getFusedLocationProviderCallbackBinder", id = 6, type = "android.os.IBinder")
    final FusedLocationProviderCallback fusedLocationCallback;

    @SafeParcelable.Constructor
    public LocationRequestUpdateData(@SafeParcelable.Param(id = 1) int i, @Nullable @SafeParcelable.Param(id = 2) LocationRequestParams request, @Nullable @SafeParcelable.Param(id = 3) IBinder iBinder, @Nullable @SafeParcelable.Param(id = 4) PendingIntent pendingIntent, @Nullable @SafeParcelable.Param(id = 5) IBinder iBinder2, @Nullable @SafeParcelable.Param(id = 6) IBinder iBinder3) {
        this.operation = i;
        this.request = request;
        this.locationListener = iBinder == null ? null : LocationListenerStub.asInterface(iBinder);
        this.pendingIntent = pendingIntent;
        this.locationCallback = iBinder2 == null ? null : LocationCallbackStub.asInterface(iBinder2);
        FusedLocationProviderCallback fusedCallback = null;
        if (iBinder3 != null) {
            // Use the local implementation when available, otherwise wrap the remote binder.
            IInterface iInterfaceQueryLocalInterface = iBinder3.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (iInterfaceQueryLocalInterface instanceof FusedLocationProviderCallback) {
                fusedCallback = (FusedLocationProviderCallback) iInterfaceQueryLocalInterface;
            } else {
                fusedCallback = new FusedLocationProviderCallbackProxy(iBinder3);
            }
        }
        this.fusedLocationCallback = fusedCallback;
    }

    public static LocationRequestUpdateData createWithLocationListener(ILocationCallback iLocationCallback, @Nullable FusedLocationProviderCallback callback) {
        // The listener is cast to IBinder here and turned back into an interface in the
        // constructor; the request, the PendingIntent and the field-5 callback are left null.
        return new LocationRequestUpdateData(2, (LocationRequestParams) null, (IBinder) iLocationCallback, (PendingIntent) null, (IBinder) null, callback == null ? null : (IBinder) callback);
    }

    public static LocationRequestUpdateData createWithPendingIntent(LocationRequestParams request, PendingIntent pendingIntent, @Nullable FusedLocationProviderCallback callback) {
        // The callback is cast without a null check; casting null is allowed in Java, so a null
        // callback still yields a null field 6.
        return new LocationRequestUpdateData(1, request, (IBinder) null, pendingIntent, (IBinder) null, (IBinder) callback);
    }

    public static LocationRequestUpdateData createWithLocationCallback(LocationCallbackListener locationCallbackListener, @Nullable FusedLocationProviderCallback callback) {
        return new LocationRequestUpdateData(2, (LocationRequestParams) null, (IBinder) null, (PendingIntent) null, (IBinder) locationCallbackListener, callback == null ? null : (IBinder) callback);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be handed to finishObjectHeader after the last field, so
        // every field write belongs between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.operation);
        ParcelWriter.writeParcelable(parcel, 2, this.request, i, false);
        ILocationCallback iLocationCallback = this.locationListener;
        ParcelWriter.writeIBinder(parcel, 3, iLocationCallback == null ? null : iLocationCallback.asBinder(), false);
        ParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, i, false);
        LocationCallbackListener locationCallbackListener = this.locationCallback;
        ParcelWriter.writeIBinder(parcel, 5, locationCallbackListener == null ? null : locationCallbackListener.asBinder(), false);
        FusedLocationProviderCallback fusedCallback = this.fusedLocationCallback;
        ParcelWriter.writeIBinder(parcel, 6, fusedCallback != null ? fusedCallback.asBinder() : null, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
