/*
 * Byte Buddy element matcher that accepts a method definition only when its descriptor equals the
 * one given at construction. Matchers compare equal, and hash alike, by that descriptor.
 */
package com.galdalor.android.identity;

import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class TypeNameMatcher implements ElementMatcher {
    private final MethodDefinition.MethodDescriptor typeName;

    public TypeNameMatcher(MethodDefinition.MethodDescriptor methodDescriptor) {
        this.typeName = methodDescriptor;
    }

    @Override
    public boolean matches(@MaybeNull Object obj) {
        // Casts the argument to MethodDefinition, so a non-null argument of any other type throws
        // ClassCastException.
        return matchesTypeName((MethodDefinition) obj);
    }

    public boolean matchesTypeName(@MaybeNull MethodDefinition methodDefinition) {
        // A null method never matches.
        return methodDefinition != null && methodDefinition.getDescriptor().equals(this.typeName);
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass, before comparing descriptors.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.typeName.equals(((TypeNameMatcher) obj).typeName);
    }

    @Override
    public int hashCode() {
        // Mixes the class hash with the descriptor hash, in line with the class check in equals.
        return (getClass().hashCode() * 31) + this.typeName.hashCode();
    }
}
