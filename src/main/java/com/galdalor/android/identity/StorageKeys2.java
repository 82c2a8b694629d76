/*
 * Keeps per-tag key references, a salt and two counters in the EncryptedStorage plugin's storage
 * component, each under a key derived from the tag and a fixed name. Key references rotate:
 * generateNextKeyRef stores a fresh next value and promoteNextKeyRef moves it into current.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.plugins.storage.StorageComponent;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;

import java.util.Locale;
import java.util.UUID;

public abstract class StorageKeys2 {

    private static StorageComponent getStorage() {
        return Backbase.getInstance().getRegisteredPlugin(EncryptedStorage.class).getStorageComponent();
    }

    @NonNull
    public static String generateNextKeyRef(@NonNull String tag) {
        String uid = buildKey(tag, "keyref.next");
        String value = UUID.randomUUID().toString();
        getStorage().setItem(uid, value);
        return value;
    }

    private static String buildKey(@NonNull String tag, @NonNull String name) {
        // The storage key is the URL-safe encoding of the SHA-256 digest of "tag.name", e.g. tag
        // "pin" with name "salt" hashes the text "pin.salt", so the tag itself never appears in a
        // key.
        return EncodingUtils.encodeUrlSafeString(EncodingUtils.sha256(String.format(Locale.getDefault(), "%s.%s", tag, name)));
    }

    public static void clearKeys(@NonNull String tag, boolean resetCounters) {
        // Counters are removed only on request, while the salt and both key references are always
        // cleared.
        if (resetCounters) {
            getStorage().removeItem(buildKey(tag, "regCounter"));
            getStorage().removeItem(buildKey(tag, "signCounter"));
        }
        getStorage().removeItem(buildKey(tag, "salt"));
        getStorage().removeItem(buildKey(tag, "keyref.current"));
        getStorage().removeItem(buildKey(tag, "keyref.next"));
    }

    @NonNull
    public static String getNextKeyRef(@NonNull String tag) {
        String uid = buildKey(tag, "keyref.next");
        String value = getStorage().getItem(uid);

        // A missing entry reads as an empty string, never null.
        return value != null ? value : "";
    }

    @NonNull
    public static String getCurrentKeyRef(@NonNull String tag) {
        String uid = buildKey(tag, "keyref.current");
        String value = getStorage().getItem(uid);

        return value != null ? value : "";
    }

    public static String getSalt(@NonNull String tag) {
        String uid = buildKey(tag, "salt");
        String salt = getStorage().getItem(uid);
        // Made once per tag from the tag and the current time in milliseconds, then stored, so
        // later calls return the same salt until clearKeys removes it.
        if (salt == null) {
            String seed = String.format(Locale.getDefault(), "%s-%d", tag, System.currentTimeMillis());
            salt = EncodingUtils.encodeUrlSafeString(EncodingUtils.sha256(seed));
            getStorage().setItem(uid, salt);
        }
        return salt;
    }

    public static void promoteNextKeyRef(@NonNull String tag) {
        String currentKey = buildKey(tag, "keyref.current");
        String nextKey = buildKey(tag, "keyref.next");
        // Meant to follow generateNextKeyRef: next is copied into current and then removed, so
        // getNextKeyRef returns an empty string until a new one is generated.
        getStorage().setItem(currentKey, getStorage().getItem(nextKey));
        getStorage().removeItem(nextKey);
    }

    public static int getRegCounter(@NonNull String tag) {
        final String REG_KEY_REF_KEY = buildKey(tag, "regCounter");
        try {
            // A missing or malformed value counts as zero.
            return Integer.parseInt(getStorage().getItem(REG_KEY_REF_KEY));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getSignCounter(@NonNull String tag) {
        final String sign_key_ref_key = buildKey(tag, "signCounter");
        try {
            // A missing or malformed value counts as zero.
            return Integer.parseInt(getStorage().getItem(sign_key_ref_key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
