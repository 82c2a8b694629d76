/*
 * Kotlin function reference that turns a ProtoBuf.Type into a SimpleType using the
 * TypeDeserializer held as its receiver. invoke casts its argument and forwards to
 * computeSimpleType. getName, getOwner and getSignature report the referenced function's name,
 * owner and JVM signature for reflection.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;

public final class SimpleTypeFunctionReference extends FunctionReferenceBase implements Function1 {
   public SimpleTypeFunctionReference(Object receiver) {
      // Arity 1, bound to the given receiver object.
      super(1, receiver);
   }

   @NotNull
   public final SimpleType computeSimpleType(@NotNull ProtoBuf.Type p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      // The receiver must be a TypeDeserializer or the cast throws; false is passed as the second
      // argument of simpleType.
      return TypeDeserializer.simpleType$default((TypeDeserializer) this.receiver, p0, false, 2, null);
   }

   @Override
   @NotNull
   public final String getName() {
      return "simpleType";
   }

   @Override
   @NotNull
   public final ItemProvider getOwner() {
      return Reflection.d(UtilityHolder3.class);
   }

   @Override
   @NotNull
   public final String getSignature() {
      return "computeValueClassRepresentation$simpleType(Lorg/jetbrains/kotlin/serialization/deserialization/TypeDeserializer;Lorg/jetbrains/kotlin/metadata/ProtoBuf$Type;)Lorg/jetbrains/kotlin/types/SimpleType;";
   }

   @Override
   public Object invoke(Object type) {
      // A non-ProtoBuf.Type argument fails the cast with ClassCastException.
      return this.computeSimpleType((ProtoBuf.Type) type);
   }
}
