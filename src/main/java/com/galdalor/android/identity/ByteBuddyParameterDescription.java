package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ByteBuddyParameterDescription extends ParameterDescriptionBase {

    /**
     * The method for which the parameter is described.
     */
    private final MethodDefinition.ParameterDefinition definition;

    /**
     * The type of the parameter.
     */
    private final TypeDescription.Generic type;

    /**
     * The parameter's annotations.
     */
    private final List<? extends AnnotationDescription> annotations;

    /**
     * The name of the parameter or {@code null} if no such name is known.
     */
    @MaybeNull
    private final String name;

    /**
     * The modifiers of this parameter or {@code null} if no such modifiers are known.
     */
    @MaybeNull
    private final Integer modifiers;

    /**
     * The parameter's index.
     */
    private final int index;

    /**
     * The parameter's offset.
     */
    private final int offset;

    /**
     * Creates a new parameter description of an unnamed parameter and unknown modifiers.
     *
     * @param definition The method for which the parameter is described.
     * @param type       The type of the parameter.
     * @param index      The index of the parameter.
     * @param offset     The offset of the parameter.
     */
    public ByteBuddyParameterDescription(MethodDefinition.ParameterDefinition definition,
                                         TypeDescription.Generic type,
                                         int index,
                                         int offset) {
        // Delegates with an empty annotation list and the token's no-name and no-modifier markers.
        this(definition, type, Collections.<AnnotationDescription>emptyList(), ParameterDescriptor.Token.NO_NAME, ParameterDescriptor.Token.NO_MODIFIERS, index, offset);
    }

    /**
     * Creates a new parameter description based on a token.
     *
     * @param definition The defining method.
     * @param token      The token to represent as a parameter.
     * @param index      The index of the parameter.
     * @param offset     The offset of the parameter.
     */
    public ByteBuddyParameterDescription(MethodDefinition.ParameterDefinition definition,
                                         ParameterDescriptor.Token token,
                                         int index,
                                         int offset) {
        // Type, annotations, name and modifiers all come from the token; only the owner, index and
        // offset come from the caller.
        this(definition, token.getType(), token.toAnnotationSource(), token.getName(), token.getModifiers(), index, offset);
    }

    /**
     * Creates a new immutable parameter description.
     *
     * @param definition  The method for which the parameter is described.
     * @param type        The generic type of this parameter description.
     * @param annotations The annotations of this parameter description.
     * @param name        The name of this parameter or {@code null} if no explicit name exists for this parameter.
     * @param modifiers   The modifiers of this parameter or {@code null} if no modifiers exists for this parameter.
     * @param index       The index of the parameter.
     * @param offset      The offset of the parameter.
     */
    public ByteBuddyParameterDescription(MethodDefinition.ParameterDefinition definition,
                                         TypeDescription.Generic type,
                                         List<? extends AnnotationDescription> annotations,
                                         @MaybeNull String name,
                                         @MaybeNull Integer modifiers,
                                         int index,
                                         int offset) {
        // The nullable name and modifiers are stored as given; the getters decide the fallback.
        this.definition = definition;
        this.type = type;
        this.annotations = annotations;
        this.name = name;
        this.modifiers = modifiers;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public MethodDefinition.ParameterDefinition asResolvedDefinition() {
        return definition;
    }

    @Override
    public MethodDefinition getDeclaringMethod() {
        // The declaring method is the resolved definition itself, so both getters return the same
        // object.
        return asResolvedDefinition();
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public boolean isNamed() {
        // A name is reported only when one was supplied; otherwise getName falls back to the
        // superclass.
        return name != null;
    }

    @Override
    public boolean isImplicit() {
        return modifiers != null;
    }

    @Override
    public TypeDescription.Generic getType() {
        // The stored type is not returned directly; on every call it goes through Q1 with an
        // argument built from this description.
        return (TypeDescription.Generic) type.Q1(net.bytebuddy.description.type.d3.h(this));
    }

    @Override
    public net.bytebuddy.description.annotation.i getDeclaredAnnotations() {
        // A new wrapper is created on each call around the list passed at construction.
        return new ParameterAnnotations(annotations);
    }

    @Override
    public String getName() {
        // A null name defers to the superclass, and an explicit name always wins.
        return name == null
                ? super.getName()
                : name;
    }

    @Override
    public int getModifiers() {
        // Null defers to the superclass; explicit modifiers, even 0, are returned as they are.
        return modifiers == null
                ? super.getModifiers()
                : modifiers;
    }
}
