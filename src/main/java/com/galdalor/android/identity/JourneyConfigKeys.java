/*
 * Holds the Koin named qualifiers under which journey settings and actions are registered and
 * looked up. Each qualifier is created once, when the class loads, with QualifierKt.named. A
 * static getter returns it, so every caller shares the same instance and name string.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

/**
 * A definition is found only when the registering side and the reading side use the same name.
 * Changing a string here therefore changes which definition every lookup resolves, so both sides
 * should go through these getters rather than rebuilding names.
 */
public final class JourneyConfigKeys {
   /**
    * Keys for authenticator lists, enrollment-complete display and passcode length, read as
    * journey configuration values.
    */
   @NotNull
   private static final Qualifier generalAuthenticatorsKey = QualifierKt.named("general-authenticators");
   @NotNull
   private static final Qualifier fidoAuthenticatorsKey = QualifierKt.named("fido-authenticators");
   @NotNull
   private static final Qualifier showEnrollmentCompleteKey = QualifierKt.named("show-enrollment-complete");
   @NotNull
   private static final Qualifier passcodeLengthKey = QualifierKt.named("passcode-length");
   /**
    * The launch-* keys are grouped by the action they name; each must stay distinct from the
    * others, or two registrations would collide under one qualifier.
    */
   @NotNull
   private static final Qualifier launchLogOutKey = QualifierKt.named("launch-log-out");
   @NotNull
   private static final Qualifier launchEndSessionKey = QualifierKt.named("launch-end-session");
   @NotNull
   private static final Qualifier launchEnableFidoBiometricKey = QualifierKt.named("launch-enable-fido-biometric");
   @NotNull
   private static final Qualifier launchChangePasscodeKey = QualifierKt.named("launch-change-passcode");
   @NotNull
   private static final Qualifier launchForgotCredentialsKey = QualifierKt.named("launch-forgot-credentials");

   // Optional journey flags: read with getOrNull, false while no definition is saved under them.
   @NotNull
   private static final Qualifier otpCheckInputKey = QualifierKt.named("otp-check-input");
   @NotNull
   private static final Qualifier passwordEnrollKey = QualifierKt.named("password-enroll");
   @NotNull
   private static final Qualifier fidoRegistrationKey = QualifierKt.named("fido-registration");
   @NotNull
   private static final Qualifier enableTermsAndConditionsKey = QualifierKt.named("enable-terms-and-conditions");
   @NotNull
   private static final Qualifier enableForceUpdatePasswordKey = QualifierKt.named("enable-force-update-password");
   /**
    * Getters return the same cached instance on every call; no qualifier is built per lookup.
    */
   public static final Qualifier getGeneralAuthenticators() {
      return generalAuthenticatorsKey;
   }

   public static final Qualifier getFidoAuthenticators() {
      return fidoAuthenticatorsKey;
   }

   public static final Qualifier getPasscodeLength() {
      return passcodeLengthKey;
   }

   public static final Qualifier getLaunchChangePasscode() {
      return launchChangePasscodeKey;
   }

   public static final Qualifier getLaunchEndSession() {
      return launchEndSessionKey;
   }

   public static final Qualifier getLaunchLogOut() {
      return launchLogOutKey;
   }

   public static final Qualifier getLaunchForgotCredentials() {
      return launchForgotCredentialsKey;
   }

   public static final Qualifier getLaunchEnableFidoBiometric() {
      return launchEnableFidoBiometricKey;
   }

   public static final Qualifier getShowEnrollmentComplete() {
      return showEnrollmentCompleteKey;
   }

   /**
    * Getters for the optional flags follow the same pattern as the required keys.
    */
   public static final Qualifier getOtpCheckInput() {
      return otpCheckInputKey;
   }

   public static final Qualifier getPasswordEnroll() {
      return passwordEnrollKey;
   }

   public static final Qualifier getFidoRegistration() {
      return fidoRegistrationKey;
   }

   public static final Qualifier getEnableTermsAndConditions() {
      return enableTermsAndConditionsKey;
   }

   public static final Qualifier getEnableForceUpdatePassword() {
      return enableForceUpdatePasswordKey;
   }
}
