/*
 * Describes a class for reflective queries: its names, modifiers, visibility, type parameters,
 * supertypes, constructors, members, nested classes, sealed subclasses and companion object. It
 * extends ItemProvider, AnnotatedElementHolder and KTypeClassifier and restates getMembers,
 * getAnnotations, equals and hashCode as overrides.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import kotlin.SinceKotlin;
import kotlin.reflect.KVisibility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDescriptor3
extends ItemProvider,
AnnotatedElementHolder,
KTypeClassifier {
    public boolean isCompanion();

    @NotNull
    public Collection<FunctionDescriptor> getConstructors();

    @NotNull
    public List<ClassDescriptor3> getSealedSubclasses();

    public boolean isData();

    public boolean isFun();

    public boolean isInner();

    public boolean isSealed();

    @Override
    @NotNull
    public Collection<CallableDescriptor> getMembers();

    @NotNull
    public List<TypeReference> getSupertypes();

    @Override
    public boolean equals(@Nullable Object other);

    @Override
    @NotNull
    public List getAnnotations();

    @NotNull
    public List<TypeParameterDescriptor> getTypeParameters();

    @Nullable
    public KVisibility getVisibility();

    @Override
    public int hashCode();

    public boolean isAbstract();

    public boolean isFinal();

    public boolean isOpen();

    /**
     * Both this name and the qualified name are nullable, so callers must handle a class that has
     * none.
     */
    @Nullable
    public String getSimpleName();

    @NotNull
    public Collection<ClassDescriptor3> getNestedClasses();

    /**
     * Returned as a plain nullable Object, so callers must null-check and cast it themselves.
     */
    @Nullable
    public Object getCompanionObject();

    @SinceKotlin(version="1.1")
    public boolean isInstance(@Nullable Object value);

    public boolean isInline();

    @Nullable
    public String getQualifiedName();
}
