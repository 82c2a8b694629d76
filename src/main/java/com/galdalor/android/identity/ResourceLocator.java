/*
 * Single yes-or-no check on a non-null name.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResourceLocator {
    boolean locate(@NotNull String name);
}
