/*
 * Type visitor that decides whether the stored type a matches a visited type. Generic arrays are
 * compared by their innermost components, non-generic types by U(), and parameterized types never
 * match.
 */
package com.galdalor.android.identity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import net.bytebuddy.description.type.TypeDescription;

public final class GenericArrayTypeEqualityVisitor
extends zd8 {
    public GenericArrayTypeEqualityVisitor(TypeDescription.Generic generic, boolean bl) {
        super(generic, bl);
    }

    @Override
    @SuppressFBWarnings(value={"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"}, justification="Assuming component type for array type.")
    public Boolean onGenericArray(TypeDescription.Generic generic) {
        TypeDescription.Generic componentType = this.a.v_3();
        generic = generic.v_3();
        // Strip matching array dimensions before comparing the component types.
        while (componentType.getSort().isGenericArray() && generic.getSort().isGenericArray()) {
            componentType = componentType.v_3();
            generic = generic.v_3();
        }
        // The result is true only when both sides run out of array levels together and Q1 with an
        // ee8 wrapping the other component returns true. If one side is still a generic array, for
        // example because the depths differ, the result is false.
        return componentType.getSort().isGenericArray() == false && generic.getSort().isGenericArray() == false && (Boolean)componentType.Q1(new ee8(generic));
    }

    @Override
    public Boolean onNonGenericType(TypeDescription.Generic generic) {
        // Flag b chooses R0 on the U() of both types; when b is false, plain equals is used
        // instead.
        boolean bl = this.b ? this.a.U().R0(generic.U()) : this.a.U().equals(generic.U());
        return bl;
    }

    @Override
    public Boolean onParameterizedType(TypeDescription.Generic generic) {
        return Boolean.FALSE;
    }
}
