/*
 * An immutable record of one consent choice: a name, a template id, and two flags, consent and
 * mediated. Both strings are checked for null in the constructor and again in copy. Several
 * getters return the same field under different names: getName and getDisplayName, getTemplateId
 * and getTemplateIdValue, getConsent and isConsent, getMediated and isMediated. equals, hashCode
 * and toString cover all four fields.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentApplied {
   @NotNull
   private final String name;
   @NotNull
   private final String templateId;
   private final boolean consent;
   private final boolean mediated;

   public ConsentApplied(@NotNull String name, @NotNull String templateId, boolean consent, boolean mediated) {
      KotlinChecks.checkNotNullParameter(name, "name");
      KotlinChecks.checkNotNullParameter(templateId, "templateId");
      this.name = name;
      this.templateId = templateId;
      this.consent = consent;
      this.mediated = mediated;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   @NotNull
   public final String getTemplateId() {
      return this.templateId;
   }

   public final boolean getConsent() {
      return this.consent;
   }

   public final boolean getMediated() {
      return this.mediated;
   }

   public final boolean isConsent() {
      return this.consent;
   }

   public final boolean isMediated() {
      return this.mediated;
   }

   @NotNull
   public final String getDisplayName() {
      return this.name;
   }

   @NotNull
   public final String getTemplateIdValue() {
      return this.templateId;
   }

   @NotNull
   public final ConsentApplied copy(@NotNull String name, @NotNull String templateId, boolean consent, boolean mediated) {
      KotlinChecks.checkNotNullParameter(name, "name");
      KotlinChecks.checkNotNullParameter(templateId, "templateId");
      ConsentApplied copied = new ConsentApplied(name, templateId, consent, mediated);
      return copied;
   }

   // Uses the current value for each argument whose bit is set in mask.
   public static ConsentApplied copyDefault(ConsentApplied consentApplied, String name, String templateId, boolean consent, boolean mediated, int mask, Object unused) {
      // The bits map to the arguments in order: 1 name, 2 templateId, 4 consent, 8 mediated.
      // Example: mask 5 keeps the current name and consent, and takes templateId and mediated from
      // the arguments.
      if ((mask & 1) != 0) {
         name = consentApplied.name;
      }

      if ((mask & 2) != 0) {
         templateId = consentApplied.templateId;
      }

      if ((mask & 4) != 0) {
         consent = consentApplied.consent;
      }

      if ((mask & 8) != 0) {
         mediated = consentApplied.mediated;
      }

      return consentApplied.copy(name, templateId, consent, mediated);
   }

   @Override
   @NotNull
   public String toString() {
      // The builder holds everything up to "mediated="; the mediated flag and the closing ')' are
      // passed to concatBoolean to finish the string.
      return ParcelHelper.concatBoolean(new StringBuilder("ConsentApplied(name=").append(this.name).append(", templateId=").append(this.templateId)
            .append(", consent=").append(this.consent).append(", mediated="), this.mediated, ')');
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, and the running result is passed
      // through hashStep with templateId. Each boolean counts as 1 or 0. Example: if the result
      // after templateId is r, then consent true and mediated false give (r + 1) * 31 + 0.
      int result = this.name.hashCode() * 31;
      result = HashCodes.hashStep(this.templateId, result, 31);
      result = (result + (this.consent ? 1 : 0)) * 31;
      return result + (this.mediated ? 1 : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ConsentApplied) {
            // Fields are compared in declaration order, and the first mismatch returns false; the
            // strings are compared with areEqual and the flags with ==.
            if (!KotlinChecks.areEqual(this.name, ((ConsentApplied)other).name)) {
               return false;
            }

            if (!KotlinChecks.areEqual(this.templateId, ((ConsentApplied)other).templateId)) {
               return false;
            }

            if (this.consent != ((ConsentApplied)other).consent) {
               return false;
            }

            if (this.mediated != ((ConsentApplied)other).mediated) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }
}
