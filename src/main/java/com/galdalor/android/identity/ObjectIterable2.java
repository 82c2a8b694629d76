/*
 * Source of an iterator over untyped elements; implementations must not return null.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public interface ObjectIterable2 {
    @NotNull
    Iterator<Object> iterator();
}
