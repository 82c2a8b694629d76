/*
 * Adapts password authentication callbacks to a forgot-passcode listener. Success always reports
 * onForgotPasscodeSuccess. An error response is first checked by the passcode response handler: a
 * required-action redirect also counts as success, and anything else goes to
 * onForgotPasscodeError.
 */
package com.galdalor.android.identity;

import com.galdalor.android.clients.auth.PasswordAuthListener;
import com.galdalor.android.identity.inputrequired.BBForgottenCredentialsManager;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasscodeAuthListener implements PasswordAuthListener {
	@NotNull
	private final PasscodeChangeResponseHandler authenticatorExtras;
	@NotNull
	private final BBForgottenCredentialsManager.BBForgotPasscodeListener listener;

	public ForgotPasscodeAuthListener(@NotNull PasscodeChangeResponseHandler passcodeAuthenticatorExtras, @NotNull BBForgottenCredentialsManager.BBForgotPasscodeListener listener) {
		Intrinsics.checkNotNullParameter(passcodeAuthenticatorExtras, "passcodeAuthenticatorExtras");
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.authenticatorExtras = passcodeAuthenticatorExtras;
		this.listener = listener;
	}

	@Override
	public final void onAuthError(@NotNull Response response) {
		Intrinsics.checkNotNullParameter(response, "response");
		// A response that the handler classifies as a required-action redirect is reported as
		// success rather than as an error.
		if (this.authenticatorExtras.isRequiredActionRedirect(response)) {
			this.listener.onForgotPasscodeSuccess();
		} else {
			this.listener.onForgotPasscodeError(response);
		}

	}

	@Override
	public final void onAuthSuccess(@Nullable Map<String, List<String>> response) {
		this.listener.onForgotPasscodeSuccess();
	}
}
