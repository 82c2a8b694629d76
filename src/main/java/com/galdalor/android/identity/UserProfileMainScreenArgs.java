/*
 * Navigation arguments for the user profile main screen, holding two optional strings,
 * arrangementId and accountReference, in a key-to-value map. fromSavedStateHandle and fromBundle
 * read them, and toBundle and toSavedStateHandle write them back under the same keys, so values
 * survive a round trip through either form. Factory-built instances always hold both keys, with a
 * missing one stored as null.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class UserProfileMainScreenArgs implements NavArgs {
  /**
   * Maps "arrangementId" and "accountReference" to a String or null; the getters cast what they
   * read.
   */
  private final HashMap values = new HashMap();

  private UserProfileMainScreenArgs() {
  }

  @NonNull
  public static UserProfileMainScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    UserProfileMainScreenArgs __result = new UserProfileMainScreenArgs();
    // Checking contains first means both an absent key and a stored null end up as an explicit
    // null entry.
    if (savedStateHandle.contains("arrangementId")) {
      String arrangementId;
      arrangementId = (String) savedStateHandle.get("arrangementId");
      __result.values.put("arrangementId", arrangementId);
    } else {
      __result.values.put("arrangementId", null);
    }
    if (savedStateHandle.contains("accountReference")) {
      String accountReference;
      accountReference = (String) savedStateHandle.get("accountReference");
      __result.values.put("accountReference", accountReference);
    } else {
      __result.values.put("accountReference", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserProfileMainScreenArgs fromBundle(@NonNull Bundle bundle) {
    UserProfileMainScreenArgs __result = new UserProfileMainScreenArgs();
    // The bundle's class loader is set before any value is read, so any parcelled contents are
    // unpacked with this class's loader.
    bundle.setClassLoader(UserProfileMainScreenArgs.class.getClassLoader());
    if (bundle.containsKey("arrangementId")) {
      String arrangementId;
      // getString yields null when the key holds a non-String value, and that null is stored as
      // is.
      arrangementId = bundle.getString("arrangementId");
      __result.values.put("arrangementId", arrangementId);
    } else {
      __result.values.put("arrangementId", null);
    }
    if (bundle.containsKey("accountReference")) {
      String accountReference;
      accountReference = bundle.getString("accountReference");
      __result.values.put("accountReference", accountReference);
    } else {
      __result.values.put("accountReference", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAccountReference() {
    return (String) values.get("accountReference");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArrangementId() {
    return (String) values.get("arrangementId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch still writes the key with a null value, so the bundle always carries both
    // keys.
    if (values.containsKey("arrangementId")) {
      String arrangementId = (String) values.get("arrangementId");
      __result.putString("arrangementId", arrangementId);
    } else {
      __result.putString("arrangementId", null);
    }
    if (values.containsKey("accountReference")) {
      String accountReference = (String) values.get("accountReference");
      __result.putString("accountReference", accountReference);
    } else {
      __result.putString("accountReference", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("arrangementId")) {
      String arrangementId = (String) values.get("arrangementId");
      __result.set("arrangementId", arrangementId);
    } else {
      __result.set("arrangementId", null);
    }
    if (values.containsKey("accountReference")) {
      String accountReference = (String) values.get("accountReference");
      __result.set("accountReference", accountReference);
    } else {
      __result.set("accountReference", null);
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
    UserProfileMainScreenArgs that = (UserProfileMainScreenArgs) object;
    // Key presence is compared before the value, so a map lacking a key never equals one that
    // holds it as null.
    if (values.containsKey("arrangementId") != that.values.containsKey("arrangementId")) {
      return false;
    }
    if (getArrangementId() != null ? !getArrangementId().equals(that.getArrangementId()) : that.getArrangementId() != null) {
      return false;
    }
    if (values.containsKey("accountReference") != that.values.containsKey("accountReference")) {
      return false;
    }
    if (getAccountReference() != null ? !getAccountReference().equals(that.getAccountReference()) : that.getAccountReference() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Classic 31-multiplier hash with null counted as 0; with both values null it gives
    // 31*(31*1+0)+0 = 961, and equal instances always hash alike.
    result = 31 * result + (getArrangementId() != null ? getArrangementId().hashCode() : 0);
    result = 31 * result + (getAccountReference() != null ? getAccountReference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Missing values print as null, for example "UserProfileMainScreenArgs{arrangementId=null,
    // accountReference=null}".
    return "UserProfileMainScreenArgs{"
        + "arrangementId=" + getArrangementId()
        + ", accountReference=" + getAccountReference()
        + "}";
  }

  @SuppressWarnings("unchecked")
  private UserProfileMainScreenArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }
}
