package com.galdalor.android.identity;

/**
 * Marks a request runner whose result goes through a {@link ServerRequestProcessor}.
 */
public interface RequestResultListener {
}
