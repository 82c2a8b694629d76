/*
 * Tracks the current position during kotlinx.serialization work as a stack of descriptors and
 * keys, and renders it as a path string that starts with "$". Each slot pairs an element with an
 * index. An index of -1 means no element has been chosen yet, -2 marks a slot holding a key rather
 * than a descriptor, and 0 or more is the element set by setIndex. push adds a descriptor slot,
 * pushElement adds or replaces a key slot, and pop removes slots from the top.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SerialPathTracker {
   /**
    * stack and indices are parallel arrays indexed by slot. stack holds a descriptor, a key or
    * EmptyMarker.EMPTY, and indices holds that slot's index or marker.
    */
   @NotNull
   private Object[] stack;
   @NotNull
   private int[] indices;
   /**
    * Index of the top slot; -1 when nothing has been pushed.
    */
   private int top;

   public SerialPathTracker() {
      super();
      this.stack = new Object[8];
      // Every index slot starts at -1, meaning no element has been chosen.
      int[] initialIndices = new int[8];

      for(int i = 0; i < 8; ++i) {
         initialIndices[i] = -1;
      }

      this.indices = initialIndices;
      this.top = -1;
   }

   private final String descriptorName(Object obj) {
      SerialDescriptor descriptor;
      if (obj instanceof SerialDescriptor) {
         descriptor = (SerialDescriptor)obj;
      } else {
         descriptor = null;
      }

      if (descriptor != null) {
         String serialName = descriptor.getSerialName();
         if (serialName != null) {
            return serialName;
         }
      }

      return String.valueOf(obj);
   }

   private final void grow() {
      // grow is called only once top has reached stack.length, so this doubles the capacity: with
      // top at 8, both arrays grow from 8 to 16 slots.
      int newSize = this.top * 2;
      Object[] newStack = Arrays.copyOf(this.stack, newSize);
      Intrinsics.checkNotNullExpressionValue(newStack, "copyOf(this, newSize)");
      this.stack = newStack;
      int[] newIndices = Arrays.copyOf(this.indices, newSize);
      Intrinsics.checkNotNullExpressionValue(newIndices, "copyOf(this, newSize)");
      // The added index slots are filled with -1 so that they start with no element chosen, like
      // the initial ones.
      Arrays.fill(newIndices, this.indices.length, newSize, -1);
      this.indices = newIndices;
   }

   @NotNull
   public final String buildPath() {
      StringBuilder builder = new StringBuilder("$");
      int depth = this.top + 1;

      for(int i = 0; i < depth; ++i) {
         Object element = this.stack[i];
         if (element instanceof SerialDescriptor) {
            SerialDescriptor descriptor = (SerialDescriptor)element;
            // For a descriptor whose kind equals EmptyContent.INSTANCE, any index other than -1
            // prints in brackets, such as [2]. For any other descriptor, an index of 0 or more
            // prints as a dot and the element's name, such as .tags. Together these give
            // "$.tags[2]".
            if (Intrinsics.areEqual(descriptor.getKind(), EmptyContent.INSTANCE)) {
               if (this.indices[i] != -1) {
                  builder.append("[");
                  builder.append(this.indices[i]);
                  builder.append("]");
               }
            } else {
               int index = this.indices[i];
               if (index >= 0) {
                  builder.append(".");
                  builder.append(descriptor.getElementName(index));
               }
            }
         } else if (element != EmptyMarker.EMPTY) {
            builder.append("['");
            builder.append(element);
            builder.append("']");
         }
      }

      String path = builder.toString();
      Intrinsics.checkNotNullExpressionValue(path, "StringBuilder().apply(builderAction).toString()");
      return path;
   }

   public final void pop() {
      int current = this.top;
      int[] indices = this.indices;
      // When the top slot holds a key, its index is reset and the key slot is dropped first, so
      // one pop also removes the slot beneath it. For example, a class slot at 0 with a key at 1
      // gives top 1, then 0, then -1.
      if (indices[current] == -2) {
         indices[current] = -1;
         --this.top;
      }

      if (this.top != -1) {
         --this.top;
      }

   }

   public final void push(@NotNull SerialDescriptor sd) {
      Intrinsics.checkNotNullParameter(sd, "sd");
      // top is raised before the capacity check, so grow runs exactly when the new slot would fall
      // past the end of the arrays.
      ++this.top;
      if (this.top == this.stack.length) {
         this.grow();
      }

      this.stack[this.top] = sd;
   }

   /**
    * On a key slot, the key is swapped for EmptyMarker.EMPTY so that buildPath leaves it out. The
    * slot keeps its -2 mark, so a later pushElement still overwrites it in place.
    */
   public final void markUnnamed() {
      int[] indices = this.indices;
      int current = this.top;
      if (indices[current] == -2) {
         this.stack[current] = EmptyMarker.EMPTY;
      }

   }

   public final void pushElement(@Nullable Object element) {
      // an index of -2 marks a slot that holds a plain element instead of a descriptor
      if (this.indices[this.top] != -2) {
         ++this.top;
         if (this.top == this.stack.length) {
            this.grow();
         }
      }

      // When the top slot already holds a key, the new key overwrites that same slot, so
      // consecutive keys of one map never stack up.
      this.stack[this.top] = element;
      this.indices[this.top] = -2;
   }

   public final void setIndex(int i) {
      // Records the current element of the top slot. buildPath prints it only when it is 0 or more
      // for an ordinary descriptor, or not -1 for a descriptor whose kind equals
      // EmptyContent.INSTANCE.
      this.indices[this.top] = i;
   }

   @Override
   @NotNull
   public String toString() {
      return this.buildPath();
   }

   /**
    * Placeholder element that buildPath skips, compared by identity; the private constructor keeps
    * EMPTY the only instance.
    */
   public static final class EmptyMarker {
      @NotNull
      public static final EmptyMarker EMPTY = new EmptyMarker();

      private EmptyMarker() {
      }
   }
}
