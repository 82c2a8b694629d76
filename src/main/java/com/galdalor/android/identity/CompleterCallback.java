/*
 * Signals completion by completing the wrapped ResultHandler with a null result, so no value is
 * carried.
 */
package com.galdalor.android.identity;

public final class CompleterCallback implements CompletionCallback {
    private final ResultHandler completer;

    public CompleterCallback(ResultHandler completer) {
        this.completer = completer;
    }

    @Override
    public final void onComplete() {
        this.completer.complete(null);
    }
}
