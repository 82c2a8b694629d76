// Stand-in for com.usercentrics.sdk.Usercentrics (Usercentrics consent SDK), which the registry does
// not serve. Entry point of a small consent store (UsercentricsSDK): initialize opens the store of
// the given setting, getInstance returns it, isReady reports whether consent must still be asked.
package com.usercentrics.sdk;

import android.content.Context;

import com.usercentrics.sdk.errors.UsercentricsError;

import kotlin.jvm.functions.Function1;

public final class Usercentrics {
    private static UsercentricsSDK sdk;

    private Usercentrics() {
    }

    public static synchronized void initialize(Context context, UsercentricsOptions options) {
        sdk = new UsercentricsSDK(context.getApplicationContext()
                .getSharedPreferences("usercentrics_" + options.getSettingsId(), Context.MODE_PRIVATE),
                options.getDefaultLanguage());
    }

    /** Calls onSuccess with the current status once initialized, else onFailure. */
    public static void isReady(Function1<? super UsercentricsReadyStatus, ?> onSuccess,
                               Function1<? super UsercentricsError, ?> onFailure) {
        UsercentricsSDK current = sdk;
        if (current == null) {
            onFailure.invoke(new UsercentricsError("Usercentrics is not initialized"));
        } else {
            onSuccess.invoke(new UsercentricsReadyStatus(current.shouldCollectConsent(), current.getConsents()));
        }
    }

    public static UsercentricsSDK getInstance() {
        UsercentricsSDK current = sdk;
        if (current == null) {
            throw new IllegalStateException("Usercentrics is not initialized");
        }
        return current;
    }

    /** Forgets the instance; the stored decisions stay. */
    public static synchronized void reset() {
        sdk = null;
    }
}
