package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies ReflectedFunction items. The result is declared non-null.
 */
public interface ItemProvider6 {

    /**
     * A function that returns a collection of {@code ReflectedFunction}
     * @return a collection of {@code ReflectedFunction}
     */
    @NotNull
    Collection<ReflectedFunction> getItems();
}
