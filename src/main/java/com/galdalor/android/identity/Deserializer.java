package com.galdalor.android.identity;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import org.jetbrains.annotations.NotNull;

/**
 * getDescriptor describes the serialized shape that deserialize expects the decoder to supply.
 */
public interface Deserializer {
  /**
   * Deserializes a value from the given [decoder].
   */
  public Object deserialize(@NotNull Decoder decoder);

  /**
   * Returns the descriptor of the serialized form.
   */
  @NotNull
  public SerialDescriptor getDescriptor();
}
