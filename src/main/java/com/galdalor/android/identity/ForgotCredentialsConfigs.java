/*
 * Entry point for building a ForgotCredentialsConfiguration in builder style, plus a shared
 * deprecation message string for the legacy forgot-password configurations.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ForgotCredentialsConfigs {
	@NotNull
	public static final String DEPRECATION_MESSAGE_LEGACY_FORGOT_PASSWORD_CONFIGURATIONS = "ForgotPasswordOtpInputScreenConfiguration and all related configurations are deprecated and will be removed in v6.0 at which time the default configuration will be changed to [forgotPasswordWithOtpAuthenticationScreens.otpInputScreen]";

	public static final ForgotCredentialsConfiguration create(Function1 initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		ForgotCredentialsConfiguration.Builder builder = new ForgotCredentialsConfiguration.Builder();
		// The initializer changes a fresh builder before build runs, so every setting it applies
		// is in the result; build is called exactly once per create.
		initializer.invoke(builder);
		return builder.build();
	}
}
