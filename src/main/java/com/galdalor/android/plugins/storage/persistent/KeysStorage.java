package com.galdalor.android.plugins.storage.persistent;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Persistent storage for the encrypted item keys, implemented using the shared preferences.
 */
public class KeysStorage {
    /**
     * This file is separate from the items file, so clearing items through
     * BasePersistentStorageComponent leaves these mappings in place.
     */
    private static final String SHARED_FILE_NAME = "cxp.mobile.library.KEY_STORAGE";
    private final SharedPreferences preferences;

    public KeysStorage(Context context) {
        this.preferences = context.getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the hash of the key with the encrypted original key value.
     *
     * @param hashedKey original key hash function {@link com.galdalor.android.identity.HashUtils#sha256Base64(String)}.
     * @param encryptedKey encrypted original key value by the secret key.
     */
    public void saveKey(@NonNull String hashedKey, @NonNull String encryptedKey) throws IOException, GeneralSecurityException {
        // apply writes asynchronously. The declared exceptions are not thrown by this body.
        preferences
                .edit()
                .putString(hashedKey, encryptedKey)
                .apply();
    }

    public void removeKey(@NonNull String hashedKey) {
        preferences
                .edit()
                .remove(hashedKey)
                .apply();
    }

    /**
     * Returns encrypted key names and their values.
     *
     * @return {@code Map} of entries where key is a key hash and value is an encrypted original key value.
     */
    @NonNull
    public Map<String, String> getEntries() {
        // Every value is taken to be a String, which holds while only saveKey writes to this file.
        Map<String, String> allEntries = (Map<String, String>) preferences.getAll();
        return allEntries == null ? new HashMap<>() : allEntries;
    }
}
