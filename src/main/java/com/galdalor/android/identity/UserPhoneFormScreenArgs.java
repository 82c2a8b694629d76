/*
 * Carries the four navigation arguments of a phone form screen in one private map and converts
 * them to and from Bundle and SavedStateHandle. The two factories fill the map: arrangementId and
 * accountReference default to null, and phoneEditType defaults to PhoneEditType.Landline but
 * rejects an explicit null. userProfileData must be present and non-null, or an
 * IllegalArgumentException is thrown. The typed getters, equals, hashCode and toString all read
 * this map, and toBundle and toSavedStateHandle write it back under the same keys.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zaldedor.mobile.userprofile.domain.model.PhoneEditType;
import com.zaldedor.mobile.userprofile.domain.model.UserProfileData;

import java.io.Serializable;
import java.util.HashMap;

public final class UserPhoneFormScreenArgs implements NavArgs {
    /**
     * Holds the arguments under their navigation names. The typed getters cast values as they read
     * them, and a key missing from the map reads as null.
     */
    private final HashMap arguments;

    /**
     * Both constructors are private, so instances come from the factories, which fill every key,
     * or from the copying constructor.
     */
    private UserPhoneFormScreenArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static UserPhoneFormScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        UserPhoneFormScreenArgs __result = new UserPhoneFormScreenArgs();
        // An absent key still stores a null entry, so containsKey is true for arrangementId after
        // either factory, and equals and toBundle take their present-key branch.
        if (savedStateHandle.contains("arrangementId")) {
            // A value of another type fails this cast with ClassCastException.
            String arrangementId = (String)savedStateHandle.get("arrangementId");
            __result.arguments.put("arrangementId", arrangementId);
        } else {
            __result.arguments.put("arrangementId", (Object)null);
        }

        String accountReference;
        if (savedStateHandle.contains("accountReference")) {
            accountReference = (String)savedStateHandle.get("accountReference");
            __result.arguments.put("accountReference", accountReference);
        } else {
            __result.arguments.put("accountReference", (Object)null);
        }

        PhoneEditType phoneEditType;
        // An absent key means the default Landline, but a key present with null is an error: an
        // empty handle yields Landline, while phoneEditType mapped to null throws.
        if (savedStateHandle.contains("phoneEditType")) {
            phoneEditType = (PhoneEditType)savedStateHandle.get("phoneEditType");
            if (phoneEditType == null) {
                throw new IllegalArgumentException("Argument \"phoneEditType\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("phoneEditType", phoneEditType);
        } else {
            __result.arguments.put("phoneEditType", PhoneEditType.Landline);
        }

        // The only argument with no default: a missing key or a null value both throw, so no
        // partly filled instance is returned.
        if (savedStateHandle.contains("userProfileData")) {
            UserProfileData userProfileData = (UserProfileData)savedStateHandle.get("userProfileData");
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
    public static UserPhoneFormScreenArgs fromBundle(@NonNull Bundle bundle) {
        UserPhoneFormScreenArgs __result = new UserPhoneFormScreenArgs();
        // The class loader is set before any read, so the app's Parcelable or Serializable
        // argument classes can be resolved when the bundle is unparcelled.
        bundle.setClassLoader(UserPhoneFormScreenArgs.class.getClassLoader());
        String arrangementId;
        if (bundle.containsKey("arrangementId")) {
            arrangementId = bundle.getString("arrangementId");
            __result.arguments.put("arrangementId", arrangementId);
        } else {
            __result.arguments.put("arrangementId", (Object)null);
        }

        String accountReference;
        if (bundle.containsKey("accountReference")) {
            accountReference = bundle.getString("accountReference");
            __result.arguments.put("accountReference", accountReference);
        } else {
            __result.arguments.put("accountReference", (Object)null);
        }

        PhoneEditType phoneEditType;
        if (bundle.containsKey("phoneEditType")) {
            // toBundle stores PhoneEditType.Landline with putSerializable, which compiles only
            // because PhoneEditType is Serializable, so this check passes.
            if (!Parcelable.class.isAssignableFrom(PhoneEditType.class) && !Serializable.class.isAssignableFrom(PhoneEditType.class)) {
                throw new UnsupportedOperationException(PhoneEditType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            phoneEditType = (PhoneEditType)bundle.get("phoneEditType");
            if (phoneEditType == null) {
                throw new IllegalArgumentException("Argument \"phoneEditType\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("phoneEditType", phoneEditType);
        } else {
            phoneEditType = PhoneEditType.Landline;
            __result.arguments.put("phoneEditType", phoneEditType);
        }

        if (bundle.containsKey("userProfileData")) {
            // The same type check is applied to UserProfileData before its value is read.
            if (!Parcelable.class.isAssignableFrom(UserProfileData.class) && !Serializable.class.isAssignableFrom(UserProfileData.class)) {
                throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            UserProfileData userProfileData = (UserProfileData)bundle.get("userProfileData");
            if (userProfileData == null) {
                throw new IllegalArgumentException("Argument \"userProfileData\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("userProfileData", userProfileData);
        } else {
            throw new IllegalArgumentException("Required argument \"userProfileData\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    /**
     * Returns null both when the argument was omitted and when it was passed as null, so the two
     * cases can't be told apart here.
     */
    @Nullable
    public String getAccountReference() {
        return (String)this.arguments.get("accountReference");
    }

    @Nullable
    public String getArrangementId() {
        return (String)this.arguments.get("arrangementId");
    }

    /**
     * Non-null after either factory, since both store Landline or a value already checked for
     * null.
     */
    @NonNull
    public PhoneEditType getPhoneEditType() {
        return (PhoneEditType)this.arguments.get("phoneEditType");
    }

    /**
     * Non-null after either factory, because both throw rather than store a null for this
     * argument.
     */
    @NonNull
    public UserProfileData getUserProfileData() {
        return (UserProfileData)this.arguments.get("userProfileData");
    }

    /**
     * Arguments are compared in declaration order: first whether each side has the key, then the
     * values with a null-safe equals. Because the factories always store all four keys, only the
     * value checks can differ for instances they build.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                UserPhoneFormScreenArgs that = (UserPhoneFormScreenArgs)object;
                if (this.arguments.containsKey("arrangementId") != that.arguments.containsKey("arrangementId")) {
                    return false;
                }

                if (this.getArrangementId() != null) {
                    if (!this.getArrangementId().equals(that.getArrangementId())) {
                        return false;
                    }
                } else if (that.getArrangementId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("accountReference") != that.arguments.containsKey("accountReference")) {
                    return false;
                }

                if (this.getAccountReference() != null) {
                    if (!this.getAccountReference().equals(that.getAccountReference())) {
                        return false;
                    }
                } else if (that.getAccountReference() != null) {
                    return false;
                }

                if (this.arguments.containsKey("phoneEditType") != that.arguments.containsKey("phoneEditType")) {
                    return false;
                }

                if (this.getPhoneEditType() != null) {
                    if (!this.getPhoneEditType().equals(that.getPhoneEditType())) {
                        return false;
                    }
                } else if (that.getPhoneEditType() != null) {
                    return false;
                }

                if (this.arguments.containsKey("userProfileData") != that.arguments.containsKey("userProfileData")) {
                    return false;
                } else {
                    return this.getUserProfileData() != null ? this.getUserProfileData().equals(that.getUserProfileData()) : that.getUserProfileData() == null;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Writes each argument under its own key in the layout fromBundle reads. arrangementId and
     * accountReference are written even when null, which keeps their keys present.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        PhoneEditType phoneEditType;
        if (this.arguments.containsKey("arrangementId")) {
            String arrangementId = (String)this.arguments.get("arrangementId");
            __result.putString("arrangementId", arrangementId);
        } else {
            __result.putString("arrangementId", (String)null);
        }

        if (this.arguments.containsKey("accountReference")) {
            String accountReference = (String)this.arguments.get("accountReference");
            __result.putString("accountReference", accountReference);
        } else {
            __result.putString("accountReference", (String)null);
        }

        if (this.arguments.containsKey("phoneEditType")) {
            phoneEditType = (PhoneEditType)this.arguments.get("phoneEditType");
            // A non-null value of a non-Parcelable type is stored with putSerializable. A
            // Parcelable type or a null value goes to putParcelable, where Class.cast(null)
            // returns null, so a null entry is written as a null parcelable.
            if (!Parcelable.class.isAssignableFrom(PhoneEditType.class) && phoneEditType != null) {
                if (Serializable.class.isAssignableFrom(PhoneEditType.class)) {
                    __result.putSerializable("phoneEditType", (Serializable)Serializable.class.cast(phoneEditType));
                } else {
                    throw new UnsupportedOperationException(PhoneEditType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("phoneEditType", (Parcelable)Parcelable.class.cast(phoneEditType));
            }
        } else {
            // Reached only when the map lacks the key, which neither factory produces; the default
            // matches the one the factories apply.
            __result.putSerializable("phoneEditType", PhoneEditType.Landline);
        }

        // Unlike the other three arguments, a missing userProfileData writes nothing, so calling
        // fromBundle on this bundle would throw its required-argument error.
        if (this.arguments.containsKey("userProfileData")) {
            UserProfileData userProfileData = (UserProfileData)this.arguments.get("userProfileData");
            if (!Parcelable.class.isAssignableFrom(UserProfileData.class) && userProfileData != null) {
                if (Serializable.class.isAssignableFrom(UserProfileData.class)) {
                    __result.putSerializable("userProfileData", (Serializable)Serializable.class.cast(userProfileData));
                } else {
                    throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putParcelable("userProfileData", (Parcelable)Parcelable.class.cast(userProfileData));
            }
        }

        return __result;
    }

    /**
     * Follows the same branches as toBundle, but every value goes through SavedStateHandle.set;
     * the casts only choose the static type that is passed.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        PhoneEditType phoneEditType;
        if (this.arguments.containsKey("arrangementId")) {
            String arrangementId = (String)this.arguments.get("arrangementId");
            __result.set("arrangementId", arrangementId);
        } else {
            __result.set("arrangementId", (String)null);
        }

        if (this.arguments.containsKey("accountReference")) {
            String accountReference = (String)this.arguments.get("accountReference");
            __result.set("accountReference", accountReference);
        } else {
            __result.set("accountReference", (String)null);
        }

        if (this.arguments.containsKey("phoneEditType")) {
            phoneEditType = (PhoneEditType)this.arguments.get("phoneEditType");
            if (!Parcelable.class.isAssignableFrom(PhoneEditType.class) && phoneEditType != null) {
                if (Serializable.class.isAssignableFrom(PhoneEditType.class)) {
                    __result.set("phoneEditType", (Serializable)Serializable.class.cast(phoneEditType));
                } else {
                    throw new UnsupportedOperationException(PhoneEditType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.set("phoneEditType", (Parcelable)Parcelable.class.cast(phoneEditType));
            }
        } else {
            __result.set("phoneEditType", PhoneEditType.Landline);
        }

        // As in toBundle, a missing userProfileData leaves the handle without that key, so
        // fromSavedStateHandle would then throw.
        if (this.arguments.containsKey("userProfileData")) {
            UserProfileData userProfileData = (UserProfileData)this.arguments.get("userProfileData");
            if (!Parcelable.class.isAssignableFrom(UserProfileData.class) && userProfileData != null) {
                if (Serializable.class.isAssignableFrom(UserProfileData.class)) {
                    __result.set("userProfileData", (Serializable)Serializable.class.cast(userProfileData));
                } else {
                    throw new UnsupportedOperationException(UserProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.set("userProfileData", (Parcelable)Parcelable.class.cast(userProfileData));
            }
        }

        return __result;
    }

    /**
     * Folds the four getters in declaration order with multiplier 31, and a null counts as 0. With
     * all four null the result is 31^4 = 923521. It reads the values equals compares but not
     * whether each key is present.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getArrangementId() != null ? this.getArrangementId().hashCode() : 0);
        result = 31 * result + (this.getAccountReference() != null ? this.getAccountReference().hashCode() : 0);
        result = 31 * result + (this.getPhoneEditType() != null ? this.getPhoneEditType().hashCode() : 0);
        result = 31 * result + (this.getUserProfileData() != null ? this.getUserProfileData().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserPhoneFormScreenArgs{arrangementId=" + this.getArrangementId() + ", accountReference=" + this.getAccountReference() + ", phoneEditType=" + this.getPhoneEditType() + ", userProfileData=" + this.getUserProfileData() + "}";
    }

    /**
     * Copies the given entries into a new map, so later changes to argumentsMap don't affect this
     * instance, though the values themselves are shared.
     */
    private UserPhoneFormScreenArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }
}
