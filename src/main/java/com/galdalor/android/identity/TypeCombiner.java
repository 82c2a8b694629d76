/*
 * Abstract combinable type value: union always yields a non-null combination with a possibly null
 * other, intersect may yield null, and getRange reports the covered TypeRange.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TypeCombiner {
    @NotNull
    public abstract TypeCombiner union(@Nullable TypeCombiner other);

    @NotNull
    public abstract TypeRange getRange();

    @Nullable
    public abstract TypeCombiner intersect(@Nullable TypeCombiner other);
}
