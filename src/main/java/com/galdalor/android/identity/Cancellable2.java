/*
 * Declares one query reporting whether something has been cancelled.
 */
package com.galdalor.android.identity;

public interface Cancellable2 {
    boolean isCancelled();
}
