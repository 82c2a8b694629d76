/*
 * Resolves a type-variable name for a TypeVariableSource. K searches this source's D() list with a
 * matcher built from the name and, if nothing matches, repeats the search on the source returned
 * by G(). J calls K and turns a null result into an IllegalArgumentException naming the symbol and
 * this source. Subclasses supply D, E, F, G, H and d.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.TypeVariableSource;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.MaybeNull;

public abstract class AbstractTypeVariableSource extends ParameterDescriptionBase implements TypeVariableSource {
    @Override
    public TypeDescription.Generic J(String s) {
        TypeDescription.Generic findTypeVariable = K(s);
        if (findTypeVariable != null) {
            return findTypeVariable;
        }
        throw new IllegalArgumentException("Cannot resolve " + s + " from " + this);
    }

    // Looks the symbol up among this source's own type variables first, then in the enclosing source.
    @Override
    @MaybeNull
    public TypeDescription.Generic K(final String symbol) {
        net.bytebuddy.description.type.r3.b matches = (net.bytebuddy.description.type.r3.b) this.D()
                .A(net.bytebuddy.matcher.y.X1(symbol));
        if (!matches.isEmpty()) {
            return (TypeDescription.Generic) matches.B();
        }
        TypeVariableSource enclosingSource = this.G();
        if (enclosingSource == null) {
            // The search ends at the first source whose G() returns null, which yields the
            // constant Generic.I instead of recursing further.
            return TypeDescription.Generic.I;
        }
        return enclosingSource.K(symbol);
    }

    @Override
    public abstract net.bytebuddy.description.type.r3.b D();

    @Override
    public abstract Object E(TypeVariableSource.Visitor visitor);

    @Override
    public abstract boolean F();

    @Override
    @MaybeNull
    public abstract TypeVariableSource G();

    @Override
    public abstract boolean H();

    @Override
    public abstract int d();
}
