/*
 * Error response handler for the OpenID Connect token request. canHandleResponse matches the
 * request path. When it matches, handleResponse sends an analytics event chosen by whether setup
 * is complete, then shows the account-suspended dialog for the login flow. That dialog's callback
 * holds both the flow and this handler.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.zaldedor.mobile.common.utils.SuspendedFlow;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SetupIdentityFlowHandler implements ErrorResponseHandler {

	@NotNull private final NavController navController;
	@NotNull private final DialogPresenter dialogPresenter;
	@NotNull private final AdvertisingPreferences setupCompleteHandler;
	@NotNull private final ResultCallback12 trackAnalyticsEventUseCase;

	public SetupIdentityFlowHandler(
		@NotNull NavController navController,
		@NotNull DialogPresenter dialogPresenter,
		@NotNull AdvertisingPreferences setupCompleteHandler,
		@NotNull ResultCallback12 trackAnalyticsEventUseCase
	) {
		Intrinsics.checkNotNullParameter(navController, "navController");
		Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
		Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
		Intrinsics.checkNotNullParameter(trackAnalyticsEventUseCase, "trackAnalyticsEventUseCase");
		this.navController = navController;
		this.dialogPresenter = dialogPresenter;
		this.setupCompleteHandler = setupCompleteHandler;
		this.trackAnalyticsEventUseCase = trackAnalyticsEventUseCase;
	}

	/**
	 * Static accessor for the private navController, for code outside this class that holds a
	 * handler.
	 */
	public static final NavController getNavController(SetupIdentityFlowHandler handler) {
		return handler.navController;
	}

	/**
	 * Sends SetupCompleteEvent when setup is complete; otherwise sends EmptyFilterState.
	 */
	private final void trackSetupOutcome() {
		if (this.setupCompleteHandler.isSetupComplete()) {
			this.trackAnalyticsEventUseCase.onResult(SetupCompleteEvent.INSTANCE);
		} else {
			this.trackAnalyticsEventUseCase.onResult(EmptyFilterState.INSTANCE);
		}
	}

	@Override
	public void handleResponse(@NotNull SuspendedFlow flow) {
		Intrinsics.checkNotNullParameter(flow, "flow");
		// Each call creates a new FlowDialogCallback, which ties the dialog's result to the given
		// flow.
		this.dialogPresenter.showAccountSuspended(new FlowDialogCallback(flow, this));
	}

	@Override
	public boolean canHandleResponse(@NotNull Response response, @NotNull Request request) {
		Intrinsics.checkNotNullParameter(response, "response");
		Intrinsics.checkNotNullParameter(request, "request");

		URI uri = request.getUri();
		// Requests without a URI are never handled.
		if (uri == null) {
			return false;
		}
		String path = uri.getPath();
		// Any path holding the token endpoint, compared case-sensitively (a URI path starts with "/").
		return path != null && StringsKt.contains(path, "protocol/openid-connect/token", false);
	}

	@Override
	public void handleResponse(@NotNull Response response, @NotNull Request request, @NotNull ErrorResponseListener errorResponseListener) {
		Intrinsics.checkNotNullParameter(response, "response");
		Intrinsics.checkNotNullParameter(request, "request");
		Intrinsics.checkNotNullParameter(errorResponseListener, "listener");

		// Other requests get no analytics and no dialog, and errorResponseListener is not called
		// in either case.
		if (this.canHandleResponse(response, request)) {
			// Analytics is tracked before the dialog. The login flow is used whatever the response
			// status is.
			this.trackSetupOutcome();
			this.handleResponse(SuspendedFlow.Login.INSTANCE);
		}
	}
}
