/*
 * Holder for a list of OtpScreenEvent errors, with Kotlin data-class style members. component1 and
 * copy expose the list, and a default-argument copy variant reuses it. equals, hashCode and
 * toString are all based on the list alone.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MandateAgreementsValidationResult {

   @NotNull
   private final List<OtpScreenEvent> errors;

   @NotNull
   public final List<OtpScreenEvent> getErrors() {
      return this.errors;
   }

   /**
    * The list is stored as given, not copied, so later changes made through the caller's reference
    * show in this result. The cast only narrows the wildcard element type.
    */
   public MandateAgreementsValidationResult(@NotNull List<? extends OtpScreenEvent> errors) {
      Intrinsics.checkNotNullParameter(errors, "errors");
      this.errors = (List<OtpScreenEvent>) errors;
   }

   @NotNull
   public final List<OtpScreenEvent> component1() {
      return this.errors;
   }

   @NotNull
   public final MandateAgreementsValidationResult copy(@NotNull List<? extends OtpScreenEvent> errors) {
      Intrinsics.checkNotNullParameter(errors, "errors");
      return new MandateAgreementsValidationResult(errors);
   }

   /**
    * Kotlin default-argument bridge. When bit 0 of mask is set, errors was omitted and the
    * source's list is reused, and marker is ignored. For example, mask 1 yields a new result
    * sharing source's list.
    */
   public static MandateAgreementsValidationResult copy$default(MandateAgreementsValidationResult source, List errors, int mask, Object marker) {
      if((mask & 1) != 0) {
         errors = source.errors;
      }

      return source.copy(errors);
   }

   @Override
   @NotNull
   public String toString() {
      return "MandateAgreementsValidationResult(errors=" + this.errors + ")";
   }

   @Override
   public int hashCode() {
      // Uses the list's hash so that results which are equal under equals also hash alike.
      return this.errors.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference is equal. Otherwise only another instance of this class whose list is
      // equal under List.equals counts as equal, which means the same elements in the same order.
      boolean result = true;
      if(this != other) {
         if(other instanceof MandateAgreementsValidationResult) {
            MandateAgreementsValidationResult that = (MandateAgreementsValidationResult)other;
            if(Intrinsics.areEqual(this.errors, that.errors)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }
}
