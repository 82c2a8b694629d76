/*
 * Holds the navigation arguments of a screen that needs one string, arrangementId, and converts it
 * to and from a Bundle and a SavedStateHandle. Both static factories reject a missing key or a
 * null value with IllegalArgumentException, so an instance they return always holds a non-null
 * arrangementId. The value sits in a private HashMap keyed by argument name, which the getter,
 * both converters, equals, hashCode and toString all read.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CodeSetupScreenArgs implements NavArgs {
    /**
     * Keyed by argument name; the only key written anywhere in this class is "arrangementId".
     */
    private final HashMap values;
    /**
     * Copies the entries into a new map, so later changes to the passed map do not reach this
     * instance.
     */
    private CodeSetupScreenArgs(HashMap argumentsMap) {
        this.values = new HashMap();
        this.values.putAll(argumentsMap);
    }

    /**
     * Starts empty; the static factories fill it only after the argument passes their checks.
     */
    private CodeSetupScreenArgs() {
        this.values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CodeSetupScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CodeSetupScreenArgs __result = new CodeSetupScreenArgs();
        // Absence and a stored null are told apart: a missing key fails in the else branch, a
        // present key holding null fails inside.
        if (savedStateHandle.contains("arrangementId")) {
            String arrangementId;
            arrangementId = savedStateHandle.get("arrangementId");
            if (arrangementId == null) {
                throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("arrangementId", arrangementId);
        } else {
            throw new IllegalArgumentException("Required argument \"arrangementId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CodeSetupScreenArgs fromBundle(@NonNull Bundle bundle) {
        CodeSetupScreenArgs __result = new CodeSetupScreenArgs();
        // Sets the loader the bundle uses when it instantiates stored objects, before any value is
        // read.
        bundle.setClassLoader(CodeSetupScreenArgs.class.getClassLoader());
        if (bundle.containsKey("arrangementId")) {
            String arrangementId;
            arrangementId = bundle.getString("arrangementId");
            if (arrangementId == null) {
                throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("arrangementId", arrangementId);
        } else {
            throw new IllegalArgumentException("Required argument \"arrangementId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArrangementId() {
        // Returns null only for an instance whose map was never filled, which neither factory
        // hands out.
        return (String) values.get("arrangementId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Guarded by containsKey, so an empty instance yields an empty Bundle instead of one
        // holding a null entry.
        if (values.containsKey("arrangementId")) {
            String arrangementId = (String) values.get("arrangementId");
            __result.putString("arrangementId", arrangementId);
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
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
                return true;
            }
        if (object == null || getClass() != object.getClass()) {
                return false;
            }
        CodeSetupScreenArgs that = (CodeSetupScreenArgs) object;
        // An instance holding the key and one lacking it are unequal before any value is compared.
        if (values.containsKey("arrangementId") != that.values.containsKey("arrangementId")) {
            return false;
        }
        // Null-safe comparison: two null ids count as equal, a null and a non-null id do not.
        if (getArrangementId() != null ? !getArrangementId().equals(that.getArrangementId()) : that.getArrangementId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: arrangementId "a" gives 31 * 1 + 97 = 128; a null id contributes 0, giving 31.
        result = 31 * result + (getArrangementId() != null ? getArrangementId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CodeSetupScreenArgs{" +
            "arrangementId=" + getArrangementId() +
            "}";
    }
}
