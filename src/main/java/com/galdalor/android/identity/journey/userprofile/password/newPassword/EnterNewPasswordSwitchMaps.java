/*
 * Holds two lookup tables, one for each error enum nested in EnterNewPasswordViewModel, that turn
 * a constant's ordinal into a small case number for switch statements. Both tables are filled
 * once, during class initialization, and are only read after that.
 */
package com.galdalor.android.identity.journey.userprofile.password.newPassword;

public abstract class EnterNewPasswordSwitchMaps {
   /**
    * Indexed by ErrorCloseType ordinal: NEW_PASSWORD gives 1, CONFIRMED_PASSWORD 2 and ALL 3; a
    * slot never assigned stays 0.
    */
   public static final int[] $SwitchMap$com$backbase$android$identity$journey$userprofile$password$newPassword$EnterNewPasswordViewModel$ErrorCloseType;
   public static final int[] $SwitchMap$com$backbase$android$identity$journey$userprofile$password$newPassword$EnterNewPasswordViewModel$ErrorType;

   // Maps enum ordinals to switch case indices
   static {
      // Sized from values(), so every constant present at run time has a slot even if no case
      // number is assigned to it.
      int[] closeTypeMap = new int[EnterNewPasswordViewModel.ErrorCloseType.values().length];
      // Each assignment is guarded on its own, so a constant that is missing at run time leaves
      // only its slot at 0 instead of aborting class initialization and the remaining entries.
      try {
         closeTypeMap[EnterNewPasswordViewModel.ErrorCloseType.NEW_PASSWORD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         closeTypeMap[EnterNewPasswordViewModel.ErrorCloseType.CONFIRMED_PASSWORD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         closeTypeMap[EnterNewPasswordViewModel.ErrorCloseType.ALL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$backbase$android$identity$journey$userprofile$password$newPassword$EnterNewPasswordViewModel$ErrorCloseType = closeTypeMap;
      // For example, if BOTH_PASSWORD_EMPTY has ordinal 3, errorTypeMap[3] becomes 4, and a switch
      // on that value runs the case numbered 4.
      int[] errorTypeMap = new int[EnterNewPasswordViewModel.ErrorType.values().length];
      try {
         errorTypeMap[EnterNewPasswordViewModel.ErrorType.NO_MATCH.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         errorTypeMap[EnterNewPasswordViewModel.ErrorType.NEW_PASSWORD_EMPTY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         errorTypeMap[EnterNewPasswordViewModel.ErrorType.CONFIRMED_PASSWORD_EMPTY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         errorTypeMap[EnterNewPasswordViewModel.ErrorType.BOTH_PASSWORD_EMPTY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$backbase$android$identity$journey$userprofile$password$newPassword$EnterNewPasswordViewModel$ErrorType = errorTypeMap;
   }
}
