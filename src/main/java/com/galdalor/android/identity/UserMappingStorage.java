/*
 * Records which positions of a PIN hold upper-case letters and later hands that record, with a
 * PIN, to the codec. Both methods use the same storage key. applyUppercaseMapping returns null
 * until saveUppercaseMapping has stored something under that key.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.plugins.storage.StorageComponent;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

public final class UserMappingStorage {

    @NonNull
    private final StorageComponent storage;

    @NonNull
    private final UserMappingCodec mappingCodec;

    public UserMappingStorage(@NonNull StorageComponent storage, @NonNull UserMappingCodec mappingCodec) {
        this.storage = storage;
        this.mappingCodec = mappingCodec;
    }

    /**
     * Needs the shared platform instance with the encrypted-storage plugin registered. The cast
     * expects that plugin's storage component to be an EncryptedStorageComponent.
     */
    @NonNull
    public static UserMappingStorage create() {
        return new UserMappingStorage(
                (EncryptedStorageComponent) Backbase.requireInstance().getRegisteredPlugin(EncryptedStorage.class).getStorageComponent(),
                new UserMappingCodec()
        );
    }

    // Stores the comma-separated positions of the upper-case characters.
    public final void saveUppercaseMapping(@NonNull String pin) {
        // Scans the characters by index. For example, "aBcD" has upper-case letters at 1 and 3, so
        // the builder holds "1,3,".
        char[] chars = pin.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isUpperCase(chars[i])) {
                builder.append(i);
                builder.append(",");
            }
        }
        String mapping = builder.toString();
        // Only the trailing comma is cut, so "1,3," is stored as "1,3". A PIN with no upper-case
        // letters still writes an empty mapping under the key rather than leaving the key unset.
        storage.setItem("com.galdalor.android.identity.fido.USR_MAPPING_KEY",
                mapping.endsWith(",") ? mapping.substring(0, mapping.length() - 1) : mapping);
    }

    @Nullable
    public final char[] applyUppercaseMapping(@NonNull char[] pin) {
        String str = storage.getItem("com.galdalor.android.identity.fido.USR_MAPPING_KEY");
        // When nothing is stored the codec is skipped and null is returned. A stored empty mapping
        // is non-null, so it still reaches the codec.
        return str != null ? mappingCodec.applyMapping(str, pin) : null;
    }
}
