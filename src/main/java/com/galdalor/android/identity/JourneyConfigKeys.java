package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Named qualifiers for identity journey configuration entries, created once when the class loads.
 */
public final class JourneyConfigKeys {
   @NotNull
   public static final ScopeKeyFactory Companion = new ScopeKeyFactory(null);
   @NotNull
   private static final Qualifier generalAuthenticatorsKey = ScopeKeyFactory.createKey(Companion, "general-authenticators");
   @NotNull
   private static final Qualifier fidoAuthenticatorsKey = ScopeKeyFactory.createKey(Companion, "fido-authenticators");
   @NotNull
   private static final Qualifier showEnrollmentCompleteKey = ScopeKeyFactory.createKey(Companion, "show-enrollment-complete");
   @NotNull
   private static final Qualifier passcodeLengthKey = ScopeKeyFactory.createKey(Companion, "passcode-length");
   @NotNull
   private static final Qualifier launchLogOutKey = ScopeKeyFactory.createKey(Companion, "launch-log-out");
   @NotNull
   private static final Qualifier launchEndSessionKey = ScopeKeyFactory.createKey(Companion, "launch-end-session");
   @NotNull
   private static final Qualifier launchEnableFidoBiometricKey = ScopeKeyFactory.createKey(Companion, "launch-enable-fido-biometric");
   @NotNull
   private static final Qualifier launchChangePasscodeKey = ScopeKeyFactory.createKey(Companion, "launch-change-passcode");
   @NotNull
   private static final Qualifier launchForgotCredentialsKey = ScopeKeyFactory.createKey(Companion, "launch-forgot-credentials");

   /**
    * Every getter returns the same instance on each call.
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

}
