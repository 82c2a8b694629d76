/*
 * Holds the navigation arguments for a user address form: an optional arrangement id and a
 * required user profile. Instances are built from a SavedStateHandle or a Bundle, which validate
 * the profile, and can be written back to either form. Both arguments live in one untyped map
 * keyed by argument name, and the getters, equals, hashCode and toString all read through that
 * map.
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

public final class UserAddressFormScreenArgs implements NavArgs {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    private UserAddressFormScreenArgs() {
    }

    @SuppressWarnings("unchecked")
    private UserAddressFormScreenArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static UserAddressFormScreenArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        UserAddressFormScreenArgs __result = new UserAddressFormScreenArgs();
        // A missing arrangementId is stored as an explicit null, so the key exists either way.
        if (savedStateHandle.contains("arrangementId")) {
            String arrangementId;
            arrangementId = savedStateHandle.get("arrangementId");
            __result.arguments.put("arrangementId", arrangementId);
        } else {
            __result.arguments.put("arrangementId", null);
        }
        // userProfileData has no default: absent or null, it ends in IllegalArgumentException and
        // no instance is returned.
        if (savedStateHandle.contains("userProfileData")) {
            UserProfileData userProfileData;
            userProfileData = savedStateHandle.get("userProfileData");
            if (userProfileData == null) {
                throw new IllegalArgumentException("Argument \"userProfileData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userProfileData", userProfileData);
        } else {
            throw new IllegalArgumentException("Required argument \"userProfileData\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static UserAddressFormScreenArgs fromBundle(@NonNull Bundle bundle) {
        UserAddressFormScreenArgs __result = new UserAddressFormScreenArgs();
        // Setting this class's loader on the bundle lets parcelable or serializable values of app
        // classes be unmarshalled.
        bundle.setClassLoader(UserAddressFormScreenArgs.class.getClassLoader());
        if (bundle.containsKey("arrangementId")) {
            String arrangementId;
            arrangementId = bundle.getString("arrangementId");
            __result.arguments.put("arrangementId", arrangementId);
        } else {
            __result.arguments.put("arrangementId", null);
        }
        if (bundle.containsKey("userProfileData")) {
            UserProfileData userProfileData;
            // The type check runs at runtime; if UserProfileData were neither Parcelable nor
            // Serializable, reading would fail with UnsupportedOperationException. A stored value
            // of another type fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(UserProfileData.class)
                    || Serializable.class.isAssignableFrom(UserProfileData.class)) {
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
    public String getArrangementId() {
        return (String) arguments.get("arrangementId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserProfileData getUserProfileData() {
        return (UserProfileData) arguments.get("userProfileData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A present arrangementId is written even when null, and an absent key is also written as
        // null.
        if (arguments.containsKey("arrangementId")) {
            String arrangementId = (String) arguments.get("arrangementId");
            __result.putString("arrangementId", arrangementId);
        } else {
            __result.putString("arrangementId", null);
        }
        // When the key is absent nothing is written for the profile, which fromBundle would then
        // reject as missing.
        if (arguments.containsKey("userProfileData")) {
            UserProfileData userProfileData = (UserProfileData) arguments.get("userProfileData");
            // A null value takes the Parcelable branch, where casting null succeeds and null is
            // stored; otherwise Parcelable types go through putParcelable, Serializable ones
            // through putSerializable, and any other type is refused.
            if (Parcelable.class.isAssignableFrom(UserProfileData.class) || userProfileData == null) {
                __result.putParcelable("userProfileData", Parcelable.class.cast(userProfileData));
            } else if (Serializable.class.isAssignableFrom(UserProfileData.class)) {
                __result.putSerializable("userProfileData", Serializable.class.cast(userProfileData));
            } else {
                throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle, setting the same keys and choosing the same Parcelable or Serializable
        // form for the profile.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("arrangementId")) {
            String arrangementId = (String) arguments.get("arrangementId");
            __result.set("arrangementId", arrangementId);
        } else {
            __result.set("arrangementId", null);
        }
        if (arguments.containsKey("userProfileData")) {
            UserProfileData userProfileData = (UserProfileData) arguments.get("userProfileData");
            if (Parcelable.class.isAssignableFrom(UserProfileData.class) || userProfileData == null) {
                __result.set("userProfileData", Parcelable.class.cast(userProfileData));
            } else if (Serializable.class.isAssignableFrom(UserProfileData.class)) {
                __result.set("userProfileData", Serializable.class.cast(userProfileData));
            } else {
                throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        UserAddressFormScreenArgs that = (UserAddressFormScreenArgs) object;
        // Two instances are equal only when each key is present in both or in neither and the
        // values are equal, with null equal only to null.
        if (arguments.containsKey("arrangementId") != that.arguments.containsKey("arrangementId")) {
            return false;
        }
        if (getArrangementId() != null ? !getArrangementId().equals(that.getArrangementId()) : that.getArrangementId() != null) {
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

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        // Combines the values as 31 times (31 times 1 plus the id hash) plus the profile hash;
        // with both null that is 31 times 31, 961. Key presence is not hashed, so equal objects
        // still get equal hashes.
        int result = 1;
        result = 31 * result + (getArrangementId() != null ? getArrangementId().hashCode() : 0);
        result = 31 * result + (getUserProfileData() != null ? getUserProfileData().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Prints both values through the getters, showing null as null.
        return "UserAddressFormScreenArgs{"
                + "arrangementId=" + getArrangementId()
                + ", userProfileData=" + getUserProfileData()
                + "}";
    }
}
