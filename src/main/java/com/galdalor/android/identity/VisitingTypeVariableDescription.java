/*
 * A method description that wraps a delegate method and reports a given generic type as its owner.
 * Type variables, superclass, upper bounds, parameters and return type are derived from the
 * delegate together with the stored visitor. Flags, modifiers, names, annotations, the receiver
 * and the default value are returned straight from the delegate. Both owner accessors return the
 * generic supplied at construction.
 */
package com.galdalor.android.identity;

import javax.annotation.Nonnull;

import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class VisitingTypeVariableDescription extends AbstractTypeVariableDescription implements MethodDescription.InDefinedShape {
    private final TypeDescription.Generic generic;
    private final MethodDescription delegate;
    private final TypeDescription.Generic.Visitor visitor;

    public VisitingTypeVariableDescription(TypeDescription.Generic generic, MethodDescription delegate, TypeDescription.Generic.Visitor visitor) {
        this.generic = generic;
        this.delegate = delegate;
        this.visitor = visitor;
    }

    @Override
    public net.bytebuddy.description.type.r3.b getTypeVariables() {
        // The delegate's type variables are passed with the visitor to Q1, and the result is then
        // filtered through A with a matcher built from the VARIABLE sort.
        return (net.bytebuddy.description.type.r3.b) this.delegate.getTypeVariables().Q1(this.visitor)
                .A(net.bytebuddy.matcher.y.j2(TypeDefinition.Sort.VARIABLE));
    }

    @Override
    public TypeDescription.Generic getSuperClass() {
        TypeDescription.Generic superClass = this.delegate.getSuperClass();
        // A null superclass yields the constant TypeDescription.Generic.I instead of being passed
        // to Q1.
        return superClass == null ? TypeDescription.Generic.I : (TypeDescription.Generic)superClass.Q1(this.visitor);
    }

    @Override
    public net.bytebuddy.description.type.r3.b getUpperBounds() {
        // The delegate's upper bounds are wrapped together with the visitor in a y3 instead of
        // being converted here.
        return new net.bytebuddy.description.type.y3(this.delegate.getUpperBounds(), this.visitor);
    }

    @Override
    public boolean isSynthetic() {
        return this.delegate.isSynthetic();
    }

    @Override
    @MaybeNull
    public AnnotationValue getDefaultValue() {
        return this.delegate.getDefaultValue();
    }

    @Override
    public boolean isVariadic() {
        return this.delegate.isVariadic();
    }

    @Override
    public int getModifiers() {
        return this.delegate.getModifiers();
    }

    @Override
    @Nonnull
    public TypeDefinition getOwnerType() {
        // Returns the generic passed to the constructor, through getOwnerGenericType, not the
        // delegate's owner.
        return this.getOwnerGenericType();
    }

    @Override
    public net.bytebuddy.description.annotation.i getDeclaredAnnotations() {
        return this.delegate.getDeclaredAnnotations();
    }

    @Override
    public ParameterList getParameters() {
        // The parameters are wrapped in a GenericParameterList that receives this wrapper, the
        // delegate's parameters and the visitor.
        return new GenericParameterList(this, this.delegate.getParameters(), this.visitor);
    }

    @Override
    public TypeDescription.Generic getReturnType() {
        // Like the superclass, the return type goes through Q1 with the visitor.
        return (TypeDescription.Generic)this.delegate.getReturnType().Q1(this.visitor);
    }

    @Override
    public MethodDescription.Receiver getReceiver() {
        // The receiver is cast and returned from the delegate without going through the visitor.
        return (MethodDescription.Receiver)this.delegate.getReceiver();
    }

    @Override
    public String getInternalName() {
        return this.delegate.getInternalName();
    }

    @Override
    public boolean isConstructor() {
        return this.delegate.isConstructor();
    }

    @Override
    @Nonnull
    public TypeDescription.Generic getOwnerGenericType() {
        // The owner supplied at construction. Neither owner accessor consults the delegate.
        return this.generic;
    }
}
