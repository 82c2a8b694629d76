/*
 * Navigation directions from the CSD options screen to the CSD details screen. A CsdDetailsParams
 * value is kept in a string-keyed map under "csdDetailsParams". getArguments copies that value
 * into a Bundle as a Parcelable or a Serializable, and getActionId supplies the action's resource
 * id. Two instances are equal, and hash alike, when their params are equal and their action ids
 * match.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsParams;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCsdOptionsScreenToCsdDetailsScreen implements NavDirections {
    private final HashMap arguments;

    /**
     * The int argument is not read. Construction goes on through the private constructor, which
     * rejects null params.
     */
    public ActionCsdOptionsScreenToCsdDetailsScreen(CsdDetailsParams csdDetailsParams, int i) {
        this(csdDetailsParams);
    }

    private ActionCsdOptionsScreenToCsdDetailsScreen(@NonNull CsdDetailsParams csdDetailsParams) {
        this.arguments = new HashMap();
        if (csdDetailsParams == null) {
            throw new IllegalArgumentException("Argument \"csdDetailsParams\" is marked as non-null but was passed a null value.");
        }

        this.arguments.put("csdDetailsParams", csdDetailsParams);
    }

    @NonNull
    public ActionCsdOptionsScreenToCsdDetailsScreen setCsdDetailsParams(@NonNull CsdDetailsParams csdDetailsParams) {
        if (csdDetailsParams == null) {
            throw new IllegalArgumentException("Argument \"csdDetailsParams\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("csdDetailsParams", csdDetailsParams);
            return this;
        }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("csdDetailsParams")) {
            CsdDetailsParams csdDetailsParams = (CsdDetailsParams)this.arguments.get("csdDetailsParams");
            // The check tests the declared class, not the value. When CsdDetailsParams implements
            // Parcelable, the value is put as a Parcelable, and a null value also takes this
            // branch because casting null succeeds.
            if (Parcelable.class.isAssignableFrom(CsdDetailsParams.class) || csdDetailsParams == null) {
                result.putParcelable("csdDetailsParams", (Parcelable)Parcelable.class.cast(csdDetailsParams));
            } else {
                // Only a non-null value of a class that is not Parcelable reaches this point. If
                // that class is not Serializable either, no Bundle can be built and the call
                // throws.
                if (!Serializable.class.isAssignableFrom(CsdDetailsParams.class)) {
                    throw new UnsupportedOperationException(CsdDetailsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                result.putSerializable("csdDetailsParams", (Serializable)Serializable.class.cast(csdDetailsParams));
            }
        }

        return result;
    }

    @Override
    public int getActionId() {
        return com.galdalor.android.card_management_extension_idemia.R.id.action_csdOptionsScreen_to_csdDetailsScreen;
    }

    @NonNull
    public CsdDetailsParams getCsdDetailsParams() {
        // The map entry is cast without a check. It always holds a value, because both the
        // constructor and the setter store one and neither accepts null.
        return (CsdDetailsParams)this.arguments.get("csdDetailsParams");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ActionCsdOptionsScreenToCsdDetailsScreen.class == object.getClass()) {
            ActionCsdOptionsScreenToCsdDetailsScreen that = (ActionCsdOptionsScreenToCsdDetailsScreen)object;
            if (this.arguments.containsKey("csdDetailsParams") != that.arguments.containsKey("csdDetailsParams")) {
                return false;
            } else if (this.getCsdDetailsParams() != null ? !this.getCsdDetailsParams().equals(that.getCsdDetailsParams()) : that.getCsdDetailsParams() != null) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the values with a multiplier of 31. Null params contribute 0, and the action id
        // goes in last, so the same fields that equals compares feed the hash.
        result = 31 * result + (this.getCsdDetailsParams() != null ? this.getCsdDetailsParams().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCsdOptionsScreenToCsdDetailsScreen(actionId=" + this.getActionId() + "){csdDetailsParams=" + this.getCsdDetailsParams() + "}";
    }
}
