/*
 * Implements BiometricManager over FingerprintManager by showing a new FingerprintDialogFragment
 * for each authenticate call. The constructor keeps the context, the system fingerprint service
 * and the prompt texts. authenticate posts the dialog creation to the main looper and returns at
 * once, and the outcome arrives later through the callback.
 */
package com.galdalor.android.plugins.storage.biometric;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

@TargetApi(Build.VERSION_CODES.M)
public class LegacyBiometricManager implements BiometricManager {

    protected static final String logTag = "d";

    private Context context;
    private FingerprintManager fingerprintManager;
    private String title;
    private String subtitle;
    private String description;
    private String negativeButtonText;

    @SuppressLint("WrongConstant")
    public LegacyBiometricManager(Context context, String title, String subtitle, String description, String negativeButtonText) {
        this.context = context;
        fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.negativeButtonText = negativeButtonText;
    }

    @Override
    public void authenticate(final BiometricCallback biometricCallback) {
        // Posting to the main looper lets callers on any thread start the prompt, since fragments
        // are shown on the main thread; it also means the dialog cannot appear while that thread
        // is blocked.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment(fingerprintManager,
                        biometricCallback, title, subtitle, description, negativeButtonText);
                fingerprintDialogFragment.setRetainInstance(true);
                // The context must be an AppCompatActivity or the cast throws, and logTag is used
                // as the fragment tag.
                fingerprintDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), logTag);
            }
        };
        mainHandler.post(myRunnable);
    }

}
