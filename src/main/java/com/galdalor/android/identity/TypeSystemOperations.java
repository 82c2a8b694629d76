/*
 * Declares type-system queries and conversions over marker types such as TypeNode,
 * ExtendedCallback, ConfigMarker, Item2 and SessionContract. Each method redeclares one from
 * BaseTypeOperations with explicit nullability. Results marked @Nullable may be null and need a
 * check before use, and the rest are @NotNull. Several operations come in pairs that differ in
 * name and in the marker type they accept, so the method a caller uses depends on which marker
 * type it holds.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeSystemOperations extends BaseTypeOperations {

    @Override
    boolean isIntersection(@NotNull ConfigMarker typeConstructor);

    @Override
    @NotNull
    ConfigMarker typeConstructorOf(@NotNull TypeNode type);

    @Override
    boolean isCapturedType(@NotNull SessionContract type);

    @Override
    boolean isNullableType(@NotNull TypeNode type);

    @Override
    @NotNull
    TypeNode upperBoundOf(@NotNull Item2 typeArgument);

    @Override
    @Nullable
    SimpleTypeNode toSimpleTypeOrNull(@NotNull FlexibleType type);

    /**
     * The second argument may be null, unlike every other reference parameter in the interface.
     */
    @Override
    boolean isEqualTypeArgument(@NotNull TypeParameterNode a, @Nullable ConfigMarker b);

    @Override
    @Nullable
    FlexibleType asTypeConstructor(@NotNull TypeNode type);

    @Override
    @NotNull
    EmptyMarker7 typeConstructorOfFlexible(@NotNull ExtendedCallback lowerBound);

    /**
     * Gives an int count for a TypeNode. getArgument takes a TypeNode with an int index and never
     * returns null, while getArgumentOrNull takes an ExtendedCallback with an index and may return
     * null.
     */
    @Override
    int argumentCount(@NotNull TypeNode type);

    @Override
    @NotNull
    TypeVariance varianceOf(@NotNull Item2 typeParameter);

    @Override
    @NotNull
    StartupListener capturedTypeProjection(@NotNull SessionContract capturedType);

    @Override
    boolean isFlexibleType(@NotNull ExtendedCallback upperBound);

    @Override
    @NotNull
    List supertypesOf(@NotNull ConfigMarker typeConstructor);

    @Override
    @Nullable
    NavigationMarker unwrappedTypeOf(@NotNull ExtendedCallback type);

    @Override
    boolean isStubType(@NotNull TypeNode type);

    @Override
    @NotNull
    ExtendedCallback lowerBoundOfSimpleType(@NotNull TypeNode type);

    @Override
    @NotNull
    TypeNode withNullability(@NotNull TypeNode type, boolean nullable);

    @Override
    boolean isDefinitelyNotNull(@NotNull TypeNode type);

    @Override
    boolean isRawType(@NotNull ExtendedCallback type);

    @Override
    @Nullable
    List substitutionsFor(@NotNull ExtendedCallback type, @NotNull ConfigMarker contructor);

    @Override
    boolean isStarProjection(@NotNull Item2 typeArgument);

    @Override
    @NotNull
    TypeVariance declaredVariance(@NotNull TypeParameterNode typeParameter);

    @Override
    boolean isInlineClass(@NotNull ConfigMarker typeConstructor);

    @Override
    @NotNull
    TypeNode intersectTypes(@NotNull List types);

    @Override
    boolean isCapturedFlexible(@NotNull ExtendedCallback upperBound);

    @Override
    boolean areEqualTypes(@NotNull ExtendedCallback a, @NotNull ExtendedCallback b);

    @Override
    @NotNull
    Item2 asTypeArgument(@NotNull TypeNode type);

    @Override
    boolean isSingleClassifierType(@NotNull TypeNode typeConstructor);

    @Override
    boolean isPrimitiveType(@NotNull ExtendedCallback type);

    @Override
    @NotNull
    Item2 createTypeArgument(@NotNull StartupListener type);

    @Override
    @NotNull
    ConfigMarker typeConstructorOfType(@NotNull ExtendedCallback type);

    @Override
    @Nullable
    TypeNode getCapturedTypeUpperBound(@NotNull SessionContract capturedType);

    @Override
    boolean isNothingType(@NotNull ExtendedCallback type);

    @Override
    @NotNull
    ExtendedCallback lowerBoundIfFlexible(@NotNull ExtendedCallback type);

    @Override
    @Nullable
    SessionContract asCapturedType(@NotNull ExtendedCallback type);

    @Override
    boolean isDynamicType(@NotNull TypeNode type);

    @Override
    @NotNull
    TypeParameterNode getParameterAt(@NotNull ConfigMarker typeConstructor, int position);

    @Override
    boolean isClassTypeConstructor(@NotNull ConfigMarker typeConstructor);

    @Override
    @NotNull
    Item2 getArgument(@NotNull TypeNode type, int index);

    @Override
    @Nullable
    ExtendedCallback captureFromArguments(@NotNull ExtendedCallback type, @NotNull CaptureStatus status);

    @Override
    @NotNull
    ExtendedCallback createFlexibleType(@NotNull NavigationMarker lowerBound);

    @Override
    boolean isIntersectionCapture(@NotNull SessionContract capturedType);

    @Override
    @NotNull
    ExtendedCallback withNullabilityFlexible(@NotNull ExtendedCallback type, boolean nullable);

    @Override
    @NotNull
    ExtendedCallback toFlexibleType(@NotNull FlexibleType type);

    @Override
    boolean isMarkedNullableType(@NotNull TypeNode type);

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
    List getUpperBounds(@NotNull TypeParameterNode typeParameter);

    @Override
    @Nullable
    TypeParameterNode getParameterOrNull(@NotNull ConfigMarker typeConstructor);

    @Override
    boolean isDenotableConstructor(@NotNull ConfigMarker typeConstructor);

    @Override
    boolean isErrorType(@NotNull TypeNode type);

    @Override
    int getFlexibleArgumentCount(@NotNull EmptyMarker7 type);

    @Override
    @NotNull
    ExtendedCallback makeNotNullable(@NotNull TypeNode type);

    @Override
    @Nullable
    TypeParameterNode getTypeParameterOf(@NotNull ScopeMarker constructor);

    @Override
    @Nullable
    RawTypeNode toRawType(@NotNull FlexibleType type);

    @Override
    @NotNull
    Item2 getFlexibleArgument(@NotNull EmptyMarker7 type, int index);

    @Override
    @NotNull
    CaptureStatus getCaptureStatus(@NotNull SessionContract type);

    @Override
    @Nullable
    ExtendedCallback lowerBoundIfFlexibleType(@NotNull TypeNode type);

    @Override
    @NotNull
    TypeNode makeDefinitelyNotNull(@NotNull TypeNode type);

    @Override
    boolean isFinalClass(@NotNull ConfigMarker typeConstructor);

    @Override
    boolean isOpenClass(@NotNull ConfigMarker typeConstructor);

    @Override
    boolean isTypeVariable(@NotNull TypeNode type);

    @Override
    int parametersCount(@NotNull ConfigMarker typeConstructor);

    @Override
    boolean isFlexibleNullable(@NotNull ExtendedCallback type);

    @Override
    @NotNull
    Collection getSupertypes(@NotNull ConfigMarker typeConstructor);

    @Override
    @NotNull
    ExtendedCallback toFlexibleTypeSimple(@NotNull FlexibleType type);

    @Override
    boolean isCaptured(@NotNull TypeNode type);

    @Override
    @NotNull
    List getArguments(@NotNull TypeNode type);

    @Override
    boolean isSingleFlexibleClassifier(@NotNull ExtendedCallback type);

    @Override
    boolean isAnyConstructor(@NotNull ConfigMarker typeConstructor);

}
