/*
 * Supplies indexed parameter descriptions for a constructor.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;

public final class ConstructorParameters extends ReflectionDispatcher {
    public ConstructorParameters(Constructor<?> constructor, ParameterSource parameterSource) {
        super(constructor, parameterSource);
    }

    /**
     * Builds a fresh description on each call from the constructor, the index and the inherited
     * implementation field.
     */
    @Override
    public ParameterDescription.Entry get(int index) {
        return new ConstructorParameterDescription((Constructor) this.target, index, this.implementation);
    }
}
