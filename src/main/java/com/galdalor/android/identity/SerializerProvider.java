/*
 * Supplies type-argument serializers, but every call returns the shared empty array, whatever type
 * info is passed.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public abstract class SerializerProvider {
   @NotNull
   public static <T> KSerializer[] typeArgumentSerializers(@NotNull GenericTypeInfo classGenericTypeParams) {
      return SerializerDefaults.emptyArray;
   }
}
