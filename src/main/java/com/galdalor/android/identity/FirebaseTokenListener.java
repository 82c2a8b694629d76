/*
 * Forwards both callbacks to static methods of FirebaseMessaging, passing the held instance. The
 * success value is cast to MessagingTaskResult, so any other type throws ClassCastException.
 */
package com.galdalor.android.identity;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenListener implements SessionCredentials.CredentialsListener, TaskSuccessListener {
    public final FirebaseMessaging messaging;

    public FirebaseTokenListener(FirebaseMessaging firebaseMessaging) {
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onError(String str) {
        FirebaseMessaging.f(this.messaging, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging.g(this.messaging, (MessagingTaskResult) obj);
    }
}
