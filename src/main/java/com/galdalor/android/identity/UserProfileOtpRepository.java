/*
 * OTP repository backed by the user profile client API. It keeps a config repository, a locale
 * manager, a Moshi instance and the API client, and verifyOtp returns a Flow built from an
 * OtpUpdateFlowCollector that receives this repository together with the code and journey data.
 * Static accessors expose each private dependency to code outside the class.
 */
package com.galdalor.android.identity;

import com.galdalor.android.userprofile.client.api.UserProfileClientApi;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class UserProfileOtpRepository implements OtpState {
   @NotNull
   private final ConfigRepository dispatcherHandler;
   @NotNull
   private final AppLocaleManager languageHandler;
   @NotNull
   private final Moshi moshi;
   @NotNull
   private final UserProfileClientApi userProfileClientApi;

   /**
    * All four dependencies are checked for null up front, so a missing one fails at construction
    * rather than during verification.
    */
   public UserProfileOtpRepository(@NotNull ConfigRepository dispatcherHandler, @NotNull AppLocaleManager languageHandler, @NotNull Moshi moshi, @NotNull UserProfileClientApi userProfileClientApi) {
      Intrinsics.checkNotNullParameter(dispatcherHandler, "dispatcherHandler");
      Intrinsics.checkNotNullParameter(languageHandler, "languageHandler");
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      Intrinsics.checkNotNullParameter(userProfileClientApi, "userProfileClientApi");
      this.dispatcherHandler = dispatcherHandler;
      this.languageHandler = languageHandler;
      this.moshi = moshi;
      this.userProfileClientApi = userProfileClientApi;
   }

   /**
    * Each access$ method returns one private field of the given repository unchanged.
    */
   public static final ConfigRepository access$getDispatcherHandler$p(UserProfileOtpRepository repository) {
      return repository.dispatcherHandler;
   }

   public static final AppLocaleManager access$getLanguageHandler$p(UserProfileOtpRepository repository) {
      return repository.languageHandler;
   }

   public static final Moshi access$getMoshi$p(UserProfileOtpRepository repository) {
      return repository.moshi;
   }

   public static final UserProfileClientApi access$getUserProfileClientApi$p(UserProfileOtpRepository repository) {
      return repository.userProfileClientApi;
   }

   @Override
   @NotNull
   public Flow verifyOtp(@NotNull String otp, @NotNull OtpJourneyData otpJourneyArgs) {
      Intrinsics.checkNotNullParameter(otp, "otp");
      Intrinsics.checkNotNullParameter(otpJourneyArgs, "otpJourneyArgs");
      // The otp and journey arguments are checked first; the collector gets null as its last
      // argument.
      return CoroutineSuspendHelper.buildFlow(new OtpUpdateFlowCollector(this, otp, otpJourneyArgs, null));
   }
}
