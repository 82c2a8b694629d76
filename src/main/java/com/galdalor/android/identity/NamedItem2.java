/*
 * Something with an optional name; DEFAULT is one shared DefaultNamedItem instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface NamedItem2 {
    NamedItem2 DEFAULT = new DefaultNamedItem();

    @Nullable
    String getName();
}
