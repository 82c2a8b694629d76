/*
 * kotlinx.serialization serializer singleton for Long values, described as a primitive named
 * kotlin.Long. serialize unboxes any Number to a long and writes it with encodeLong; deserialize
 * reads it back with decodeLong.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class LongSerializer implements KSerializer {
   @NotNull
   public static final LongSerializer INSTANCE = new LongSerializer();
   @NotNull
   private static final SerialDescriptor descriptor = (SerialDescriptor)(new PrimitiveSerialDescriptor("kotlin.Long", UiState.Dismissed.INSTANCE));

   private LongSerializer() {
   }

   @Override
   @NotNull
   public Long deserialize(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      return decoder.decodeLong();
   }

   public void writeLong(@NotNull Encoder encoder, long value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      encoder.encodeLong(value);
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Any Number is accepted: an Integer 5 is written as 5L, while a Double 2.9 becomes 2
      // through longValue. A non-Number throws ClassCastException.
      this.writeLong(encoder, ((Number)value).longValue());
   }
}
