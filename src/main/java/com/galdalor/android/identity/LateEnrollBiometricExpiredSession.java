/*
 * Immutable value that wraps a single ErrorDataModel; equals, hashCode and toString depend on that
 * model alone. Changes go through withDataModel, which returns a new instance. The static copy
 * fills in the current model when bit 1 of mask is set, then delegates to withDataModel.
 * getDataModel and getDataModelValue return the same field.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LateEnrollBiometricExpiredSession extends DataModelBase {
   @NotNull
   private final ErrorDataModel dataModel;

   public static LateEnrollBiometricExpiredSession copy(LateEnrollBiometricExpiredSession session, ErrorDataModel dataModel, int mask, Object marker) {
      // copy(session, null, 1, null) returns a new instance equal to session. With mask 0 the
      // given model is used, and a null one fails the null check in withDataModel.
      if ((mask & 1) != 0) {
         dataModel = session.dataModel;
      }

      return session.withDataModel(dataModel);
   }

   public LateEnrollBiometricExpiredSession(@NotNull ErrorDataModel dataModel) {
      super(null);
      Intrinsics.checkNotNullParameter(dataModel, "dataModel");
      this.dataModel = dataModel;
   }

   @NotNull
   public final ErrorDataModel getDataModel() {
      return this.dataModel;
   }

   @NotNull
   public final LateEnrollBiometricExpiredSession withDataModel(@NotNull ErrorDataModel dataModel) {
      Intrinsics.checkNotNullParameter(dataModel, "dataModel");
      return new LateEnrollBiometricExpiredSession(dataModel);
   }

   @NotNull
   public final ErrorDataModel getDataModelValue() {
      return this.dataModel;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else {
         LateEnrollBiometricExpiredSession session;
         if (other instanceof LateEnrollBiometricExpiredSession) {
            session = (LateEnrollBiometricExpiredSession)other;
            if (!Intrinsics.areEqual(this.dataModel, session.dataModel)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.dataModel.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      return StringBuilderUtils.appendObjectAndClose(new StringBuilder("LateEnrollBiometricExpiredSession(dataModel="), this.dataModel, ')');
   }
}
