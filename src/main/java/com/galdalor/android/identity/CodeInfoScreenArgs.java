/*
 * Holds one navigation argument, arrangementId, in a map and converts it between a Bundle, a
 * SavedStateHandle and a typed getter. Both factory methods reject a missing key or a null value
 * with IllegalArgumentException, so instances they build always carry a non-null id. toBundle and
 * toSavedStateHandle write the value back under the same key.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CodeInfoScreenArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; whether the key is present, not only whether its value is
   * null, is what the conversions and equals check.
   */
  private final HashMap arguments = new HashMap();

  private CodeInfoScreenArgs() {
  }

  /**
   * The value is cast to String, so anything else stored under arrangementId fails with
   * ClassCastException before the null check.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CodeInfoScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    @NonNull CodeInfoScreenArgs __args = new CodeInfoScreenArgs();
    if (savedStateHandle.contains("arrangementId")) {
      String arrangementId = (String)savedStateHandle.get("arrangementId");
      if (arrangementId == null) {
        throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("arrangementId", arrangementId);
    } else {
      throw new IllegalArgumentException("Required argument \"arrangementId\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CodeInfoScreenArgs fromBundle(@NonNull Bundle bundle) {
    @NonNull CodeInfoScreenArgs __args = new CodeInfoScreenArgs();
    bundle.setClassLoader(CodeInfoScreenArgs.class.getClassLoader());
    if (bundle.containsKey("arrangementId")) {
      String arrangementId;
      // getString returns null both for a null value and for a value that is not a String, so
      // either case is reported by the null check below.
      arrangementId = bundle.getString("arrangementId");
      if (arrangementId == null) {
        throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("arrangementId", arrangementId);
    } else {
      throw new IllegalArgumentException("Required argument \"arrangementId\" is missing and does not have an android:defaultValue");
    }
    return __args;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArrangementId() {
    // Returns null only for an instance built through the private map constructor without the key.
    return (String) arguments.get("arrangementId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    @NonNull Bundle __result = new Bundle();
    // An absent key is left out of the output, and fromBundle on that output would then throw.
    if (arguments.containsKey("arrangementId")) {
      String arrangementId = (String) arguments.get("arrangementId");
      __result.putString("arrangementId", arrangementId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    @NonNull SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arrangementId")) {
      String arrangementId = (String) arguments.get("arrangementId");
      __result.set("arrangementId", arrangementId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CodeInfoScreenArgs that = (CodeInfoScreenArgs) object;
    // Two instances differ if only one holds the key, even when both would report a null id.
    if (arguments.containsKey("arrangementId") != that.arguments.containsKey("arrangementId")) {
      return false;
    }
    if (getArrangementId() != null ? !getArrangementId().equals(that.getArrangementId()) : that.getArrangementId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an absent id gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the string's
    // hash.
    result = 31 * result + (getArrangementId() != null ? getArrangementId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CodeInfoScreenArgs{"
        + "arrangementId=" + getArrangementId()
        + "}";
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the caller's map do not
   * reach it.
   */
  @SuppressWarnings("unchecked")
  private CodeInfoScreenArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
