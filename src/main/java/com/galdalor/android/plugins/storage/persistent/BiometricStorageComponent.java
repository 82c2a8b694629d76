/*
 * Wraps each encrypted read and write in a blocking biometric check. The constructor rejects
 * devices without the fingerprint feature, then picks the prompt-based manager on Android P and
 * later and the dialog-based one otherwise. getItem and setItem clear the ready flag. authenticate
 * then starts the prompt and waits on the lock until a callback calls notifyReady. Finally authed
 * decides whether the encrypted read or write runs.
 */
package com.galdalor.android.plugins.storage.persistent;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.core.errorhandling.EncryptionException;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DeviceUtils;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.storage.biometric.BiometricCallback;
import com.galdalor.android.plugins.storage.biometric.BiometricManager;
import com.galdalor.android.plugins.storage.biometric.BiometricPromptManager;
import com.galdalor.android.plugins.storage.biometric.LegacyBiometricManager;

@DoNotObfuscate
public class BiometricStorageComponent extends EncryptedStorageComponent {

    static private final String LOGTAG = BiometricStorageComponent.class.getSimpleName();

    private BiometricManager biometricManager;

    /**
     * Guards ready: callback threads set it and notify, and the calling thread waits on it.
     */
    private final Object lock = new Object();
    private boolean ready = false;
    private boolean authed = false;

    public BiometricStorageComponent(Context context) {
        this(context, "", "", "", "");
    }

    public BiometricStorageComponent(Context context, final String title, final String subtitle, final String description, final String negativeButtonText) {
        super(context);
        this.context = context;
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            // Thrown before any manager is built, so construction fails on devices that lack the
            // fingerprint feature.
            throw new UnsupportedOperationException("Biometrics are not supported");
        }
        if (DeviceUtils.isVersionPiOrUp()) {
            biometricManager = new BiometricPromptManager(this.context, title, subtitle, description, negativeButtonText);
        } else {
            biometricManager = new LegacyBiometricManager(this.context, title, subtitle, description, negativeButtonText);
        }
    }

    public static void notifyReady(BiometricStorageComponent biometricStorage) {
        synchronized (biometricStorage.lock) {
            biometricStorage.ready = true;
            biometricStorage.lock.notifyAll();
        }
    }

    @VisibleForTesting
    public void authenticate() {
        authed = false;
        biometricManager.authenticate(new BiometricCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                notifyReady(BiometricStorageComponent.this);
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                // A help hint is not a final result; the prompt stays open, so keep waiting.
            }

            @Override
            public void onAuthenticationSucceeded() {
                authed = true;
                notifyReady(BiometricStorageComponent.this);
            }

            @Override
            public void onAuthenticationFailed() {
                // On P and later a failed match leaves the system prompt open for another try, so
                // the wait continues; the legacy dialog closes on failure, so the wait ends with
                // authed false.
                if (DeviceUtils.isVersionPiOrUp()) {
                    return;
                }
                notifyReady(BiometricStorageComponent.this);
            }
        });

        // An interrupt does not end the wait, since ready is its only exit; the interrupt is
        // logged, remembered and restored on the thread afterwards. With the legacy manager the
        // dialog is posted to the main looper, so waiting here on the main thread keeps it from
        // ever showing.
        boolean interrupted = false;
        synchronized (lock) {
            while (!ready) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    BBLogger.error(LOGTAG, e);
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    @Nullable
    @Override
    public String getItem(final String key) throws EncryptionException {
        try {
            // Must be reset before each check, or a ready left true by the previous call would
            // make the wait return at once.
            ready = false;
            authenticate();
            // A failed or cancelled check gives null, the same result as a missing key.
            return authed ? super.getItem(key) : null;
        } catch(Exception e) {
            BBLogger.error(LOGTAG, e);
            throw new EncryptionException(e.getLocalizedMessage());
        }
    }

    @Override
    public void setItem(final String key, final String value) throws EncryptionException {
        try {
            ready = false;
            authenticate();
            // Without authentication the write is skipped without throwing.
            if (authed) {
                super.setItem(key, value);
            }
        } catch(Exception e) {
            BBLogger.error(LOGTAG, e);
            throw new EncryptionException(e.getLocalizedMessage());
        }
    }
}
