/*
 * A navigation directions object for one fixed action that carries a single required string
 * argument, "arrangementId". The value is checked for null in the constructor and in the setter,
 * and is then stored in an untyped map under that key. getArguments copies it into a fresh Bundle
 * under the same key for the navigation call. equals, hashCode and toString all use both the
 * argument and the action id, so two instances with the same id and the same arrangementId are
 * equal.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionBottomMenuScreenToSpendAlertsJourney implements NavDirections {
    /**
     * Holds the argument under the key "arrangementId". Both the constructor and the setter write
     * that key, so once an instance exists the key is always present.
     */
    private final HashMap arguments = new HashMap();

    // Accessor constructor for callers outside this class; the int is ignored.
    public ActionBottomMenuScreenToSpendAlertsJourney(String arrangementId, int unused) {
        this(arrangementId);
    }

    private ActionBottomMenuScreenToSpendAlertsJourney(@NonNull String arrangementId) {
        if (arrangementId == null) {
            throw new IllegalArgumentException(
                    "Argument \"arrangementId\" is marked as non-null but was passed a null "
                            + "value.");
        }
        this.arguments.put("arrangementId", arrangementId);
    }

    @NonNull
    public ActionBottomMenuScreenToSpendAlertsJourney setArrangementId(
            @NonNull String value) {
        if (value == null) {
            throw new IllegalArgumentException(
                    "Argument \"arrangementId\" is marked as non-null but was passed a null "
                            + "value.");
        }
        // Replaces the stored value and returns the same instance, so calls can be chained.
        this.arguments.put("arrangementId", value);
        return this;
    }

    @NonNull
    public String getArrangementId() {
        return (String) this.arguments.get("arrangementId");
    }

    @Override
    public int getActionId() {
        return com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_spendAlertsJourney;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Always true after construction; a new Bundle is built on each call, so changes to one
        // returned Bundle never reach this object.
        if (this.arguments.containsKey("arrangementId")) {
            String arrangementId = (String) this.arguments.get("arrangementId");
            __result.putString("arrangementId", arrangementId);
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
        ActionBottomMenuScreenToSpendAlertsJourney that = (ActionBottomMenuScreenToSpendAlertsJourney) object;
        if (this.arguments.containsKey("arrangementId") != that.arguments.containsKey(
                "arrangementId")) {
            return false;
        }
        // Null-safe comparison of the two argument values, followed by the action id.
        if (getArrangementId() != null ? !getArrangementId().equals(that.getArrangementId()) : that.getArrangementId() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the argument hash and the action id as 31 * (31 * 1 + argHash) + actionId,
        // which agrees with equals.
        result = 31 * result + (getArrangementId() != null ? getArrangementId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionBottomMenuScreenToSpendAlertsJourney(actionId=" + getActionId() + "){"
                + "arrangementId=" + getArrangementId()
                + "}";
    }
}
