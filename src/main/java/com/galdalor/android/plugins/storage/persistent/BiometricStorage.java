/*
 * Encrypted storage whose component asks for biometric authentication on every read and write,
 * built with either empty prompt texts or texts the caller supplies.
 */
package com.galdalor.android.plugins.storage.persistent;

import android.content.Context;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.Map;

/**
 * Encrypted storage that requires biometric authentication for every read and write.
 *
 * @see BiometricStorageComponent
 */
@DoNotObfuscate
public class BiometricStorage extends EncryptedStorage {

    public BiometricStorage(Context context) {
        super(new BiometricStorageComponent(context));
    }

    @Override
    public void initialize(Context context, Map<String, Object> params) {
        this.context = context;
    }

    public BiometricStorage(Context context, String title, String subtitle, String description, String negativeButtonText) {
        super(new BiometricStorageComponent(context, title, subtitle, description, negativeButtonText));
    }

}
