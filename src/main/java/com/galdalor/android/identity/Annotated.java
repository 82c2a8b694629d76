/*
 * Marks a type that can always return a non-null Annotations object from getAnnotations.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface Annotated {
    @NotNull
    Annotations getAnnotations();
}
