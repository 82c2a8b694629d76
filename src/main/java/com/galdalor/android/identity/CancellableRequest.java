package com.galdalor.android.identity;

/**
 * A request in flight that a data provider keeps track of. Only a cancellable one (a worker task)
 * can be stopped through the provider's cancel.
 */
public interface CancellableRequest {

    default boolean isCancellable() {
        return false;
    }
}
