/*
 * A serial descriptor whose isInline always returns true. Equality is checked in stages and stops
 * at the first mismatch: the h() values, the other side's inline flag and o() arrays, the d()
 * counts, and then, index by index, the h() and kind of each g(i).
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InlineSerialDescriptor extends AbstractSerialDescriptor {
   private final boolean inlineFlag;

   public InlineSerialDescriptor(@NotNull String name, @NotNull GenericTypeInfo generatedSerializer) {
      qa9.p(name, "name");
      qa9.p(generatedSerializer, "generatedSerializer");
      super(name, generatedSerializer, 1);
      this.inlineFlag = true;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InlineSerialDescriptor)) {
         return false;
      } else {
         SerialDescriptor descriptor = (SerialDescriptor)other;
         if (!qa9.g(this.h(), descriptor.h())) {
            return false;
         } else if (!((InlineSerialDescriptor)other).isInline() || !Arrays.equals(this.o(), ((InlineSerialDescriptor)other).o())) {
            return false;
         } else if (this.d() != descriptor.d()) {
            return false;
         } else {
            // The loop runs only once both counts are known to be equal, so every index exists on
            // both sides.
            for(int i = 0, count = this.d(); i < count; ++i) {
               if (!qa9.g(this.g(i).h(), descriptor.g(i).h())) {
                  return false;
               }

               if (!qa9.g(this.g(i).getKind(), descriptor.g(i).getKind())) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public boolean isInline() {
      return this.inlineFlag;
   }

   @Override
   public int hashCode() {
      // Scales the parent hash by 31, so the result depends only on what the parent's hashCode
      // covers.
      return super.hashCode() * 31;
   }
}
