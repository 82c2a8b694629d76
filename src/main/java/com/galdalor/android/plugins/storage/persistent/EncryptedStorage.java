/*
 * Exposes BBStorage over either a caller-supplied component, the route BiometricStorage uses for
 * its own component, or a new EncryptedStorageComponent built from the context.
 */
package com.galdalor.android.plugins.storage.persistent;

import android.content.Context;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.storage.BBStorage;
import com.galdalor.android.plugins.storage.StorageComponent;

/**
 * Encrypted {@link BBStorage} implementation, using Secret key encryption
 *
 * @see EncryptedStorageComponent
 */
@DoNotObfuscate
public class EncryptedStorage extends BBStorage {

    public EncryptedStorage(StorageComponent storageComponent) {
        super(storageComponent);
    }

    public EncryptedStorage(Context context) {
        super(new EncryptedStorageComponent(context));
    }

}
