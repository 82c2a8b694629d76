/*
 * Keeps user credentials in encrypted key-value storage. A username and password are stored under
 * "advz." keys, and the username is mirrored into two authentication-journey keys. getCredentials
 * reads the pair back. clearPassword removes only the password. syncJourneyUsername refills the
 * journey keys from the stored username when either is missing or empty. Every read and write goes
 * through the same EncryptedStorageComponent.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.UserCredentials;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialsStorage {

    @NotNull
    private final EncryptedStorageComponent storage;

    public CredentialsStorage(@NotNull EncryptedStorageComponent encryptedStorageComponent) {
        Intrinsics.checkNotNullParameter(encryptedStorageComponent, "storageComponent");
        this.storage = encryptedStorageComponent;
    }

    public final void clearPassword() {
        // The username stays, so a later getCredentials returns it with an empty password.
        this.storage.removeItem("advz.password");
    }

    @Nullable
    public final UserCredentials getCredentials() {
        String usernameStr = this.storage.getItem("advz.username");
        // A missing username means there are no credentials at all, regardless of the password
        // entry.
        if (usernameStr == null) {
            return null;
        } else {
            String passwordStr = this.storage.getItem("advz.password");
            if (passwordStr == null) {
                // A missing password becomes "" so that a credentials object can still be
                // returned.
                passwordStr = "";
            }
            return new UserCredentials(usernameStr, passwordStr);
        }
    }

    public final void saveCredentials(@Nullable UserCredentials userCredentials) {
        // A null argument writes nothing and leaves existing entries untouched.
        if (userCredentials != null) {
            this.storage.setItem("advz.username", userCredentials.getUsername());
            this.storage.setItem("advz.password", userCredentials.getPassword());
            // entries used by the authentication journeys
            this.storage.setItem("Authentication Journey username", userCredentials.getUsername());
            this.storage.setItem("Authentication Journey late biometric enrollment username", userCredentials.getUsername());
        }
    }

    public final void syncJourneyUsername() {
        // Copies the stored username into the journey entries when either of them is empty.
        CharSequence usernameSequence = this.storage.getItem("Authentication Journey username");
        // The method returns early only when both journey entries are non-null and non-empty.
        if (usernameSequence != null && usernameSequence.length() != 0) {
            CharSequence usernameSequence2 = this.storage.getItem("Authentication Journey late biometric enrollment username");
            if (usernameSequence2 != null && usernameSequence2.length() != 0) {
                return;
            }
        }
        CharSequence usernameSequence3 = this.storage.getItem("advz.username");
        // Without a non-empty stored username there is nothing to copy, so neither journey entry
        // is written.
        if ((usernameSequence3 == null || usernameSequence3.length() == 0)) {
            return;
        }
        String username = this.storage.getItem("advz.username");
        if (username == null) {
            username = "";
        }
        // Both journey entries are overwritten together, even if one of them already had a value.
        this.storage.setItem("Authentication Journey username", username);
        this.storage.setItem("Authentication Journey late biometric enrollment username", username);
    }
}
