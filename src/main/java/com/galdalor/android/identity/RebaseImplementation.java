/*
 * Byte Buddy Implementation.e.a factory. For each type being built, it produces an
 * Implementation.e through net.bytebuddy.dynamic.scaffold.inline.g.j, passing the type, method
 * graph, class file version and the stored MethodRebaseResolver.
 */
package com.galdalor.android.identity;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.MethodGraph;
import net.bytebuddy.dynamic.scaffold.inline.MethodRebaseResolver;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class RebaseImplementation implements Implementation.e.a {
    private final MethodRebaseResolver resolver;

    public RebaseImplementation(MethodRebaseResolver methodRebaseResolver) {
        this.resolver = methodRebaseResolver;
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so only instances of exactly this
        // class with equal resolvers count as equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.resolver.equals(((RebaseImplementation) obj).resolver);
    }

    @Override
    public int hashCode() {
        // Mixes in the class hash so that a different class holding the same resolver hashes
        // apart. It stays consistent with equals, because within this class both depend only on
        // the resolver.
        return this.resolver.hashCode() + (RebaseImplementation.class.hashCode() * 31);
    }

    @Override
    public Implementation.e make(TypeDescription typeDescription, MethodGraph.a methodGraph, ClassFileVersion classFileVersion) {
        return net.bytebuddy.dynamic.scaffold.inline.g.j(typeDescription, methodGraph, classFileVersion, this.resolver);
    }
}
