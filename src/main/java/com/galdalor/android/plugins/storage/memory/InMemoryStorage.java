/*
 * Exposes BBStorage backed by an InMemoryStorageComponent, so values are held only in memory and
 * never written to disk.
 */
package com.galdalor.android.plugins.storage.memory;

import android.content.Context;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.storage.BBStorage;

/**
 * In memory implementation of the storage.
 */
@DoNotObfuscate
public class InMemoryStorage extends BBStorage {

    public InMemoryStorage(final Context context) {
        super(new InMemoryStorageComponent(context));
    }
}
