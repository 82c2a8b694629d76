/*
 * Carries the single required csdOptionsParams navigation argument in a string-keyed map and
 * converts it between Bundle, SavedStateHandle and this object. The two static factories read and
 * validate the value, and toBundle and toSavedStateHandle write it back. The nested Builder
 * assembles or edits its own copy of the map before build creates a new instance. Each factory and
 * Builder path rejects a missing or null value, so the instances they produce hold a non-null
 * CsdOptionsParams under that key.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galdalor.android.card_management_extension_idemia.ui.csd.options.CsdOptionsParams;

import java.io.Serializable;
import java.util.HashMap;

public final class CsdOptionsScreenArgs implements NavArgs {
    /**
     * Only the key "csdOptionsParams" is ever read or written.
     */
    private final HashMap arguments;

    /**
     * Starts empty and is used only by the static factories, which put the value before returning.
     */
    private CsdOptionsScreenArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map, so later Builder edits do not change an instance that was already
     * built.
     */
    private CsdOptionsScreenArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static CsdOptionsScreenArgs fromBundle(@NonNull Bundle bundle) {
        CsdOptionsParams csdOptionsParams;
        CsdOptionsScreenArgs csdOptionsScreenArgs = new CsdOptionsScreenArgs();
        // Sets the Bundle's class loader to this class's loader before reading, so a
        // CsdOptionsParams stored in parceled form can be rebuilt with the app's classes.
        bundle.setClassLoader(CsdOptionsScreenArgs.class.getClassLoader());
        if (bundle.containsKey("csdOptionsParams")) {
            // Checks the declared type, not the stored value, so this branch throws only when
            // CsdOptionsParams is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(CsdOptionsParams.class) || Serializable.class.isAssignableFrom(CsdOptionsParams.class)) {
                csdOptionsParams = (CsdOptionsParams) bundle.get("csdOptionsParams");
            } else {
                throw new UnsupportedOperationException(CsdOptionsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"csdOptionsParams\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null fails here, with a different message from the
        // missing-key error above.
        if (csdOptionsParams == null) {
            throw new IllegalArgumentException("Argument \"csdOptionsParams\" is marked as non-null but was passed a null value.");
        }
        csdOptionsScreenArgs.arguments.put("csdOptionsParams", csdOptionsParams);
        return csdOptionsScreenArgs;
    }

    @NonNull
    public static CsdOptionsScreenArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CsdOptionsParams csdOptionsParams;
        CsdOptionsScreenArgs csdOptionsScreenArgs = new CsdOptionsScreenArgs();
        // Unlike fromBundle, this path sets no class loader and makes no Parcelable or
        // Serializable check; the stored value is simply cast.
        if (savedStateHandle.contains("csdOptionsParams")) {
            csdOptionsParams = (CsdOptionsParams) savedStateHandle.get("csdOptionsParams");
        } else {
            throw new IllegalArgumentException("Required argument \"csdOptionsParams\" is missing and does not have an android:defaultValue");
        }
        if (csdOptionsParams == null) {
            throw new IllegalArgumentException("Argument \"csdOptionsParams\" is marked as non-null but was passed a null value.");
        }
        csdOptionsScreenArgs.arguments.put("csdOptionsParams", csdOptionsParams);
        return csdOptionsScreenArgs;
    }

    /**
     * Returns null only if the key is absent, because the factories and Builder never store null.
     */
    @NonNull
    public CsdOptionsParams getCsdOptionsParams() {
        return (CsdOptionsParams) this.arguments.get("csdOptionsParams");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // With no key, an empty Bundle is returned instead of an error.
        if (this.arguments.containsKey("csdOptionsParams")) {
            CsdOptionsParams csdOptionsParams = (CsdOptionsParams) this.arguments.get("csdOptionsParams");
            // The Parcelable branch is taken when the type is Parcelable or the value is null, so
            // a null goes through putParcelable; a type that is only Serializable goes to
            // putSerializable.
            if (Parcelable.class.isAssignableFrom(CsdOptionsParams.class) || csdOptionsParams == null) {
                bundle.putParcelable("csdOptionsParams", (Parcelable) Parcelable.class.cast(csdOptionsParams));
            } else if (Serializable.class.isAssignableFrom(CsdOptionsParams.class)) {
                bundle.putSerializable("csdOptionsParams", (Serializable) Serializable.class.cast(csdOptionsParams));
            } else {
                throw new UnsupportedOperationException(CsdOptionsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("csdOptionsParams")) {
            CsdOptionsParams csdOptionsParams = (CsdOptionsParams) this.arguments.get("csdOptionsParams");
            // Chooses the branch the same way as toBundle and stores the value in a new handle
            // under the same key.
            if (Parcelable.class.isAssignableFrom(CsdOptionsParams.class) || csdOptionsParams == null) {
                savedStateHandle.set("csdOptionsParams", (Parcelable) Parcelable.class.cast(csdOptionsParams));
            } else if (Serializable.class.isAssignableFrom(CsdOptionsParams.class)) {
                savedStateHandle.set("csdOptionsParams", (Serializable) Serializable.class.cast(csdOptionsParams));
            } else {
                throw new UnsupportedOperationException(CsdOptionsParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CsdOptionsScreenArgs.class != obj.getClass()) {
            return false;
        }
        CsdOptionsScreenArgs csdOptionsScreenArgs = (CsdOptionsScreenArgs) obj;
        // The key must be present in both or absent in both, so an instance without it never
        // equals one that has it.
        if (this.arguments.containsKey("csdOptionsParams") != csdOptionsScreenArgs.arguments.containsKey("csdOptionsParams")) {
            return false;
        }
        // Values are compared with equals, and two nulls count as equal.
        if (getCsdOptionsParams() != null) {
            if (!getCsdOptionsParams().equals(csdOptionsScreenArgs.getCsdOptionsParams())) {
                return false;
            }
        } else if (csdOptionsScreenArgs.getCsdOptionsParams() != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i;
        if (getCsdOptionsParams() != null) {
            i = getCsdOptionsParams().hashCode();
        } else {
            i = 0;
        }
        // Seeds the hash with 31, so a params hash of 10 gives 41 and a null value gives 31.
        return 31 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        return "CsdOptionsScreenArgs{csdOptionsParams=" + getCsdOptionsParams() + "}";
    }

    /**
     * Collects arguments in its own map, and build copies that map, so one Builder can build
     * several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's arguments, so editing here leaves that
         * instance untouched.
         */
        public Builder(@NonNull CsdOptionsScreenArgs csdOptionsScreenArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(CsdOptionsScreenArgs.getArguments(csdOptionsScreenArgs));
        }

        public Builder(@NonNull CsdOptionsParams csdOptionsParams) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Rejects null at construction, so a Builder made this way always holds the required
            // argument.
            if (csdOptionsParams != null) {
                hashMap.put("csdOptionsParams", csdOptionsParams);
                return;
            }
            throw new IllegalArgumentException("Argument \"csdOptionsParams\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public CsdOptionsScreenArgs build() {
            return new CsdOptionsScreenArgs(this.arguments);
        }

        @NonNull
        public CsdOptionsParams getCsdOptionsParams() {
            return (CsdOptionsParams) this.arguments.get("csdOptionsParams");
        }

        /**
         * Returns this for chaining; a null argument throws and leaves the current value in place.
         */
        @NonNull
        public Builder setCsdOptionsParams(@NonNull CsdOptionsParams csdOptionsParams) {
            if (csdOptionsParams != null) {
                this.arguments.put("csdOptionsParams", csdOptionsParams);
                return this;
            }
            throw new IllegalArgumentException("Argument \"csdOptionsParams\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Returns the live map, not a copy; the Builder's copy constructor reads it and copies it with
     * putAll.
     */
    public static HashMap getArguments(CsdOptionsScreenArgs csdOptionsScreenArgs) {
        return csdOptionsScreenArgs.arguments;
    }
}
