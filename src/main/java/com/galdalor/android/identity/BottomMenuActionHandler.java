/*
 * Turns negative menu action codes from the bottom menu into navigation, dialogs or a toast,
 * dispatching through navigate to NavController actions or to private helpers. The activity is
 * held weakly and checked before use, so late biometric enrollment does nothing once the activity
 * is gone or finishing. dialogShown is the shared state that keeps a second logout dialog from
 * opening. The static access methods let other classes read the expiry use case, set that flag and
 * trigger the end-of-session flow, which only proceeds while the bottom menu screen is current.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zaldedor.mobile.common.ui.MessageHandler;
import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.cookies_management.ui.CookiesManagementFlow;
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.java.KoinJavaComponent;

import kotlin.TuplesKt;

public final class BottomMenuActionHandler implements NavigationListener {

    /**
     * Set when the logout dialog opens. Within this class only that path sets it, and only
     * access$setDialogShown$p can change it back.
     */
    private boolean dialogShown;
    @NotNull
    private final WeakReference<Activity> activityRef;
    @NotNull
    private final DialogPresenter dialogPresenter;
    @NotNull
    private final NavController navController;
    @NotNull
    private final BrandToastPresenter faqNavigator;
    @NotNull
    private final AuthenticationUseCase authenticationUseCase;
    @NotNull
    private final StorageComponent storageComponent;
    @NotNull
    private final AppLocaleManager languageHandler;
    @NotNull
    private final CommonRepositoryAction deleteExpTimeUseCase;
    @NotNull
    private final Resettable startNewAnalyticsSessionUseCase;

    public BottomMenuActionHandler(@NotNull WeakReference<Activity> weakActivity,
            @NotNull DialogPresenter dialogPresenter,
            @NotNull NavController navController,
            @NotNull BrandToastPresenter faqNavigator,
            @NotNull AuthenticationUseCase authenticationUseCase,
            @NotNull StorageComponent storageComponent,
            @NotNull AppLocaleManager languageHandler,
            @NotNull CommonRepositoryAction deleteExpTimeUseCase,
            @NotNull Resettable startNewAnalyticsSessionUseCase) {
        this.activityRef = weakActivity;
        this.dialogPresenter = dialogPresenter;
        this.navController = navController;
        this.faqNavigator = faqNavigator;
        this.authenticationUseCase = authenticationUseCase;
        this.storageComponent = storageComponent;
        this.languageHandler = languageHandler;
        this.deleteExpTimeUseCase = deleteExpTimeUseCase;
        this.startNewAnalyticsSessionUseCase = startNewAnalyticsSessionUseCase;
    }

    /**
     * These static accessors give code outside the class the expiry use case, the end-session path
     * and the dialog flag, none of which is otherwise visible.
     */
    public static final CommonRepositoryAction access$getDeleteExpTimeUseCase$p(BottomMenuActionHandler handler) {
        return handler.deleteExpTimeUseCase;
    }

    public static final void access$endSessionIfOnMenu(BottomMenuActionHandler handler) {
        handler.endSessionIfOnMenu();
    }

    public static final void access$setDialogShown$p(BottomMenuActionHandler handler, boolean dialogShown) {
        handler.dialogShown = dialogShown;
    }

    @Override
    public void navigate(int navType, @Nullable Bundle extras) {
        // Unknown codes, including any positive value, fall to default and are ignored. For
        // example, navType -5 opens the user profile with no arguments, while -6 opens the same
        // destination with a Boolean true in its bundle.
        switch (navType) {
            // FAQ
            case -10:
                faqNavigator.showBrandInfoToast();
                break;

            case -2:
                // The locale is refreshed from the Koin-provided Context before the statements
                // journey opens. The same step comes before the change-passcode flow under -17.
                languageHandler.refreshLocale(KoinJavaComponent.get(Context.class));
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_statementsJourney);
                break;

            case -5:
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_userProfile);
                break;
            case -6:
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_userProfile,
                        BundleKt.bundleOf(TuplesKt.to("", Boolean.TRUE)));
                break;
            case -4:
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_contactForm);
                break;

            case -1:
                // Opens the logout confirmation, at most once until the flag is reset from
                // outside.
                showDialogOnce();
                break;

            case -3:
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_legalInformationScreen);
                break;
            case -7:
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_documentsJourney);
                break;
            case -8:
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_ppiJourney);
                break;
            case -9:
                navController.navigate(com.zaldedor.mobile.R.id.action_to_referralsJourney);
                break;
            case -17:
                languageHandler.refreshLocale(KoinJavaComponent.get(Context.class));
                navController.navigate(com.zaldedor.mobile.R.id.action_to_authenticationJourney,
                        BundleKt.bundleOf(TuplesKt.to(AuthenticationJourney.LAUNCH_ACTION_CHANGE_PASSCODE, Boolean.TRUE)));
                break;
            case -16:
                startLateBiometricEnrollment();
                break;
            case -15:
                // The cookies dialog is a destination of the launch graph; its one argument is the flow
                // (read as "cookiesManagementFlow" by the cookies screens).
                navController.navigate(com.zaldedor.mobile.R.id.cookiesManagementDialog,
                        BundleKt.bundleOf(TuplesKt.to("cookiesManagementFlow", CookiesManagementFlow.COOKIES_SETTINGS_FLOW)));
                break;
            case -14:
                // Only this case forwards the caller's extras. Every other case either drops them
                // or builds its own bundle.
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_privacySettingsScreen, extras);
                break;
            case -13:
                navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_benefitsJourney);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order, and each one logs and returns on failure: the activity is still
     * referenced, a username is stored, then the activity is neither finishing nor destroyed. The
     * username is read before the lifecycle check, so a missing username is reported even for a
     * dying activity.
     */
    private void startLateBiometricEnrollment() {
        Activity activity = activityRef.get();
        if (activity == null) {
            BBLogger.error(BottomMenuActionHandler.class.getSimpleName(),
                    "Lack of activity, we cant process with late enroll biometrics");
            return;
        }
        String username = storageComponent.getItem("Authentication Journey username");
        if (username == null) {
            BBLogger.error(BottomMenuActionHandler.class.getSimpleName(),
                    "Lack of username, we cant process with late enroll biometrics");
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            BBLogger.error(BottomMenuActionHandler.class.getSimpleName(),
                    "Activity is being destroyed so no action should be done");
            return;
        }

        // There are three outcomes. If biometrics are already registered, an OK-only notice is
        // shown. Otherwise, if the device supports biometrics, the authentication journey opens in
        // enroll mode. Otherwise a dialog offers settings or cancel, with OpenSettingsListener
        // handling the settings button.
        if (authenticationUseCase.isBiometricRegistered(username)) {
            MessageHandler.Companion.showDialog(new View(activity),
                    activity.getString(com.galdalor.zaldedor_translations.R.string.setup_biometrics_already_enabled_title),
                    activity.getString(com.galdalor.zaldedor_translations.R.string.setup_biometrics_already_enabled_subtitle),
                    activity.getString(com.galdalor.zaldedor_translations.R.string.shared_ok),
                    null, Boolean.TRUE, null, null, null, null);
        } else if (DeviceExtensionsKt.isBiometricAvailable(activity)) {
            navController.navigate(
                    com.zaldedor.mobile.R.id.action_to_authenticationJourney,
                    BundleKt.bundleOf(TuplesKt.to(AuthenticationJourney.LAUNCH_ACTION_FIDO_ENROLL_BIOMETRIC, Boolean.TRUE)));
        } else {
            MessageHandler.Companion.showDialog(
                    new View(activity),
                    activity.getString(com.galdalor.zaldedor_translations.R.string.setup_biometrics_disabled_in_settings_title),
                    activity.getString(com.galdalor.zaldedor_translations.R.string.setup_biometrics_disabled_in_settings_subtitle),
                    activity.getString(com.galdalor.zaldedor_translations.R.string.shared_go_to_settings),
                    activity.getString(com.galdalor.zaldedor_translations.R.string.shared_label_cancel),
                    Boolean.TRUE,
                    new OpenSettingsListener(activity),
                    null, null, null);
        }
    }

    /**
     * Proceeds only while bottomMenuScreen is the current destination, because the action used
     * below belongs to that screen and NavController cannot resolve it from elsewhere. A null
     * destination also stops here.
     */
    private void endSessionIfOnMenu() {
        NavDestination currentDestination = navController.getCurrentDestination();
        boolean isOnBottomMenuScreen = currentDestination != null
                && currentDestination.getId() == com.zaldedor.mobile.R.id.bottomMenuScreen;
        if (!isOnBottomMenuScreen) {
            return;
        }
        // The analytics session is reset before navigating away to the end-session flow.
        startNewAnalyticsSessionUseCase.reset();
        navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_authenticationJourney,
                BundleKt.bundleOf(TuplesKt.to(AuthenticationJourney.LAUNCH_ACTION_END_SESSION, Boolean.TRUE)));
    }

    /**
     * Guards against stacking logout dialogs: the flag is set before the dialog is shown, and both
     * the confirm and dismiss actions receive this handler.
     */
    private void showDialogOnce() {
        if (dialogShown) {
            return;
        }
        dialogShown = true;
        dialogPresenter.showLogoutDialog(new LogoutConfirmAction(this), new LogoutDismissAction(this));
    }
}
