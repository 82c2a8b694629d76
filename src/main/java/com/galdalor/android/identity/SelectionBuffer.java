/*
 * Contract for something that can be reset with clear and can test whether a given
 * ConfigurableItem matches.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface SelectionBuffer {
    void clear();

    boolean matches(@NotNull ConfigurableItem configurableItem);
}
