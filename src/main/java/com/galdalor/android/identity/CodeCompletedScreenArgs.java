/*
 * Navigation arguments for a code-completed screen: a required non-null arrangementId string and a
 * required success flag, kept in a map. The two factories read them from a SavedStateHandle or a
 * Bundle and throw IllegalArgumentException when either is missing or arrangementId is null.
 * toBundle and toSavedStateHandle write back only the keys that are present, and equals, hashCode
 * and toString work on the two values.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CodeCompletedScreenArgs implements NavArgs {
    /**
     * Keyed by "arrangementId" and "success"; both factories fill both keys or throw, and the
     * getters rely on that.
     */
    private final HashMap arguments;

    private CodeCompletedScreenArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static CodeCompletedScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CodeCompletedScreenArgs codeCompletedScreenArgs = new CodeCompletedScreenArgs();
        // The checks run in a fixed order, presence of arrangementId, then non-null, then presence
        // of success, and the first to fail picks the message.
        if (savedStateHandle.contains("arrangementId")) {
            String arrangementId = (String) savedStateHandle.get("arrangementId");
            if (arrangementId != null) {
                codeCompletedScreenArgs.arguments.put("arrangementId", arrangementId);
                if (savedStateHandle.contains("success")) {
                    // Casting and unboxing throw if success was saved as null or as a non-Boolean
                    // value.
                    codeCompletedScreenArgs.arguments.put("success", Boolean.valueOf(((Boolean) savedStateHandle.get("success")).booleanValue()));
                    return codeCompletedScreenArgs;
                }
                throw new IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"arrangementId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public static CodeCompletedScreenArgs fromBundle(@NonNull Bundle bundle) {
        CodeCompletedScreenArgs codeCompletedScreenArgs = new CodeCompletedScreenArgs();
        // The class loader is set before any read, so unparcelling the bundle's values uses this
        // class's loader.
        bundle.setClassLoader(CodeCompletedScreenArgs.class.getClassLoader());
        if (bundle.containsKey("arrangementId")) {
            String string = bundle.getString("arrangementId");
            if (string != null) {
                codeCompletedScreenArgs.arguments.put("arrangementId", string);
                if (bundle.containsKey("success")) {
                    // Bundle.getBoolean yields false when the stored value isn't a boolean,
                    // whereas the SavedStateHandle path throws on such a value.
                    codeCompletedScreenArgs.arguments.put("success", Boolean.valueOf(bundle.getBoolean("success")));
                    return codeCompletedScreenArgs;
                }
                throw new IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"arrangementId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"arrangementId\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public String getArrangementId() {
        return (String) this.arguments.get("arrangementId");
    }

    /**
     * Unboxes the stored flag; instances built by either factory always hold it.
     */
    public boolean getSuccess() {
        return ((Boolean) this.arguments.get("success")).booleanValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Absent keys are skipped rather than written as null, so a round trip keeps the same set
        // of keys.
        if (this.arguments.containsKey("arrangementId")) {
            bundle.putString("arrangementId", (String) this.arguments.get("arrangementId"));
        }
        if (this.arguments.containsKey("success")) {
            bundle.putBoolean("success", ((Boolean) this.arguments.get("success")).booleanValue());
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("arrangementId")) {
            savedStateHandle.set("arrangementId", (String) this.arguments.get("arrangementId"));
        }
        if (this.arguments.containsKey("success")) {
            savedStateHandle.set("success", Boolean.valueOf(((Boolean) this.arguments.get("success")).booleanValue()));
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CodeCompletedScreenArgs.class != obj.getClass()) {
            return false;
        }
        CodeCompletedScreenArgs codeCompletedScreenArgs = (CodeCompletedScreenArgs) obj;
        // Key presence is compared before the values, so a missing key and a key mapped to null
        // are not equal.
        if (this.arguments.containsKey("arrangementId") != codeCompletedScreenArgs.arguments.containsKey("arrangementId")) {
            return false;
        }
        if (getArrangementId() != null ? !getArrangementId().equals(codeCompletedScreenArgs.getArrangementId()) : codeCompletedScreenArgs.getArrangementId() != null) {
            return false;
        }
        if (this.arguments.containsKey("success") != codeCompletedScreenArgs.arguments.containsKey("success")) {
            return false;
        }
        return getSuccess() == codeCompletedScreenArgs.getSuccess();
    }

    public int hashCode() {
        // Worked value: null arrangementId and success true give (0+31)*31+1 = 962.
        return ((getArrangementId() != null ? getArrangementId().hashCode() : 0) + 31) * 31 + (getSuccess() ? 1 : 0);
    }

    public String toString() {
        return "CodeCompletedScreenArgs{arrangementId=" + getArrangementId() + ", success=" + getSuccess() + "}";
    }

    private CodeCompletedScreenArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
