/*
 * Turns the outcomes of a payment-authorization flow into navigation. Completion moves to the
 * bottom-menu screen and then possibly on to the referrals journey. A payment needing
 * authorization opens the authorization destination again with the payment in its arguments. An
 * error launches AuthorizationErrorLambda on the coroutine scope, using the IO dispatcher from the
 * config repository. The static getters give that error coroutine access to the private
 * collaborators. Referral handling combines three of them: the preferences flag, the
 * stored-referral lookup and the reset action.
 */
package com.galdalor.android.identity;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentAuthorizationCoordinator implements PaymentAuthorizationListener {
	@NotNull
	private final ConfigRepository dispatcherHandler;
	@NotNull
	private final CoroutineScope coroutineScope;
	@NotNull
	private final AdvertisingPreferences setupCompleteHandler;
	@NotNull
	private final ReferralProvider restoreReferralDeepLinkDataUseCase;
	@NotNull
	private final ReferralActions deleteReferralDeepLinkDataUseCase;
	@NotNull
	private final NavController navController;
	@NotNull
	private final PaymentAuthorizationService paymentAuthorizationUseCase;
	@NotNull
	private final TransactionNotificationPublisher pendingPaymentAuthorizationUseCase;

	public PaymentAuthorizationCoordinator(@NotNull NavController paramNavController, @NotNull PaymentAuthorizationService paramPaymentAuthorizationUseCase, @NotNull TransactionNotificationPublisher paramPendingPaymentAuthorizationUseCase, @NotNull ConfigRepository paramConfigRepository, @NotNull CoroutineScope paramCoroutineScope, @NotNull AdvertisingPreferences paramAdvertisingPreferences, @NotNull ReferralProvider paramReferralProvider, @NotNull ReferralActions paramReferralDeepLinkCleaner) {
		// The names in these checks are the field names, not the constructor's parameter names. A
		// null ConfigRepository, for example, is reported as "dispatcherHandler".
		Intrinsics.checkNotNullParameter(paramNavController, "navController");
		Intrinsics.checkNotNullParameter(paramPaymentAuthorizationUseCase, "paymentAuthorizationUseCase");
		Intrinsics.checkNotNullParameter(paramPendingPaymentAuthorizationUseCase, "pendingPaymentAuthorizationUseCase");
		Intrinsics.checkNotNullParameter(paramConfigRepository, "dispatcherHandler");
		Intrinsics.checkNotNullParameter(paramCoroutineScope, "coroutineScope");
		Intrinsics.checkNotNullParameter(paramAdvertisingPreferences, "setupCompleteHandler");
		Intrinsics.checkNotNullParameter(paramReferralProvider, "restoreReferralDeepLinkDataUseCase");
		Intrinsics.checkNotNullParameter(paramReferralDeepLinkCleaner, "deleteReferralDeepLinkDataUseCase");
		this.navController = paramNavController;
		this.paymentAuthorizationUseCase = paramPaymentAuthorizationUseCase;
		this.pendingPaymentAuthorizationUseCase = paramPendingPaymentAuthorizationUseCase;
		this.dispatcherHandler = paramConfigRepository;
		this.coroutineScope = paramCoroutineScope;
		this.setupCompleteHandler = paramAdvertisingPreferences;
		this.restoreReferralDeepLinkDataUseCase = paramReferralProvider;
		this.deleteReferralDeepLinkDataUseCase = paramReferralDeepLinkCleaner;
	}

	// Accessors used by the coroutine launched in onAuthorizationError.
	public static final ConfigRepository getDispatcherHandler(PaymentAuthorizationCoordinator coordinator) {
		return coordinator.dispatcherHandler;
	}

	public static final NavController getNavController(PaymentAuthorizationCoordinator coordinator) {
		return coordinator.navController;
	}

	public static final PaymentAuthorizationService getPaymentAuthorizationUseCase(PaymentAuthorizationCoordinator coordinator) {
		return coordinator.paymentAuthorizationUseCase;
	}

	public static final TransactionNotificationPublisher getPendingPaymentAuthorizationUseCase(PaymentAuthorizationCoordinator coordinator) {
		return coordinator.pendingPaymentAuthorizationUseCase;
	}

	/**
	 * There are three outcomes. If the option is on and a referral is stored, it navigates to the
	 * referrals journey. If the option is on but no referral is stored, it does nothing. If the
	 * option is off, the stored referral is reset through resetReferral.
	 */
	private final void navigateToReferralsIfNeeded() {
		if (this.setupCompleteHandler.isReferralsOption()) {
			if (this.restoreReferralDeepLinkDataUseCase.getReferral() != null)
				this.navController.navigate(com.zaldedor.mobile.R.id.action_to_referralsJourney);
		} else {
			this.deleteReferralDeepLinkDataUseCase.resetReferral();
		}
	}

	@Override
	public void onAuthorizationComplete() {
		// The bottom-menu navigation runs first, so any referrals navigation starts from that
		// destination.
		this.navController.navigate(com.zaldedor.mobile.R.id.action_paymentAuthorization_to_bottomMenuScreen);
		this.navigateToReferralsIfNeeded();
	}

	@Override
	public void onAuthorizationError(@Nullable String paramString) {
		// Returns without waiting. The possibly-null message goes to the coroutine, which reaches
		// the coordinator's collaborators through the static getters.
		new AuthorizationErrorLambda(this, paramString).launchIn(this.coroutineScope, this.dispatcherHandler.getIoDispatcher());
	}

	@Override
	public void onPaymentToAuthorize(@NotNull PaymentToAuthorizeDto paramPaymentToAuthorizeDto) {
		Intrinsics.checkNotNullParameter(paramPaymentToAuthorizeDto, "paymentToAuthorizeDto");
		// Navigates to a new instance of the authorization destination with the DTO under
		// PAYMENT_OBJECT_KEY, which the receiver must read with the same key. bundleOf throws
		// IllegalArgumentException if the DTO's type cannot be stored in a Bundle.
		this.navController.navigate(com.zaldedor.mobile.R.id.action_paymentAuthorization_to_paymentAuthorization, BundleKt.bundleOf(kotlin.TuplesKt.to("PAYMENT_OBJECT_KEY", paramPaymentToAuthorizeDto)));
	}
}
