/*
 * Provides the shared behaviour of Byte Buddy-style parameter descriptions. Subclasses supply the
 * type, annotations, defining method, index and flags, and this class derives the name, token,
 * stack offset, equality, hash and printed form from them. Identity depends only on the defined
 * method and the parameter index.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Modifier;
import java.util.List;

import net.bytebuddy.build.CachedReturnPlugin;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.utility.nullability.MaybeNull;

public abstract class AbstractParameterDescription extends ParameterDescriptionBase implements ParameterDescription {

    /**
     * Holds the lazily computed hash. Zero means "not yet computed", so a real hash of zero is
     * recomputed on every call. Being transient, it is left out of serialization.
     */
    private transient int cachedHashCode;

    @Override
    public abstract TypeDescription.Generic getType();

    @Override
    public abstract net.bytebuddy.description.annotation.i getDeclaredAnnotations();

    @Override
    public abstract MethodDescription asDefined();

    @Override
    public abstract boolean isImplicit();

    @Override
    public abstract boolean isSynthetic();

    @Override
    public abstract ShapeDescription.InDefinedShape getDeclaringMethodOrConstructor();

    @Override
    public abstract int getIndex();

    @Override
    public String getActualName() {
        return isSynthetic()
                ? getName()
                : "";
    }

    /**
     * Builds a positional name from the index, for example index 2 gives "arg2".
     */
    @Override
    public String getName() {
        return "arg".concat(String.valueOf(getIndex()));
    }

    @Override
    public int getModifiers() {
        return 0;
    }

    /**
     * Builds a detached token. The type is transformed with a visitor made from the matcher. The
     * name is kept only when isSynthetic is true and the modifiers only when isImplicit is true;
     * otherwise the token's NO_NAME and NO_MODIFIERS markers are used.
     */
    @Override
    public ParameterDescription.Token asToken(net.bytebuddy.matcher.x matcher) {
        return new ParameterDescription.Token(
                (TypeDescription.Generic) getType().Q1(new net.bytebuddy.description.type.e3(matcher)),
                getDeclaredAnnotations(),
                isSynthetic() ? getName() : ParameterDescription.Token.NO_NAME,
                isImplicit() ? Integer.valueOf(getModifiers()) : ParameterDescription.Token.NO_MODIFIERS);
    }

    /**
     * Returns the local-variable slot of this parameter. It starts after the receiver slot and
     * adds the stack size of each earlier parameter. For a non-static method (long, int, String),
     * index 2 gets offset 1 + 2 + 1 = 4.
     */
    @Override
    public int getOffset() {
        // Holds the erased types of all parameters of the defined method, in the same order as
        // getIndex.
        List stackSizeBefore = asDefined().getParameters().asTypeList()
                .asErasures();
        // The receiver takes one slot unless the method is static.
        int offset = asDefined().isStatic()
                ? StackSize.ZERO.getSize()
                : StackSize.SINGLE.getSize();
        // Only parameters before this one count. The elements are cast to TypeDescription to read
        // their stack size.
        for (int index = 0; index < getIndex(); index++) {
            offset += ((TypeDescription) stackSizeBefore.get(index)).getStackSize().getSize();
        }
        return offset;
    }

    @Override
    @CachedReturnPlugin.Enhance("hashCode")
    public int hashCode() {
        int hashCode = cachedHashCode;
        if (hashCode == 0) {
            // Combines the method hash and the index with XOR, for example method hash 100 and
            // index 3 give 103.
            hashCode = asDefined().hashCode() ^ getIndex();
            cachedHashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParameterDescription)) {
            return false;
        }
        ParameterDescription parameterDescription = (ParameterDescription) other;
        // Any ParameterDescription with the same defined method and the same position is equal,
        // whatever its name, type or annotations.
        return asDefined().equals(parameterDescription.asDefined())
                && getIndex() == parameterDescription.getIndex();
    }

    @Override
    public String getLabel() {
        return getName();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = (new StringBuilder(Modifier.toString(getModifiers())));
        // Adds the separating space only when a modifier is present, so a parameter without
        // modifiers starts directly with its type name.
        if (getModifiers() != 0) {
            stringBuilder.append(' ');
        }
        // For varargs, the trailing "[]" of the type name becomes "...", so java.lang.String[]
        // prints as java.lang.String....
        return stringBuilder
                .append(isVarArgs()
                        ? getType().U().getName().replaceFirst("\\[]$", "...")
                        : getType().U().getName())
                .append(' ')
                .append(getName())
                .toString();
    }
}
