/*
 * Two-argument callback for the username screen. It only null-checks its arguments and navigates
 * to login when the captured view state allows proceeding.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.username.UsernameScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UsernameScreenCallback extends Lambda implements Function2 {
	final LoginViewModel2.ViewState state;
	final UsernameScreen screen;

	public UsernameScreenCallback(LoginViewModel2.ViewState viewState, UsernameScreen usernameScreen) {
		super(2);
		this.state = viewState;
		this.screen = usernameScreen;
	}

	public final void handleAction(@NotNull Object view, @NotNull Object payload) {
		Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(payload, "<anonymous parameter 1>");
		// The state captured at construction is used, not a fresh one. A ViewState that is not a
		// UsernameViewState throws ClassCastException.
		if (((UsernameViewState) this.state).canProceed()) {
			UsernameScreen.onNavigateToLogin(this.screen);
		}
	}

	@Override
	public Object invoke(Object view, Object payload) {
		handleAction(view, payload);
		return Unit.INSTANCE;
	}
}
