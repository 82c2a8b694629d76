/*
 * Navigation directions for the device-flow action that carry one DeviceFlowChallenge. The
 * challenge sits in a map under the key deviceFlowChallenge and is put into a Bundle when the
 * navigation library calls getArguments. The constructor and setter both reject null, so the key
 * is present from construction on. Equality, hash code and text form combine the challenge with
 * the fixed action ID.
 */
package com.zaldedor.mobile.card_registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge;

import java.io.Serializable;
import java.util.HashMap;

public final class ToDeviceFlowDirections implements NavDirections {

   /**
    * Keyed by argument name; the only key used is deviceFlowChallenge.
    */
   private final HashMap arguments = new HashMap<>();

   // Accessible entry point for the private constructor; the int argument is ignored.
   public ToDeviceFlowDirections(DeviceFlowChallenge deviceFlowChallenge, int ignored) {
      this(deviceFlowChallenge);
   }

   private ToDeviceFlowDirections(@NonNull DeviceFlowChallenge deviceFlowChallenge) {
      // The @NonNull annotation is not enforced at run time, so this explicit test is what rejects
      // null.
      if (deviceFlowChallenge == null) {
         throw new IllegalArgumentException("Argument \"deviceFlowChallenge\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("deviceFlowChallenge", deviceFlowChallenge);
      }
   }

   @NonNull
   public ToDeviceFlowDirections setDeviceFlowChallenge(@NonNull DeviceFlowChallenge deviceFlowChallenge) {
      if (deviceFlowChallenge == null) {
         throw new IllegalArgumentException("Argument \"deviceFlowChallenge\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("deviceFlowChallenge", deviceFlowChallenge);
         return this;
      }
   }

   @Override
   @NonNull
   public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("deviceFlowChallenge")) {
         DeviceFlowChallenge deviceFlowChallenge = (DeviceFlowChallenge) this.arguments.get("deviceFlowChallenge");
         // The branch depends on the declared class DeviceFlowChallenge, not on the stored object.
         // A null value goes to putParcelable. A class that is neither Parcelable nor Serializable
         // fails here with UnsupportedOperationException at the point navigation reads the
         // arguments.
         if (Parcelable.class.isAssignableFrom(DeviceFlowChallenge.class) || deviceFlowChallenge == null) {
            __result.putParcelable("deviceFlowChallenge", Parcelable.class.cast(deviceFlowChallenge));
         } else if (Serializable.class.isAssignableFrom(DeviceFlowChallenge.class)) {
            __result.putSerializable("deviceFlowChallenge", Serializable.class.cast(deviceFlowChallenge));
         } else {
            throw new UnsupportedOperationException(DeviceFlowChallenge.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }

      return __result;
   }

   @NonNull
   public DeviceFlowChallenge getDeviceFlowChallenge() {
      return (DeviceFlowChallenge) this.arguments.get("deviceFlowChallenge");
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else {
         if (object != null && this.getClass() == object.getClass()) {
            ToDeviceFlowDirections that = (ToDeviceFlowDirections) object;
            if (this.arguments.containsKey("deviceFlowChallenge") != that.arguments.containsKey("deviceFlowChallenge")) {
               return false;
            } else if (this.getDeviceFlowChallenge() != null ? !this.getDeviceFlowChallenge().equals(that.getDeviceFlowChallenge()) : that.getDeviceFlowChallenge() != null) {
               return false;
            } else {
               return this.getActionId() == that.getActionId();
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Uses the same fields as equals, combined with the usual 31 multiplier; with a null
      // challenge the result is 31 * 31 + actionId, that is 961 plus the action ID.
      result = 31 * result + (this.getDeviceFlowChallenge() != null ? this.getDeviceFlowChallenge().hashCode() : 0);
      result = 31 * result + this.getActionId();
      return result;
   }

   @Override
   public String toString() {
      return "ToDeviceFlow(actionId=" + this.getActionId() + "){deviceFlowChallenge=" + this.getDeviceFlowChallenge() + "}";
   }

   @Override
   public int getActionId() {
      return R.id.toDeviceFlow;
   }
}
