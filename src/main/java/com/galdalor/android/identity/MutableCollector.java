/*
 * Accepts BaseModel2 items one at a time through add, declared non-null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface MutableCollector {
    void add(@NotNull BaseModel2 baseModel);
}
