/*
 * List view over element descriptions. size mirrors the wrapped list, and get wraps the element at
 * that index, with the shared type and visitor, in a VisitingTypeVariableDescription.
 */
package com.galdalor.android.identity;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

public final class GenericTypeList
extends AbstractTypeList {
    protected final TypeDescription.Generic type;
    protected final List<? extends ElementDescription> types;
    protected final TypeDescription.Generic.Visitor visitor;

    public GenericTypeList(TypeDescription.Generic type, List<? extends ElementDescription> list, TypeDescription.Generic.Visitor visitor) {
        this.type = type;
        this.types = list;
        this.visitor = visitor;
    }

    @Override
    public ElementDescription.GenericShape get(int n) {
        // Each call builds a new wrapper, so two gets of one index return distinct objects. An
        // out-of-range index fails in the wrapped list's get.
        return new VisitingTypeVariableDescription(this.type, this.types.get(n), this.visitor);
    }

    @Override
    public int size() {
        return this.types.size();
    }
}
