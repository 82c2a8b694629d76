/*
 * Lookup table from each UserDataValidationErrorType ordinal to a case number from 1 to 6, for
 * switch statements over that enum. It is filled once in the static initializer and sized to the
 * number of enum constants present at run time.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType;

public abstract class UserDataValidationErrorMapping {
   public static final int[] $SwitchMap$com$zaldedor$mobile$card_registration$ui$create_credentials$validation$UserDataValidationErrorType;

   static {
      int[] mapping = new int[UserDataValidationErrorType.values().length];
      // Each entry sits in its own try. A constant missing at run time throws NoSuchFieldError,
      // which is swallowed, leaving that slot 0 and the other entries intact.
      try {
         mapping[UserDataValidationErrorType.INCOMPLETE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserDataValidationErrorType.USERNAME_FORBIDDEN_CHARACTERS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserDataValidationErrorType.USERNAME_LENGTH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserDataValidationErrorType.PASSWORD_MISMATCH.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserDataValidationErrorType.PASSWORD_MATCH_USERNAME.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[UserDataValidationErrorType.INSECURE_PASSWORD.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$zaldedor$mobile$card_registration$ui$create_credentials$validation$UserDataValidationErrorType = mapping;
   }
}
