/*
 * An Iterable whose iterator method builds a new SerialNameIterator over the captured descriptor
 * on each call, so the strings can be walked more than once.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class SerialNameIterable implements Iterable, PlaceholderMarker2 {
      final SerialDescriptor $this_serialNamesIndices;

      public SerialNameIterable(SerialDescriptor descriptor) {
         this.$this_serialNamesIndices = descriptor;
      }

      @Override
      @NotNull
      public Iterator<String> iterator() {
         return new SerialNameIterator(this.$this_serialNamesIndices);
      }
   }
