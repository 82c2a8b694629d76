/*
 * Looks up label and hint strings by int key and tells whether a label exists.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface StringResolver2 {
    @NotNull
    String getLabel(int i);

    boolean hasLabel(int i);

    @NotNull
    String getHint(int i);
}
