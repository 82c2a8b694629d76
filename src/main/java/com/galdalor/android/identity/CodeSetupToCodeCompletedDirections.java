/*
 * Navigation action from the code setup screen to the code completed screen that carries an
 * arrangement id and a success flag. Arguments live in a map keyed by name: getters read from it,
 * setters write to it, and getArguments copies the entries that are present into a Bundle for the
 * navigation component. equals, hashCode and toString all go through the getters, so they reflect
 * any setter changes.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CodeSetupToCodeCompletedDirections implements NavDirections {
    /**
     * Holds the keys "arrangementId" and "success". The constructor puts both and nothing removes
     * them, so isSuccess never unboxes a missing value.
     */
    private final HashMap arguments;

    /**
     * The int parameter is not used; this overload only forwards the id and flag to the private
     * constructor.
     */
    public CodeSetupToCodeCompletedDirections(String arrangementId, boolean success, int i) {
        this(arrangementId, success);
    }

    private CodeSetupToCodeCompletedDirections(@NonNull String arrangementId, boolean success) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The check runs at runtime despite @NonNull, because Java callers can still pass null. On
        // null, both keys are written nowhere and IllegalArgumentException is thrown.
        if (arrangementId != null) {
            hashMap.put("arrangementId", arrangementId);
            hashMap.put("success", Boolean.valueOf(success));
            return;
        }
        throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public String getArrangementId() {
        return (String) this.arguments.get("arrangementId");
    }

    public boolean isSuccess() {
        return ((Boolean) this.arguments.get("success")).booleanValue();
    }

    @NonNull
    public CodeSetupToCodeCompletedDirections setArrangementId(@NonNull String arrangementId) {
        // Same null rule as the constructor, and the map is left unchanged on null. It returns
        // this so setter calls can be chained.
        if (arrangementId != null) {
            this.arguments.put("arrangementId", arrangementId);
            return this;
        }
        throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public CodeSetupToCodeCompletedDirections setSuccess(boolean success) {
        this.arguments.put("success", Boolean.valueOf(success));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CodeSetupToCodeCompletedDirections codeSetupToCodeCompletedDirections = (CodeSetupToCodeCompletedDirections) obj;
        // Equal only if key presence, arrangement id, success flag and action id all match.
        if (this.arguments.containsKey("arrangementId") != codeSetupToCodeCompletedDirections.arguments.containsKey("arrangementId")) {
            return false;
        }
        if (getArrangementId() == null ? codeSetupToCodeCompletedDirections.getArrangementId() == null : getArrangementId().equals(codeSetupToCodeCompletedDirections.getArrangementId())) {
            return this.arguments.containsKey("success") == codeSetupToCodeCompletedDirections.arguments.containsKey("success") && isSuccess() == codeSetupToCodeCompletedDirections.isSuccess() && getActionId() == codeSetupToCodeCompletedDirections.getActionId();
        }
        return false;
    }

    @Override
    public int getActionId() {
        return com.zaldedor.mobile.transaction_code.R.id.action_codeSetupScreen_to_codeCompletedScreen;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Only keys present in the map go into the bundle, and since the constructor stores both,
        // both normally appear.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("arrangementId")) {
            bundle.putString("arrangementId", (String) this.arguments.get("arrangementId"));
        }
        if (this.arguments.containsKey("success")) {
            bundle.putBoolean("success", ((Boolean) this.arguments.get("success")).booleanValue());
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Example: with a null id, success true and action id A, the result is ((0 + 31) * 31 + 1)
        // * 31 + A = 29822 + A.
        return (((((getArrangementId() != null ? getArrangementId().hashCode() : 0) + 31) * 31) + (isSuccess() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionCodeSetupScreenToCodeCompletedScreen(actionId=" + getActionId() + "){arrangementId=" + getArrangementId()
                + ", success=" + isSuccess() + "}";
    }
}
