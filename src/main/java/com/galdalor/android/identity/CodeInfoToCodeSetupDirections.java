/*
 * Navigation action from the code-info screen to the code-setup screen, carrying one required
 * string argument, arrangementId. The argument lives in a map keyed by name and is copied into a
 * fresh Bundle on each getArguments call. equals and hashCode combine it with the fixed action ID
 * from the transaction_code resources.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class CodeInfoToCodeSetupDirections implements NavDirections {
    /**
     * Always contains arrangementId after construction: the constructor inserts it and
     * setArrangementId rejects null.
     */
    private final HashMap arguments;

    // Overload that ignores its second argument.
    public CodeInfoToCodeSetupDirections(String arrangementId, int unused) {
        this(arrangementId);
    }

    @NonNull
    public String getArrangementId() {
        return (String) arguments.get("arrangementId");
    }

    @NonNull
    public CodeInfoToCodeSetupDirections setArrangementId(@NonNull String argValue) {
        // Explicit check because @NonNull is not enforced at run time; the setter changes this
        // instance and returns it for chaining.
        if (argValue == null) {
            throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("arrangementId", argValue);
        return this;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("arrangementId")) {
            __result.putString("arrangementId", (String) this.arguments.get("arrangementId"));
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CodeInfoToCodeSetupDirections that = (CodeInfoToCodeSetupDirections) object;
        // Key presence is compared first, then the values, with null handled on both sides, then
        // the action ID.
        boolean z = this.arguments.containsKey("arrangementId");
        boolean z2 = that.arguments.containsKey("arrangementId");
        if (z != z2) {
            return false;
        }
        if (getArrangementId() != null) {
            if (getArrangementId().equals(that.getArrangementId())) {
                return getActionId() == that.getActionId();
            }
    
            return false;
        }
        else if (that.getArrangementId() != null) {
            return false;
        }

        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        // 31 * (31 + hash of arrangementId, or 0 if null) + action ID; for example, a null id
        // gives 961 + action ID.
        return (((1 * 31) + (getArrangementId() != null ? getArrangementId().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionCodeInfoScreenToCodeSetupScreen(actionId=" + getActionId() + "){arrangementId=" + getArrangementId() + "}";
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return com.zaldedor.mobile.transaction_code.R.id.action_codeInfoScreen_to_codeSetupScreen;
    }

    /**
     * The only constructor that builds the map; the public two-argument overload delegates here.
     */
    private CodeInfoToCodeSetupDirections(@NonNull String arrangementId) {
        this.arguments = new HashMap();
        if (arrangementId == null) {
            throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("arrangementId", arrangementId);
    }
}
