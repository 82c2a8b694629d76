/*
 * Describes a type's static initializer as a method description named "<clinit>" with an empty
 * parameter list, bound to the declaring type passed to the constructor. The declaring type is the
 * only state, and both g and g_3 return it; the remaining accessors return fixed or freshly built
 * values.
 */
package com.galdalor.android.identity;

import javax.annotation.Nonnull;

import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.AlwaysNull;

public final class ClassInitializerDescription extends MethodDescriptionBase {
    private final TypeDescription declaringType;

    public ClassInitializerDescription(TypeDescription typeDescription) {
        this.declaringType = typeDescription;
    }

    @Override
    public net.bytebuddy.description.type.r3.b D() {
        return new net.bytebuddy.description.type.t3();
    }

    @Override
    public net.bytebuddy.description.type.r3.b H0() {
        return new net.bytebuddy.description.type.t3();
    }

    @Override
    @AlwaysNull
    public AnnotationValue Q() {
        return AnnotationValue.a_4;
    }

    @Override
    public int d() {
        return 8;
    }

    @Override
    @Nonnull
    public TypeDefinition g() {
        return g_3();
    }

    @Override
    public net.bytebuddy.description.annotation.i getDeclaredAnnotations() {
        return new net.bytebuddy.description.annotation.g();
    }

    @Override
    public MethodParameterList getParameters() {
        // A fresh empty list is returned on each call, since a class initializer takes no
        // arguments.
        return new EmptyMethodParameterList();
    }

    @Override
    public TypeDescription.Generic getReturnType() {
        return TypeDescription.Generic.G;
    }

    @Override
    public String r() {
        // "<clinit>" is the JVM's fixed name for a class's static initializer.
        return "<clinit>";
    }

    @Override
    @Nonnull
    public TypeDescription g_3() {
        return this.declaringType;
    }
}
