/*
 * Contract for producing a non-null Iterable of objects from a given source.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface IterableSource2 {

   @NotNull
   Iterable<Object> iterate(Object source);
}
