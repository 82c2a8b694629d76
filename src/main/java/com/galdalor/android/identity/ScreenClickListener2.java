/*
 * Routes clicks from many unrelated screens and views through one View.OnClickListener class: each
 * instance pairs a target object with an integer code, and onClick hands the clicked view and the
 * target to the static handler that the code picks. Codes 0 to 28 each have their own handler, and
 * every other value, negative ones included, falls to the default branch, which treats the target
 * as an EnterNewPasswordScreen. The target is cast only when the click arrives, so a code paired
 * with the wrong kind of target fails with ClassCastException at click time rather than when the
 * listener is built.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.zaldedor.mobile.card_registration.ui.setup_complete.main.SetupCompleteScreen;
import com.zaldedor.mobile.card_registration.ui.welcome.WelcomeScreen;
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.ooba.screens.block.OutOfBandBlockedScreen;
import com.zaldedor.mobile.ooba.screens.complete.OutOfBandCompletedScreen;
import com.zaldedor.mobile.ooba.view.biometrics.JavaBiometricsAuthenticatorView;
import com.zaldedor.mobile.ooba.view.passcode.PasscodeAuthenticatorView;
import com.zaldedor.mobile.sdd.screen.confirmation.SddConfirmationScreen;
import com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen;
import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertScreen;
import com.zaldedor.mobile.transaction_code.presentation.screen.info.CodeInfoScreen;
import com.zaldedor.mobile.transaction_code.presentation.screen.setup.CodeSetupScreen;
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;
import com.galdalor.android.business.journey.workspaces.view.WorkspaceSwitcherBottomSheet;
import com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit.ChangeCreditLimitScreen;
import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsScreen;
import com.galdalor.android.design.button.BackbaseRadioButton;
import com.galdalor.android.design.calendar.CalendarButton;
import com.galdalor.android.design.card.PaymentCardView;
import com.galdalor.android.design.phone.PhoneInputView;
import com.galdalor.android.identity.journey.authentication.block.BlockedScreen;
import com.galdalor.android.identity.journey.authentication.login.LoginScreen;
import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthScreen;
import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen;
import com.galdalor.android.identity.journey.userprofile.password.newPassword.EnterNewPasswordScreen;

public final class ScreenClickListener2 implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click; it is public, so callers can see which
     * handler an instance is bound to.
     */
    public final int eventType;
    /**
     * Held as Object because its type depends on eventType; e.g. with code 24 it must be a
     * LoginScreen, and with code 0 a NavDirections.
     */
    public final Object target;

    /**
     * Nothing is validated here; the pairing is checked only by the cast in onClick.
     */
    public ScreenClickListener2(Object target, int eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    // eventType selects which screen's click handler receives the target
    @Override
    public final void onClick(View view) {
        int i = this.eventType;
        Object target = this.target;
        // Each branch makes exactly one call and returns, so a click never runs more than one
        // handler.
        switch (i) {
            case 0:
                // Code 0 is the only branch whose target is navigation directions rather than a
                // screen or view; Navigation.a receives them together with the clicked view.
                Navigation.a((NavDirections) target, view);
                return;
            case 1:
                SetupCompleteScreen.onContinueClick((SetupCompleteScreen) target, view);
                return;
            case 2:
                WelcomeScreen.handleGetStartedClick((WelcomeScreen) target, view);
                return;
            case 3:
                // Codes 3 and 28 are the branches where the handler lives in a different class
                // from the target type: ActionBinder takes an ActionNavigator here, and
                // RadioButtonBinder takes a BackbaseRadioButton below.
                ActionBinder.onSnackbarAction((ActionNavigator) target, view);
                return;
            case 4:
                FullScreenErrorView.onRetryClick((FullScreenErrorView) target, view);
                return;
            case 5:
                OutOfBandBlockedScreen.onActionClick((OutOfBandBlockedScreen) target, view);
                return;
            case 6:
                OutOfBandCompletedScreen.onActionClick((OutOfBandCompletedScreen) target, view);
                return;
            case 7:
                JavaBiometricsAuthenticatorView.handleFinishClick((JavaBiometricsAuthenticatorView) target, view);
                return;
            case 8:
                PasscodeAuthenticatorView.onActionClick((PasscodeAuthenticatorView) target, view);
                return;
            case 9:
                SddConfirmationScreen.onConfirmClick((SddConfirmationScreen) target, view);
                return;
            case 10:
                SDDOwnAccountsScreen.onActionClick((SDDOwnAccountsScreen) target, view);
                return;
            case 11:
                ActionNavigatorHelper.handleClick((ActionNavigatorHelper) target, view);
                return;
            case 12:
                SpendAlertScreen.onConfirmClicked((SpendAlertScreen) target, view);
                return;
            case 13:
                CodeInfoScreen.onDetailsClick((CodeInfoScreen) target, view);
                return;
            case 14:
                CodeSetupScreen.handleBackClick((CodeSetupScreen) target, view);
                return;
            // Codes 15 and 16 serve the business workspace selector and switcher, and 17 and 18
            // serve the card management extension screens.
            case 15:
                WorkspaceSelectorFragment.onLogoutClicked((WorkspaceSelectorFragment) target, view);
                return;
            case 16:
                WorkspaceSwitcherBottomSheet.onCloseClickedFrom((WorkspaceSwitcherBottomSheet) target, view);
                return;
            case 17:
                ChangeCreditLimitScreen.onSubmitClick((ChangeCreditLimitScreen) target, view);
                return;
            case 18:
                CsdDetailsScreen.handleActionClick((CsdDetailsScreen) target, view);
                return;
            case 19:
                AddressFormFragment.onSearchClick((AddressFormFragment) target, view);
                return;
            // Codes 20 to 22, like 28, target design components (calendar button, payment card,
            // phone input, radio button) rather than screens.
            case 20:
                CalendarButton.handleClick((CalendarButton) target, view);
                return;
            case 21:
                PaymentCardView.onCardClick((PaymentCardView) target, view);
                return;
            case 22:
                PhoneInputView.onDropDownClicked((PhoneInputView) target, view);
                return;
            // Codes 23 to 27 belong to the identity authentication screens; code 25 targets
            // OtpChoiceFragment2 from this package.
            case 23:
                BlockedScreen.onDismissClick((BlockedScreen) target, view);
                return;
            case 24:
                LoginScreen.onForgotPasscodeClick((LoginScreen) target, view);
                return;
            case 25:
                OtpChoiceFragment2.onContinueClickListener((OtpChoiceFragment2) target, view);
                return;
            case 26:
                PasscodeAuthScreen.onActionClick((PasscodeAuthScreen) target, view);
                return;
            case 27:
                OutOfBandAuthSessionDetailsScreen.forwardApproveClick((OutOfBandAuthSessionDetailsScreen) target, view);
                return;
            case 28:
                RadioButtonBinder.onRadioRowClick((BackbaseRadioButton) target, view);
                return;
            default:
                // Reached for code 29 and for any unassigned value, so a code outside 0 to 28 must
                // come with an EnterNewPasswordScreen target.
                EnterNewPasswordScreen.onNavigationClick((EnterNewPasswordScreen) target, view);
                return;
        }
    }
}
