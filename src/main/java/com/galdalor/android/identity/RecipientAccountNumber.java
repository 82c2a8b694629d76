/*
 * DescriptionItem holding a label DeferredText and a value DeferredText. Equality, hashing and the
 * text form are all built from both fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientAccountNumber implements DescriptionItem {
   @NotNull
   private final DeferredText label;
   @NotNull
   private final DeferredText value;

   public RecipientAccountNumber(@NotNull DeferredText label, @NotNull DeferredText value) {
      // Null arguments throw here, so neither getter can return null.
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(value, "value");
      this.label = label;
      this.value = value;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      RecipientAccountNumber that;
      // Identity returns true at once; otherwise the other object must be a RecipientAccountNumber
      // with an equal label and an equal value.
      if(this != other) {
         if(!(other instanceof RecipientAccountNumber)) {
            return false;
         }

         that = (RecipientAccountNumber)other;
         if(!Intrinsics.areEqual(this.getLabel(), that.getLabel())) {
            return false;
         }

         if(!Intrinsics.areEqual(this.getValue(), that.getValue())) {
            return false;
         }
      }

      return true;
   }

   @Override
   @NotNull
   public DeferredText getLabel() {
      return this.label;
   }

   @Override
   @NotNull
   public DeferredText getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      // Combines the two hashes as label * 31 + value, in line with equals on both fields; for
      // example, hashes 2 and 5 give 67.
      return this.getLabel().hashCode() * 31 + this.getValue().hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // Produces "RecipientAccountNumber(label=…, value=…)" using each field's own toString.
      StringBuilder builder = (new StringBuilder()).append("RecipientAccountNumber(label=").append(this.getLabel()).append(", value=");
      String valueText = this.getValue().toString();
      builder.append(valueText).append(')');
      return builder.toString();
   }
}
