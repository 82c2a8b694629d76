/*
 * Opens the system screen where the user can turn biometrics back on. It works as a no-argument
 * Kotlin function: the constructor keeps the activity, and invoke picks the intent by API level,
 * starts it from that activity and always answers Unit.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.biometric.BiometricManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Go to settings" of the biometrics-disabled prompt: opens biometric enrolment (API 30+, strong
 * biometrics) or the security settings on older devices.
 */
public final class OpenSettingsListener extends Lambda implements Function0 {
    final Activity activity;

    public OpenSettingsListener(Activity activity) {
        // The arity passed to Lambda is 0, matching Function0's invoke with no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
            intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_STRONG);
        } else {
            intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        }
        // startActivity throws ActivityNotFoundException when no installed activity handles the
        // chosen intent.
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
