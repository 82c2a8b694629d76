/*
 * Contract for types that give a non-null text description.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface Describable {
    @NotNull
    String getDescription();
}
