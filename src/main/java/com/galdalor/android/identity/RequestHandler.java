/*
 * Single-method contract: handle takes a non-null CardDataImage and returns a non-null Object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a [CardDataImage] request.
 */
public interface RequestHandler {
    @NotNull
    Object handle(@NotNull CardDataImage request);
}
