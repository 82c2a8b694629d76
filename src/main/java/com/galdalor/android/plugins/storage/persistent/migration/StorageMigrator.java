package com.galdalor.android.plugins.storage.persistent.migration;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

/**
 * Checks the encrypted storage's data against the component's version, kept in the storage's own
 * preferences under "bb.storage.version" (item keys are SHA-256 hashes, so it cannot clash). This
 * build knows no older format to convert, so data of another version is only reported; the
 * current version is then recorded.
 */
public class StorageMigrator {
    static final String VERSION_KEY = "bb.storage.version";

    public void migrate(@NonNull EncryptedStorageComponent component, @NonNull SharedPreferences preferences) {
        int stored = preferences.getInt(VERSION_KEY, component.version());
        if (stored != component.version()) {
            BBLogger.warning(StorageMigrator.class.getSimpleName(),
                    "Storage data of version " + stored + " is read as version " + component.version());
        }
        preferences.edit().putInt(VERSION_KEY, component.version()).apply();
    }
}
