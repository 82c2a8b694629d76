/*
 * Navigation arguments that hold one required CsdDetailsParams under the key "csdDetailsParams",
 * stored in a private map. The static factories build instances from a Bundle or a
 * SavedStateHandle and reject a missing or null value. toBundle and toSavedStateHandle write the
 * value back out in the same key. equals, hashCode and toString all read that one map entry
 * through getCsdDetailsParams.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsParams;

import java.io.Serializable;
import java.util.HashMap;

public final class CsdDetailsScreenArgs
    implements NavArgs {
  /**
   * Keyed by argument name and holds at most the csdDetailsParams entry. Both factories return an
   * instance only after putting a non-null value in it.
   */
  private final HashMap values = new HashMap();

  private CsdDetailsScreenArgs() {
  }

  /**
   * Throws IllegalArgumentException when the key is absent or maps to null, so a returned instance
   * always carries the argument.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CsdDetailsScreenArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CsdDetailsScreenArgs __result = new CsdDetailsScreenArgs();
    if (savedStateHandle.contains("csdDetailsParams")) {
      CsdDetailsParams csdDetailsParams;
      csdDetailsParams = savedStateHandle.get("csdDetailsParams");
      if (csdDetailsParams == null) {
        throw new IllegalArgumentException("Argument \"csdDetailsParams\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("csdDetailsParams", csdDetailsParams);
    } else {
      throw new IllegalArgumentException("Required argument \"csdDetailsParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CsdDetailsScreenArgs fromBundle(@NonNull Bundle bundle) {
    CsdDetailsScreenArgs __result = new CsdDetailsScreenArgs();
    // Set before any read so that the Bundle can rebuild the app's CsdDetailsParams class from its
    // stored form.
    bundle.setClassLoader(CsdDetailsScreenArgs.class.getClassLoader());
    if (bundle.containsKey("csdDetailsParams")) {
      CsdDetailsParams csdDetailsParams;
      // The test looks at the declared class, not the value, so it gives the same answer on every
      // call. If neither interface applies, it throws UnsupportedOperationException before reading
      // the value.
      if (Parcelable.class.isAssignableFrom(CsdDetailsParams.class) || Serializable.class.isAssignableFrom(CsdDetailsParams.class)) {
        csdDetailsParams = (CsdDetailsParams) bundle.get("csdDetailsParams");
      } else {
        throw new UnsupportedOperationException(CsdDetailsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (csdDetailsParams == null) {
        throw new IllegalArgumentException("Argument \"csdDetailsParams\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("csdDetailsParams", csdDetailsParams);
    } else {
      throw new IllegalArgumentException("Required argument \"csdDetailsParams\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CsdDetailsParams getCsdDetailsParams() {
    return (CsdDetailsParams) values.get("csdDetailsParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("csdDetailsParams")) {
      CsdDetailsParams csdDetailsParams = (CsdDetailsParams) values.get("csdDetailsParams");
      // Parcelable is tried first. A null value also takes this branch, because Class.cast passes
      // null through, so it is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(CsdDetailsParams.class)
          || csdDetailsParams == null) {
        __result.putParcelable("csdDetailsParams", (Parcelable) Parcelable.class.cast(csdDetailsParams));
      } else {
        if (Serializable.class.isAssignableFrom(CsdDetailsParams.class)) {
          __result.putSerializable("csdDetailsParams", (Serializable) Serializable.class.cast(csdDetailsParams));
        } else {
          throw new UnsupportedOperationException(CsdDetailsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("csdDetailsParams")) {
      CsdDetailsParams csdDetailsParams = (CsdDetailsParams) values.get("csdDetailsParams");
      if (Parcelable.class.isAssignableFrom(CsdDetailsParams.class)
          || csdDetailsParams == null) {
        __result.set("csdDetailsParams", (Parcelable) Parcelable.class.cast(csdDetailsParams));
      } else {
        if (Serializable.class.isAssignableFrom(CsdDetailsParams.class)) {
          __result.set("csdDetailsParams", (Serializable) Serializable.class.cast(csdDetailsParams));
        } else {
          throw new UnsupportedOperationException(CsdDetailsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "CoverageMissing"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CsdDetailsScreenArgs that = (CsdDetailsScreenArgs) object;
    // An instance with the key and one without it are unequal even if both getters return null.
    if (values.containsKey("csdDetailsParams") != that.values.containsKey("csdDetailsParams")) {
      return false;
    }
    // Null-safe comparison: two nulls match, and otherwise CsdDetailsParams.equals decides.
    if (getCsdDetailsParams() != null ? !getCsdDetailsParams().equals(that.getCsdDetailsParams()) : that.getCsdDetailsParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and uses the 31 multiplier, so a null argument hashes to 31 and a value v
    // hashes to 31 + v.hashCode().
    result = 31 * result + (getCsdDetailsParams() != null ? getCsdDetailsParams().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CsdDetailsScreenArgs{"
        + "csdDetailsParams=" + getCsdDetailsParams()
        + "}";
  }

  @SuppressWarnings("unchecked")
  private CsdDetailsScreenArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }
}
