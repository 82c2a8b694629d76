/*
 * Interface that combines the type-system queries of TypeSystemOperations and TypeSystemDefaults
 * into one contract, redeclaring the inherited methods together with their nullability
 * annotations. The methods work over several separate parameter types: parameters named type are
 * TypeNode, ExtendedCallback, SessionContract, FlexibleType or DefinitelyNotNullType, while those
 * named argument are Item2 and most named constructor are ConfigMarker. Conversions such as
 * typeConstructorOf, asTypeArgument, getType and asSimpleType move between these types. An
 * implementation therefore supplies every query for its own type representation.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeCheckContext extends TypeSystemOperations, TypeSystemDefaults {
    @Override
    boolean isAnyConstructor(@NotNull ConfigMarker constructor);

    @Override
    @NotNull
    ConfigMarker typeConstructorOf(@NotNull TypeNode type);

    @Override
    boolean isCapturedType(@NotNull SessionContract type);

    @Override
    boolean isDefinitelyNotNull(@NotNull TypeNode type);

    @Override
    @NotNull
    TypeNode getType(@NotNull Item2 argument);

    @Override
    @Nullable
    SimpleTypeResult toSimpleTypeOrNull(@NotNull FlexibleType type);

    @Override
    boolean hasRecursiveBounds(@NotNull TypeParameterMarker parameter, @Nullable ConfigMarker constructor);

    @Override
    @Nullable
    FlexibleType asFlexibleType(@NotNull TypeNode type);

    @Override
    @NotNull
    EmptyMarker7 typeConstructorOfFlexible(@NotNull ExtendedCallback type);

    @Override
    int argumentCount(@NotNull TypeNode type);

    @Override
    @NotNull
    TypeVariance getVariance(@NotNull Item2 argument);

    @Override
    @NotNull
    StartupListener capturedTypeProjection(@NotNull SessionContract type);

    @Override
    boolean isNothingType(@NotNull ExtendedCallback type);

    /**
     * The result is a raw List, as are those of fastCorrespondingSupertypes, getUpperBounds and
     * getArguments, and the raw Collections of getSupertypesOf and getSupertypes; element types
     * are unchecked, so callers cast elements themselves.
     */
    @Override
    @NotNull
    List getParameters(@NotNull ConfigMarker constructor);

    @Override
    @Nullable
    DefinitelyNotNullType asDefinitelyNotNullType(@NotNull ExtendedCallback type);

    @Override
    boolean isDynamicType(@NotNull TypeNode type);

    @Override
    @NotNull
    ExtendedCallback lowerBoundIfFlexibleType(@NotNull TypeNode type);

    /**
     * withNullability works on TypeNode and returns TypeNode, while withNullabilityFlexible is the
     * ExtendedCallback form that returns ExtendedCallback; callers choose the form that matches
     * the type they hold.
     */
    @Override
    @NotNull
    TypeNode withNullability(@NotNull TypeNode type, boolean nullable);

    @Override
    boolean isErrorType(@NotNull TypeNode type);

    @Override
    boolean isPrimitiveType(@NotNull ExtendedCallback type);

    @Override
    @Nullable
    List fastCorrespondingSupertypes(@NotNull ExtendedCallback type, @NotNull ConfigMarker constructor);

    @Override
    boolean isStarProjection(@NotNull Item2 argument);

    @Override
    @NotNull
    TypeVariance getParameterVariance(@NotNull TypeParameterMarker parameter);

    @Override
    boolean isClassTypeConstructor(@NotNull ConfigMarker constructor);

    /**
     * Takes a raw List, so any element type can be passed in; the result is declared as a single
     * non-null TypeNode.
     */
    @Override
    @NotNull
    TypeNode intersectTypes(@NotNull List types);

    @Override
    boolean isRawType(@NotNull ExtendedCallback type);

    @Override
    boolean areEqualTypes(@NotNull ExtendedCallback first, @NotNull ExtendedCallback second);

    @Override
    @NotNull
    Item2 asTypeArgument(@NotNull TypeNode type);

    @Override
    boolean isNullableType(@NotNull TypeNode type);

    @Override
    boolean isClassType(@NotNull ExtendedCallback type);

    @Override
    @NotNull
    Item2 getProjection(@NotNull StartupListener constructor);

    @Override
    @NotNull
    ConfigMarker typeConstructorOfType(@NotNull ExtendedCallback type);

    @Override
    @Nullable
    TypeNode lowerType(@NotNull SessionContract type);

    @Override
    boolean isIntegerLiteralType(@NotNull ExtendedCallback type);

    @Override
    @NotNull
    ExtendedCallback getOriginal(@NotNull ExtendedCallback type);

    @Override
    @Nullable
    SessionContract asCapturedType(@NotNull ExtendedCallback type);

    @Override
    boolean isStubType(@NotNull TypeNode type);

    /**
     * getParameterAt, getArgument and getArgumentAt all take an int index with a non-null result;
     * getArgumentOrNull is the only indexed method here declared to allow null.
     */
    @Override
    @NotNull
    TypeParameterMarker getParameterAt(@NotNull ConfigMarker constructor, int index);

    @Override
    boolean isDenotableConstructor(@NotNull ConfigMarker constructor);

    @Override
    @NotNull
    Item2 getArgument(@NotNull TypeNode type, int index);

    /**
     * The CaptureStatus passed here is the same library enum that getCaptureStatus returns for a
     * captured type.
     */
    @Override
    @Nullable
    ExtendedCallback captureFromArguments(@NotNull ExtendedCallback type, @NotNull CaptureStatus status);

    @Override
    @NotNull
    ExtendedCallback getOriginalType(@NotNull DefinitelyNotNullType type);

    @Override
    boolean isProjectionNotNull(@NotNull SessionContract type);

    @Override
    @NotNull
    ExtendedCallback withNullabilityFlexible(@NotNull ExtendedCallback type, boolean nullable);

    @Override
    @NotNull
    ExtendedCallback upperBound(@NotNull FlexibleType type);

    @Override
    boolean isTypeVariable(@NotNull TypeNode type);

    @Override
    @NotNull
    Collection getSupertypesOf(@NotNull ExtendedCallback type);

    @Override
    boolean isNotNullable(@NotNull TypeNode type);

    @Override
    @Nullable
    Item2 getArgumentOrNull(@NotNull ExtendedCallback type, int index);

    @Override
    boolean areEqualConstructors(@NotNull ConfigMarker first, @NotNull ConfigMarker second);

    @Override
    @NotNull
    TypeCheckerState.b createCheckerState(@NotNull ExtendedCallback type);

    @Override
    @NotNull
    List getUpperBounds(@NotNull TypeParameterMarker parameter);

    @Override
    @Nullable
    TypeParameterMarker getParameterOrNull(@NotNull ConfigMarker constructor);

    @Override
    boolean isFinalClass(@NotNull ConfigMarker constructor);

    @Override
    boolean isSingleClassifierType(@NotNull TypeNode type);

    @Override
    int argumentListSize(@NotNull EmptyMarker7 arguments);

    @Override
    @NotNull
    ExtendedCallback makeNotNullable(@NotNull TypeNode type);

    @Override
    @Nullable
    TypeParameterMarker getTypeParameterOf(@NotNull ScopeMarker constructor);

    @Override
    @Nullable
    FlexibleTypeResult toRawType(@NotNull FlexibleType type);

    @Override
    @NotNull
    Item2 getArgumentAt(@NotNull EmptyMarker7 arguments, int index);

    @Override
    @NotNull
    CaptureStatus getCaptureStatus(@NotNull SessionContract type);

    @Override
    @Nullable
    ExtendedCallback asSimpleType(@NotNull TypeNode type);

    @Override
    @NotNull
    TypeNode makeDefinitelyNotNull(@NotNull TypeNode type);

    @Override
    boolean isInlineClass(@NotNull ConfigMarker constructor);

    @Override
    boolean isIntersection(@NotNull ConfigMarker constructor);

    @Override
    boolean isMarkedNullableType(@NotNull TypeNode type);

    @Override
    int parametersCount(@NotNull ConfigMarker constructor);

    @Override
    boolean isMarkedNullable(@NotNull ExtendedCallback type);

    @Override
    @NotNull
    Collection getSupertypes(@NotNull ConfigMarker constructor);

    @Override
    @NotNull
    ExtendedCallback lowerBound(@NotNull FlexibleType type);

    @Override
    boolean isFlexibleType(@NotNull TypeNode type);

    @Override
    @NotNull
    List getArguments(@NotNull TypeNode type);

    @Override
    boolean isStubTypeForBuilderInference(@NotNull ExtendedCallback type);

    @Override
    boolean isOpenClass(@NotNull ConfigMarker constructor);
}
