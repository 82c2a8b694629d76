/*
 * A deferred builder for a sealed-class descriptor. invoke builds a descriptor with the stored
 * serial name, the sealed kind and no type parameters. It hands the stored builder and subclass
 * serializers to SealedDescriptorBuilder to configure that descriptor.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SerialDescriptorLazy extends Lambda implements Function0 {
      final String serialName;
      final SealedSerializer builder;
      final KSerializer[] serializers;

      public SerialDescriptorLazy(final String serialName, final SealedSerializer builder,
          final KSerializer[] serializers) {
          super(0);
          this.serialName = serialName;
          this.builder = builder;
          this.serializers = serializers;
      }

      @Override
      @NotNull
      public final SerialDescriptor invoke() {
          return SerialDescriptors.buildSerialDescriptor(
              this.serialName,
              SealedKind.INSTANCE,
              new SerialDescriptor[0],
              new SealedDescriptorBuilder(this.builder, this.serializers));
      }
  }
