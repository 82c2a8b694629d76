/*
 * Contract for a type projection: the projected type with its variance, a star-projection flag,
 * and a replacement projection produced through a KotlinTypeRefiner.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;

public interface TypeProjection extends Item2 {
   @NotNull
   TypeProjection replaceType(@NotNull KotlinTypeRefiner refiner);

   @NotNull
   ClassifierRef getType();

   @NotNull
   Variance getProjectionKind();

   boolean isStarProjection();
}
