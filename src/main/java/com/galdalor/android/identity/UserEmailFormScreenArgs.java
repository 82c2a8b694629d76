/*
 * Holds the navigation arguments for a user-email form screen in a key-to-value map and converts
 * them to and from a Bundle and a SavedStateHandle. arrangementId and accountReference are
 * optional strings that default to null when absent. userProfileData is required and non-null, and
 * both factories throw IllegalArgumentException if it is missing or null. The factories fill the
 * map and the getters read it back with casts. toBundle and toSavedStateHandle write it out under
 * the same three keys.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import java.io.Serializable;
import java.util.HashMap;

public final class UserEmailFormScreenArgs implements NavArgs {
  /**
   * Keys are the argument names; both factories put all three keys, storing null for an absent
   * optional argument.
   */
  private final HashMap arguments = new HashMap();

  private UserEmailFormScreenArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserEmailFormScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserEmailFormScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    UserEmailFormScreenArgs __result = new UserEmailFormScreenArgs();
    // A missing optional key is stored as null, so the getters and later conversions treat a
    // missing key and an explicit null alike.
    if (savedStateHandle.contains("arrangementId")) {
      String arrangementId = savedStateHandle.get("arrangementId");
      __result.arguments.put("arrangementId", arrangementId);
    } else {
      __result.arguments.put("arrangementId", null);
    }
    if (savedStateHandle.contains("accountReference")) {
      String accountReference = savedStateHandle.get("accountReference");
      __result.arguments.put("accountReference", accountReference);
    } else {
      __result.arguments.put("accountReference", null);
    }
    if (savedStateHandle.contains("userProfileData")) {
      // A present-but-null profile and a missing one are rejected with different messages, and in
      // both cases no instance is returned.
      UserProfileData userProfileData = savedStateHandle.get("userProfileData");
      if (userProfileData == null) {
        throw new IllegalArgumentException("Argument \"userProfileData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userProfileData", userProfileData);
    } else {
      throw new IllegalArgumentException("Required argument \"userProfileData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserEmailFormScreenArgs fromBundle(@NonNull Bundle bundle) {
    UserEmailFormScreenArgs __result = new UserEmailFormScreenArgs();
    // The class loader is set before reading so a Parcelable or Serializable UserProfileData
    // stored in the bundle can be unmarshalled.
    bundle.setClassLoader(UserEmailFormScreenArgs.class.getClassLoader());
    if (bundle.containsKey("arrangementId")) {
      String arrangementId;
      arrangementId = bundle.getString("arrangementId");
      __result.arguments.put("arrangementId", arrangementId);
    } else {
      __result.arguments.put("arrangementId", null);
    }
    if (bundle.containsKey("accountReference")) {
      String accountReference;
      accountReference = bundle.getString("accountReference");
      __result.arguments.put("accountReference", accountReference);
    } else {
      __result.arguments.put("accountReference", null);
    }
    if (bundle.containsKey("userProfileData")) {
      UserProfileData userProfileData;
      // This test depends only on the class, so it gives the same answer on every call; the cast
      // below throws ClassCastException if the stored value has another type.
      if (Parcelable.class.isAssignableFrom(UserProfileData.class) || Serializable.class.isAssignableFrom(UserProfileData.class)) {
        userProfileData = (UserProfileData) bundle.get("userProfileData");
      } else {
        throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (userProfileData == null) {
        throw new IllegalArgumentException("Argument \"userProfileData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userProfileData", userProfileData);
    } else {
      throw new IllegalArgumentException("Required argument \"userProfileData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAccountReference() {
    // Returns null both when the argument was absent and when it was passed as null.
    return (String) arguments.get("accountReference");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArrangementId() {
    return (String) arguments.get("arrangementId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UserProfileData getUserProfileData() {
    // Non-null for any instance built by either factory, since both reject a null profile.
    return (UserProfileData) arguments.get("userProfileData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every optional key is written even when its value is null, so passing the bundle back to
    // fromBundle restores the same nulls.
    if (arguments.containsKey("arrangementId")) {
      String arrangementId = (String) arguments.get("arrangementId");
      __result.putString("arrangementId", arrangementId);
    } else {
      __result.putString("arrangementId", null);
    }
    if (arguments.containsKey("accountReference")) {
      String accountReference = (String) arguments.get("accountReference");
      __result.putString("accountReference", accountReference);
    } else {
      __result.putString("accountReference", null);
    }
    // With no profile key the bundle gets no entry for it; instances from the factories always
    // carry one.
    if (arguments.containsKey("userProfileData")) {
      UserProfileData userProfileData = (UserProfileData) arguments.get("userProfileData");
      // A null profile takes the putParcelable branch, because Class.cast accepts null; otherwise
      // the type decides between a Parcelable and a Serializable entry.
      if (Parcelable.class.isAssignableFrom(UserProfileData.class) || userProfileData == null) {
        __result.putParcelable("userProfileData", (Parcelable) Parcelable.class.cast(userProfileData));
      } else if (Serializable.class.isAssignableFrom(UserProfileData.class)) {
        __result.putSerializable("userProfileData", (Serializable) Serializable.class.cast(userProfileData));
      } else {
        throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      UserEmailFormScreenArgs that = (UserEmailFormScreenArgs) object;
      // Key presence is compared before values, so an absent key and a present null are told apart
      // even though both getters return null.
      if (arguments.containsKey("arrangementId") != that.arguments.containsKey("arrangementId")) {
        return false;
      }
      if (getArrangementId() != null ? !getArrangementId().equals(that.getArrangementId()) : that.getArrangementId() != null) {
        return false;
      }
      if (arguments.containsKey("accountReference") != that.arguments.containsKey("accountReference")) {
        return false;
      }
      if (getAccountReference() != null ? !getAccountReference().equals(that.getAccountReference()) : that.getAccountReference() != null) {
        return false;
      }
      if (arguments.containsKey("userProfileData") != that.arguments.containsKey("userProfileData")) {
        return false;
      }
      if (getUserProfileData() != null ? !getUserProfileData().equals(that.getUserProfileData()) : that.getUserProfileData() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle using SavedStateHandle.set, writing the same keys in the same order with
    // the same null handling.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arrangementId")) {
      String arrangementId = (String) arguments.get("arrangementId");
      __result.set("arrangementId", arrangementId);
    } else {
      __result.set("arrangementId", null);
    }
    if (arguments.containsKey("accountReference")) {
      String accountReference = (String) arguments.get("accountReference");
      __result.set("accountReference", accountReference);
    } else {
      __result.set("accountReference", null);
    }
    if (arguments.containsKey("userProfileData")) {
      UserProfileData userProfileData = (UserProfileData) arguments.get("userProfileData");
      if (Parcelable.class.isAssignableFrom(UserProfileData.class) || userProfileData == null) {
        __result.set("userProfileData", (Parcelable) Parcelable.class.cast(userProfileData));
      } else if (Serializable.class.isAssignableFrom(UserProfileData.class)) {
        __result.set("userProfileData", (Serializable) Serializable.class.cast(userProfileData));
      } else {
        throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int hashCode() {
    // Combines the three values with multiplier 31 and null counted as 0, e.g. all null gives
    // ((31+0)*31+0)*31+0 = 29791; key presence is left out, which still agrees with equals.
    int result = 1;
    result = 31 * result + (getArrangementId() != null ? getArrangementId().hashCode() : 0);
    result = 31 * result + (getAccountReference() != null ? getAccountReference().hashCode() : 0);
    result = 31 * result + (getUserProfileData() != null ? getUserProfileData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent and null arguments both print as null.
    return "UserEmailFormScreenArgs{"
        + "arrangementId=" + getArrangementId()
        + ", accountReference=" + getAccountReference()
        + ", userProfileData=" + getUserProfileData()
        + "}";
  }
}
