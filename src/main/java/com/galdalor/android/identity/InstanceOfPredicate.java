/*
 * Tests whether a value is an instance of the stored class and returns a boxed Boolean; a null
 * argument yields false, as Class.isInstance does.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InstanceOfPredicate extends Lambda implements Function1 {
    final Class<Object> $type;

    public InstanceOfPredicate(Class<Object> cls) {
        super(1);
        this.$type = cls;
    }

    @Override
    @NotNull
    public final Boolean invoke(@Nullable Object obj) {
        return Boolean.valueOf(this.$type.isInstance(obj));
    }
}
