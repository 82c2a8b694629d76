/*
 * Keeps the username and full name for the authentication journey in a StorageComponent. Each
 * value lives under its own fixed key and has its own set, get and clear method. Setters store the
 * text as a String, getters are marked nullable, and clearing one value leaves the other in place.
 */
package com.galdalor.android.identity;

import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthenticationJourneyStorageKt {
    /**
     * These constants equal the literal keys the methods pass, so renaming a key means changing
     * both the constant and every literal, or stored values will be orphaned.
     */
    @NotNull
    private static final String FULL_NAME = "Authentication Journey full name";
    @NotNull
    private static final String USERNAME = "Authentication Journey username";

    public static final void clearFullName(@NotNull final StorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(storageComponent, "<this>");
        // Only the full-name key is removed; the username stays stored.
        storageComponent.removeItem("Authentication Journey full name");
    }

    public static final void clearUsername(@NotNull final StorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(storageComponent, "<this>");
        storageComponent.removeItem("Authentication Journey username");
    }

    @Nullable
    public static final String getFullName(@NotNull final StorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(storageComponent, "<this>");
        return storageComponent.getItem("Authentication Journey full name");
    }

    @Nullable
    public static final String getUsername(@NotNull final StorageComponent storageComponent) {
        Intrinsics.checkNotNullParameter(storageComponent, "<this>");
        return storageComponent.getItem("Authentication Journey username");
    }

    public static final void setFullName(@NotNull final StorageComponent storageComponent, @NotNull final CharSequence fullName) {
        Intrinsics.checkNotNullParameter(storageComponent, "<this>");
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        // The CharSequence, such as an editable field's text, is turned into a String before
        // storing, so later edits to the source do not change the stored value.
        storageComponent.setItem("Authentication Journey full name", fullName.toString());
    }

    public static final void setUsername(@NotNull final StorageComponent storageComponent, @NotNull final CharSequence username) {
        Intrinsics.checkNotNullParameter(storageComponent, "<this>");
        Intrinsics.checkNotNullParameter(username, "username");
        // The username is stored the same way, as its current String value under its own key.
        storageComponent.setItem("Authentication Journey username", username.toString());
    }
}
