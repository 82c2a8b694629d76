/*
 * kotlinx.serialization serializer for single float values, shared through one INSTANCE behind a
 * private constructor. It describes itself as the primitive kotlin.Float kind and passes values
 * straight to the encoder or decoder.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class FloatSerializer implements KSerializer {
   @NotNull
   public static final FloatSerializer INSTANCE = new FloatSerializer();
   @NotNull
   private static final SerialDescriptor descriptor;

   static {
      descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FloatKind.INSTANCE);
   }

   private FloatSerializer() {
   }

   @Override
   @NotNull
   public Float deserialize(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeFloat();
   }

   public void encodeFloat(@NotNull Encoder encoder, float value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeFloat(value);
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The untyped entry casts to Number, so a Double or Integer is narrowed with floatValue
      // rather than rejected; a non-number throws ClassCastException.
      this.encodeFloat(encoder, ((Number)value).floatValue());
   }
}
