/*
 * Produces a fallback value on demand for the held class descriptor, choosing between an empty
 * array and the wrapped supplier's result.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Array;

import org.jetbrains.annotations.Nullable;

public final class ArrayOrDefaultFactory extends LambdaBase implements Function0 {
    final Function0 defaultValue;
    final ClassDescriptor3 type;

    public ArrayOrDefaultFactory(ClassDescriptor3 classDescriptor3, Function0 function0) {
        super(0);
        this.type = classDescriptor3;
        this.defaultValue = function0;
    }

    // An empty array for array types, otherwise the default value.
    @Override
    @Nullable
    public final Object invoke() {
        // For a descriptor of String[], this returns new String[0]; the supplier is called only
        // for non-array types, and its result may be null.
        return JvmClassMapping.getJavaClass(this.type).isArray() ? Array.newInstance(JvmClassMapping.getJavaClass(this.type).getComponentType(), 0) : this.defaultValue.invoke();
    }
}
