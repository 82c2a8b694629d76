/*
 * Named item that also carries a value; both its name and its value may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface NamedValue3 extends Named2 {
    @Override
    @Nullable
    Name getName();

    @Nullable
    Object getValue();
}
