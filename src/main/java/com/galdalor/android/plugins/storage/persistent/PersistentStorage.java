package com.galdalor.android.plugins.storage.persistent;

import android.content.Context;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.storage.BBStorage;

/**
 * Non encrypted implementation of the storage.
 */
@DoNotObfuscate
public class PersistentStorage extends BBStorage {

    /**
     * Constructor.
     *
     * @param context the application/activity context
     */
    public PersistentStorage(final Context context) {
        // Values are stored as plain text in the shared preferences file, and each change sends a
        // notification.
        super(new PersistentStorageComponent(context));
    }
}
