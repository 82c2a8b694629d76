/*
 * Holds a FirebaseMessaging instance, a topic and a listener, and forwards them to two static
 * FirebaseMessaging methods. start passes the three stored values. then passes the same three plus
 * the incoming value cast to String.
 */
package com.galdalor.android.identity;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTopicTask implements com.google.firebase.messaging.c.a, TaskContinuation {
    public final FirebaseMessaging messaging;
    public final com.google.firebase.messaging.d.a listener;
    public final String topic;

    public FirebaseTopicTask(FirebaseMessaging firebaseMessaging, String topic, com.google.firebase.messaging.d.a listener) {
        this.messaging = firebaseMessaging;
        this.topic = topic;
        this.listener = listener;
    }

    @Override
    public final PendingResult start() {
        return FirebaseMessaging.a(this.messaging, this.topic, this.listener);
    }

    @Override
    public final PendingResult then(Object obj) {
        com.google.firebase.messaging.d.a listener = this.listener;
        // An incoming value that is not a String fails this cast with ClassCastException; a null
        // passes through.
        return FirebaseMessaging.b(this.messaging, this.topic, listener, (String) obj);
    }
}
