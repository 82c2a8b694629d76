/*
 * Parcelable result of resolving an account. It carries a version, an optional binder for an
 * account accessor, a connection status and two flags. writeToParcel writes them as fields 1 to 5
 * inside an object header, matching the ids on the fields and constructor parameters. CREATOR
 * rebuilds instances on the reading side. getAccountAccessor converts the raw binder into an
 * interface only when it is asked for.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
   /**
    * Android's Parcelable machinery looks up this static CREATOR field by name to rebuild
    * instances from a Parcel.
    */
   public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new BinderParcelCreator();
   @SafeParcelable.Field(
      getter = "getConnectionResult",
      id = 3
   )
   private final ConnectionStatus connectionResult;
   @Nullable
   @SafeParcelable.Field(
      id = 2
   )
   final IBinder accountAccessorBinder;
   @SafeParcelable.Field(
      getter = "isFromCrossClientAuth",
      id = 5
   )
   private final boolean fromCrossClientAuth;
   @SafeParcelable.Field(
      getter = "getSaveDefaultAccount",
      id = 4
   )
   private final boolean saveDefaultAccount;
   @SafeParcelable.VersionField(
      id = 1
   )
   final int version;

   @SafeParcelable.Constructor
   public ResolveAccountResponse(@SafeParcelable.Param(id = 1) int version, @Nullable @SafeParcelable.Param(id = 2) IBinder accountAccessorBinder, @SafeParcelable.Param(id = 3) ConnectionStatus connectionResult, @SafeParcelable.Param(id = 4) boolean saveDefaultAccount, @SafeParcelable.Param(id = 5) boolean fromCrossClientAuth) {
      this.version = version;
      this.accountAccessorBinder = accountAccessorBinder;
      this.connectionResult = connectionResult;
      this.saveDefaultAccount = saveDefaultAccount;
      this.fromCrossClientAuth = fromCrossClientAuth;
   }

   public final ConnectionStatus getConnectionResult() {
      return this.connectionResult;
   }

   @Nullable
   public final AccountAccessor getAccountAccessor() {
      IBinder binder = this.accountAccessorBinder;
      // The binder is converted through AccountAccessorStub.asInterface on each call. A null
      // binder yields null without calling asInterface.
      return binder == null ? null : AccountAccessorStub.asInterface(binder);
   }

   public final boolean getSaveDefaultAccount() {
      return this.saveDefaultAccount;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      // Equality looks only at the connection status and the accessor returned by
      // getAccountAccessor. The version and both flags are ignored, so two responses that differ
      // only in their flags compare equal.
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else if (!(other instanceof ResolveAccountResponse)) {
         return false;
      } else {
         ResolveAccountResponse response = (ResolveAccountResponse)other;
         return this.connectionResult.equals(response.connectionResult) && ObjectEquality.equal(this.getAccountAccessor(), response.getAccountAccessor());
      }
   }

   public final boolean isFromCrossClientAuth() {
      return this.fromCrossClientAuth;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here must be handed to finishObjectHeader after all five fields are
      // written, so every field write has to sit between these two calls.
      int headerPosition = ParcelWriter.beginObjectHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, this.version);
      ParcelWriter.writeIBinder(parcel, 2, this.accountAccessorBinder, false);
      ParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags, false);
      ParcelWriter.writeBoolean(parcel, 4, this.saveDefaultAccount);
      ParcelWriter.writeBoolean(parcel, 5, this.fromCrossClientAuth);
      ParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
