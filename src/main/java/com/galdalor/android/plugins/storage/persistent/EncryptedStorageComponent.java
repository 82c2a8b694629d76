package com.galdalor.android.plugins.storage.persistent;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.errorhandling.EncryptionException;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.HashUtils;
import com.galdalor.android.plugins.storage.persistent.encryption.AesGcmEncryptorDecryptor;
import com.galdalor.android.plugins.storage.persistent.encryption.EncryptorDecryptor;
import com.galdalor.android.plugins.storage.persistent.migration.StorageMigrator;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Map;

/**
 * Component that encrypts keys and values before persisting them in the shared preferences. Hashed keys are mapped
 * to their encrypted original keys in a separate keys storage.
 */
@DoNotObfuscate
public class EncryptedStorageComponent extends BasePersistentStorageComponent {

    private static final String TAG = EncryptedStorageComponent.class.getSimpleName();
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final int VERSION = 2;
    private EncryptorDecryptor encryptorDecryptor;
    private KeysStorage keysStorage;

    /**
     * Constructor.
     *
     * @param context the application context
     */
    public EncryptedStorageComponent(@NonNull final Context context) {
        this(context, new KeysStorage(context), new StorageMigrator());
    }

    public EncryptedStorageComponent(@NonNull final Context context, @NonNull final KeysStorage keysStorage, @NonNull StorageMigrator storageMigrator) {
        // false: encrypted components never send change notifications.
        super(context, false);
        this.keysStorage = keysStorage;

        try {
            KeyStore keyStore = loadKeyStore();
            // On a null key store, no encryptor is set and migration is skipped. Writes, and reads
            // of stored entries, then end in EncryptionException.
            if (keyStore == null) {
                BBLogger.error(TAG, "Cannot retrieve keyStore!");
                return;
            }
            encryptorDecryptor = new AesGcmEncryptorDecryptor(context, keyStore);
        } catch (final Exception e) {
            BBLogger.error(TAG, e);
            throw new EncryptionException(e.getLocalizedMessage(), e);
        }

        // Runs only once the encryptor is set, because this component is handed to the migrator.
        storageMigrator.migrate(this, preferences);
    }

    public int version() {
        return VERSION;
    }

    /**
     * Load KeyStore from the device API.
     *
     * @return KeyStore object, or null if it cannot be loaded
     */
    @Nullable
    private synchronized KeyStore loadKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            // The Android key store is opened with a null parameter; it takes no stream or
            // password.
            keyStore.load(null);
            return keyStore;
        } catch (GeneralSecurityException | IOException e) {
            BBLogger.error(TAG, e);
            return null;
        }
    }

    /**
     * Clear all entries from storage, including the keys.
     */
    @Override
    public void clear() {
        // Keys in the preferences file are already hashes, so they go straight to
        // removeItemAndKey. This clears the whole shared file, including plain entries from other
        // components.
        for (String key : preferences.getAll().keySet()) {
            removeItemAndKey(key);
        }
    }

    @Override
    public void clearAllWithKeyPrefix(@NonNull String keyPrefix) throws EncryptionException {
        // Original keys exist only encrypted in KeysStorage. Each is decrypted to test the prefix,
        // then its hash is used for removal.
        Map<String, String> encryptedKeysToValues = keysStorage.getEntries();

        try {
            for (Map.Entry<String, String> encryptedKeyValue : encryptedKeysToValues.entrySet()) {
                // The first argument is the runtime class's canonical name, so a subclass passes
                // its own name, not this class's. Data must be read back by the same class that
                // wrote it.
                String key = encryptorDecryptor.decrypt(EncryptedStorageComponent.this.getClass().getCanonicalName(), encryptedKeyValue.getValue());
                if (key != null && key.startsWith(keyPrefix)) {
                    removeItemAndKey(encryptedKeyValue.getKey());
                }
            }
        } catch (final Exception e) {
            // A failure stops the loop. Entries already removed stay removed.
            BBLogger.error(TAG, e);
            throw new EncryptionException(e.getLocalizedMessage(), e);
        }
    }

    public EncryptorDecryptor getEncryptorDecryptor() {
        return encryptorDecryptor;
    }

    /**
     * Get an item from the storage with its key. If the key doesn't exists, <i>null</i> is returned.
     *
     * @param key the item's key
     * @return the <i>String</i> value from the key-value pair as stored in the storage or <i>null</i> if the key not exists
     * @throws EncryptionException on error during item retrieval
     */
    @Override
    @Nullable
    public synchronized String getItem(@NonNull final String key) throws EncryptionException {
        // Decoded as UTF-8 to match setItem(String).
        byte[] bytes = getItemBytes(key);
        if (bytes != null) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        return null;
    }

    @Override
    @Nullable
    public synchronized byte[] getItemBytes(final String key) {
        byte[] dataArr = null;
        try {
            // Items are stored under the Base64 SHA-256 of the key, so the plain key never appears
            // in the items file.
            String entry = super.getItem(HashUtils.sha256Base64(key));

            if (entry != null) {
                // The ciphertext is kept as a UTF-8 string and turned back into bytes before
                // decrypting.
                dataArr = entry.getBytes(StandardCharsets.UTF_8);
                return encryptorDecryptor.decrypt(EncryptedStorageComponent.this.getClass().getCanonicalName(), dataArr, 0);
            }
        } catch (final Exception e) {
            BBLogger.error(TAG, e);
            throw new EncryptionException(e.getLocalizedMessage(), e);
        } finally {
            // Only the ciphertext copy is zeroed. The decrypted array is returned to the caller as
            // is.
            if (dataArr != null) {
                Arrays.fill(dataArr, (byte) 0);
            }
        }
        return null;
    }

    public KeysStorage getKeysStorage() {
        return keysStorage;
    }

    /**
     * Remove an item from the storage using its key.
     *
     * @param key - the item's key
     * @throws EncryptionException on error during removing item by key
     */
    @Override
    public void removeItem(@NonNull final String key) throws EncryptionException {
        try {
            // The caller passes the plain key. It is hashed here to match what setItem wrote.
            removeItemAndKey(HashUtils.sha256Base64(key));
        } catch(final Exception e) {
            BBLogger.error(TAG, e);
            throw new EncryptionException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Set an item value by its key, in a key-value pair.
     *
     * @param key   the item's key
     * @param value the item's value as {@link String}
     * @throws EncryptionException on error during saving an item
     */
    @Override
    public synchronized void setItem(@NonNull final String key, @NonNull final String value) throws EncryptionException {
        setItem(key, value.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public synchronized void setItem(final String key, final byte[] value) {
        byte[] encrypted = null;
        try {
            String sha256Key = HashUtils.sha256Base64(key);
            // The value and the key are encrypted separately, so clearAllWithKeyPrefix can recover
            // the plain key.
            encrypted = encryptorDecryptor.encrypt(EncryptedStorageComponent.this.getClass().getCanonicalName(), value, 0);
            String encryptedKey = encryptorDecryptor.encrypt(EncryptedStorageComponent.this.getClass().getCanonicalName(), key);
            // The key mapping is saved before the value, under the same hash.
            keysStorage.saveKey(sha256Key, encryptedKey);
            super.setItem(sha256Key, new String(encrypted, StandardCharsets.UTF_8));
        } catch (final Exception e) {
            BBLogger.error(TAG, e);
            throw new EncryptionException(e.getLocalizedMessage(), e);
        } finally {
            // Only the ciphertext buffer is zeroed. The caller's plaintext array is left
            // untouched.
            if (encrypted != null) {
                Arrays.fill(encrypted, (byte) 0);
            }
        }
    }

    /**
     * Removes the item first, then its key mapping. Both are addressed by the hashed key.
     */
    private void removeItemAndKey(String sha256Key) {
        super.removeItem(sha256Key);
        keysStorage.removeKey(sha256Key);
    }
}
