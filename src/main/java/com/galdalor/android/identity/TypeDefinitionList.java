package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.List;

/**
 * Wraps the given list without copying it. The varargs constructor wraps its array through
 * Arrays.asList, so later writes to that array show through here.
 */
public final class TypeDefinitionList extends net.bytebuddy.description.type.g {

    /**
     * The list of type definitions being wrapped.
     */
    private final List<net.bytebuddy.description.type.d> types;

    /**
     * Creates a list of the given type definitions.
     *
     * @param type The types being represented.
     */
    public TypeDefinitionList(net.bytebuddy.description.type.d... type) {
        this(Arrays.asList(type));
    }

    /**
     * Wraps a list of type definitions.
     *
     * @param types The list to wrap.
     */
    public TypeDefinitionList(List<net.bytebuddy.description.type.d> types) {
        this.types = types;
    }

    @Override
    public net.bytebuddy.description.type.d get(int index) {
        return types.get(index);
    }

    @Override
    public int size() {
        return types.size();
    }
}
