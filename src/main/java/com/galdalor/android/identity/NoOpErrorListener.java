/*
 * An error handler that ignores any RuntimeException a listener throws, so those exceptions are
 * dropped without being reported or rethrown.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class NoOpErrorListener implements ListenerNotifier.ErrorHandler {
    @Override
    public void onError(@NonNull ListenerNotifier notifier, @NonNull RuntimeException exceptionThrownByListener) {
    }
}
