/*
 * Parcelable request that pairs an OrientationRequest with a list of clients and an optional tag,
 * serialized through the safe-parcel field ids 1 to 3. CREATOR rebuilds instances on the read
 * side. writeToParcel writes the same ids inside an object header, so the annotations and the
 * writer must stay in step.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {

   /**
    * Shared empty list used as the default for field 2 when a parcel lacks it;
    * Collections.emptyList is immutable.
    */
   @VisibleForTesting
   static final List<OrientationClient> DEFAULT_CLIENTS = Collections.emptyList();
   static final OrientationRequest DEFAULT_DEVICE_ORIENTATION_REQUEST = new OrientationRequest();
   /**
    * Parcelable requires this static CREATOR for unmarshalling.
    */
   public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new PaymentInfoCreator();
   /**
    * The ids here must match those passed to ParcelWriter in writeToParcel and to the
    * constructor's Param annotations.
    */
   @SafeParcelable.Field(id = 1, defaultValueUnchecked = "DeviceOrientationRequestInternal.DEFAULT_DEVICE_ORIENTATION_REQUEST")
   final OrientationRequest deviceOrientationRequest;
   @SafeParcelable.Field(id = 2, defaultValueUnchecked = "DeviceOrientationRequestInternal.DEFAULT_CLIENTS")
   final List<OrientationClient> clients;
   @Nullable
   @SafeParcelable.Field(id = 3, defaultValueUnchecked = "null")
   final String tag;

   @SafeParcelable.Constructor
   public DeviceOrientationRequestInternal(@SafeParcelable.Param(id = 1) OrientationRequest deviceOrientationRequest,
            @SafeParcelable.Param(id = 2) List<OrientationClient> clients,
            @SafeParcelable.Param(id = 3) String tag) {
      this.deviceOrientationRequest = deviceOrientationRequest;
      this.clients = clients;
      this.tag = tag;
   }

   /**
    * There is no identity short-circuit; all three fields must match, and a null tag equals only
    * another null tag.
    */
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof DeviceOrientationRequestInternal)) {
         return false;
      } else {
         DeviceOrientationRequestInternal request = (DeviceOrientationRequestInternal)other;
         return ObjectEquality.equal(this.deviceOrientationRequest, request.deviceOrientationRequest) && ObjectEquality.equal(this.clients, request.clients) && ObjectEquality.equal(this.tag, request.tag);
      }
   }

   /**
    * Hashes only the request. This is still consistent with equals, because equal instances always
    * have equal requests.
    */
   @Override
   public final int hashCode() {
      return this.deviceOrientationRequest.hashCode();
   }

   @Override
   public final String toString() {
      String requestText = String.valueOf(this.deviceOrientationRequest);
      String clientsText = String.valueOf(this.clients);
      String tag = this.tag;
      // 77 is the combined length of the four fixed literals appended below (58 + 10 + 7 + 2), so
      // the builder starts with exactly enough capacity. String.valueOf(tag) counts a null tag as
      // the four characters "null".
      StringBuilder builder = new StringBuilder(requestText.length() + 77 + clientsText.length() + String.valueOf(tag).length());
      builder.append("DeviceOrientationRequestInternal{deviceOrientationRequest=");
      builder.append(requestText);
      builder.append(", clients=");
      builder.append(clientsText);
      builder.append(", tag='");
      builder.append(tag);
      builder.append("'}");
      return builder.toString();
   }

   /**
    * beginObjectHeader reserves a spot for the object size, and finishObjectHeader fills it in
    * once all three fields have been written. The final false argument on each write means a null
    * value is omitted rather than written.
    */
   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerPosition = ParcelWriter.beginObjectHeader(dest);
      ParcelWriter.writeParcelable(dest, 1, this.deviceOrientationRequest, flags, false);
      ParcelWriter.writeTypedList(dest, 2, this.clients, false);
      ParcelWriter.writeString(dest, 3, this.tag, false);
      ParcelWriter.finishObjectHeader(dest, headerPosition);
   }
}
