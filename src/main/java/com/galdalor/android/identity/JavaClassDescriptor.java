/*
 * Read-only view of a class declaration. It adds queries for members, nesting, supertypes,
 * permitted subtypes, origin and class kind to the type parameter, declaration and modifier views
 * it extends.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JavaClassDescriptor extends TypeParameterMarker, DeclarationDescriptor, ModifierOwner {
    @NotNull
    Collection<ConstructorElement> getConstructors();

    boolean isStaticClass();

    @NotNull
    Collection<PropertyDescriptorInfo> getMethods();

    boolean isInner();

    boolean isInterface();

    @NotNull
    Collection<FunctionDescriptor> getNestedClasses();

    /**
     * May return null. The other nullable results are getOriginKind, findAnnotation and getFqName.
     * Every collection getter is declared non-null, so an absent item means an empty collection,
     * not null.
     */
    @Nullable
    JavaClassDescriptor getOuterClass();

    @Override
    boolean isStatic();

    boolean isEnumClass();

    @Override
    boolean isDeprecated();

    boolean isSealed();

    @NotNull
    Collection<ClassDescriptor> getSuperTypes();

    @NotNull
    Collection<Name> getNestedClassNames();

    @NotNull
    Collection<ClassDescriptor> getPermittedSubtypes();

    @Nullable
    LightClassOriginKind getOriginKind();

    /**
     * Redeclared from a parent interface with a non-null result, as are getName, getTypeParameters
     * and getVisibility.
     */
    @Override
    @NotNull
    Collection getAnnotations();

    @NotNull
    Collection<PropertyDescriptorLike> getFields();

    @Override
    @NotNull
    Name getName();

    @Override
    @NotNull
    List getTypeParameters();

    @Override
    @NotNull
    VisibilityValue getVisibility();

    @Override
    @Nullable
    AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName);

    @Override
    boolean isAbstract();

    @Override
    boolean isFinal();

    boolean isFunInterface();

    @Nullable
    AnnotationName getFqName();
}
