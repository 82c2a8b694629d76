/*
 * Registers and removes CompletionCallback2 listeners, either without keys or for a given array of
 * keys.
 */
package com.galdalor.android.identity;

public interface ResponseListener {
    void subscribe(CompletionCallback2 callback);

    void subscribeTo(String[] keys, CompletionCallback2 callback);

    void unsubscribe(CompletionCallback2 callback);
}
