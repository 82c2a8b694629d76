package com.galdalor.android.identity;

/**
 * Classifies retry cases for a TaskCompletionSource listener. Exceptions are never retryable. A
 * cache entry counts as retryable only when one of its three checks passes, and it is then first
 * passed to the listener.
 */
public final class InstallationTokenHandler implements RetryClassifier {

  final TaskCompletionSource listener;

  public InstallationTokenHandler(TaskCompletionSource listener) {
    this.listener = listener;
  }

  @Override
  public boolean isRetryableException(Exception exception) {
    return false;
  }

  @Override
  public boolean isRetryableEntry(com.google.firebase.installations.local.c cacheEntry) {
    // The entry's value is handed to the listener before true is returned, so the listener is
    // notified on every retryable entry.
    if (cacheEntry.l() || cacheEntry.k() || cacheEntry.i()) {
      listener.e(cacheEntry.d());
      return true;
    } else {
      return false;
    }
  }
}
