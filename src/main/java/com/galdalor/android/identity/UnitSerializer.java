/*
 * kotlinx.serialization serializer for KotlinUnit. It delegates encoding, decoding and the
 * descriptor to a PrimitiveSerializer named "kotlin.Unit". deserialize discards whatever the
 * delegate decodes and returns the KotlinUnit.INSTANCE singleton.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class UnitSerializer implements KSerializer {
   /**
    * Only shared instance; the constructor is private.
    */
   @NotNull
   public static final UnitSerializer INSTANCE = new UnitSerializer();
   private final PrimitiveSerializer delegate = new PrimitiveSerializer("kotlin.Unit", KotlinUnit.INSTANCE);

   private UnitSerializer() {
   }

   public void serializeUnit(@NotNull Encoder encoder, @NotNull KotlinUnit value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      delegate.serialize(encoder, value);
   }

   public void deserializeUnit(@NotNull Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      delegate.deserialize(decoder);
   }

   @Override
   @NotNull
   public SerialDescriptor getDescriptor() {
      return delegate.getDescriptor();
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // The decode still runs so the decoder consumes its input; its result is then replaced by
      // the singleton.
      this.deserializeUnit(decoder);
      return KotlinUnit.INSTANCE;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A value that is not a KotlinUnit fails this cast before anything is encoded.
      this.serializeUnit(encoder, (KotlinUnit)value);
   }
}
