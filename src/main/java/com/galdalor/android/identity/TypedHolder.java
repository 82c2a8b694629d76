/*
 * Context whose getType is narrowed to return a non-null ClassifierRef.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface TypedHolder extends Context {
   @Override
   @NotNull
   ClassifierRef getType();
}
