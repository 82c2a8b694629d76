/*
 * Disconnects the client of the callback's API connection. The reason passed is the client's class
 * name followed by " disconnecting because it was signed out."
 */
package com.galdalor.android.identity;

public final class SignOutDisconnect implements Runnable {
    final SignOutCallback this$0;

    public SignOutDisconnect(SignOutCallback callback) {
        this.this$0 = callback;
    }

    @Override
    public final void run() {
        ApiConnection connection = this.this$0.connection;
        ApiConnection.clientOf(connection).disconnect(ApiConnection.clientOf(connection).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
