package com.galdalor.android.identity;

/**
 * A request runner whose result goes through a {@link ServerRequestProcessor}; the provider keeps
 * it as a {@link CancellableRequest} while it runs.
 */
public interface RequestResultListener extends CancellableRequest {
}
