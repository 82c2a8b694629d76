/*
 * Reacts to the outcome of the cookies management screen. It first reports the analytics consent
 * it finds to the analytics consent listener. Then, depending on which flow opened the screen, it
 * resets the analytics session and navigates to the next journey, or navigates up. processConsents
 * and mapToAnalyticsStatus reduce a ConsentResult to an AnalyticsConsentStatus plus a flag saying
 * whether a previously stored consent should be discarded.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.core.utils.BBLogger;

import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus;
import com.galdalor.android.cookies_management.domain.model.CookiesConsentStatus;
import com.galdalor.android.cookies_management.domain.model.CookiesConsentType;
import com.galdalor.android.cookies_management.ui.CookiesManagementFlow;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CookiesConsentNavigator implements CookiesConsent {
    @NotNull
    private final NavController navController;
    @NotNull
    private final Resettable startNewAnalyticsSessionUseCase;
    @NotNull
    private final AnalyticsConsentListener processAnalyticsConsentUseCase;

    public CookiesConsentNavigator(@NotNull NavController navController, @NotNull Resettable startNewAnalyticsSessionUseCase, @NotNull AnalyticsConsentListener processAnalyticsConsentUseCase) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(startNewAnalyticsSessionUseCase, "startNewAnalyticsSessionUseCase");
        Intrinsics.checkNotNullParameter(processAnalyticsConsentUseCase, "processAnalyticsConsentUseCase");
        this.navController = navController;
        this.startNewAnalyticsSessionUseCase = startNewAnalyticsSessionUseCase;
        this.processAnalyticsConsentUseCase = processAnalyticsConsentUseCase;
    }

    /**
     * Only a Success result carries consents; any other result is treated as unknown consent.
     */
    private final void processConsents(CookiesManagementFlow mode, ConsentResult result) {
        BBLogger.debug(CookiesConsentNavigator.class.getSimpleName(), "Analytics: Process consents: " + result);
        boolean invalidateOldConsent = true;
        AnalyticsConsentStatus analyticsConsentStatus;
        if (result instanceof ConsentResult.Success) {
            final Iterator<CookieConsent> iterator = ((ConsentResult.Success)result).getConsentList().iterator();
            CookieConsent consent = null;
            // first consent of the analytics type, if any
            while (iterator.hasNext()) {
                final CookieConsent candidate = iterator.next();
                // Only the first consent of type PIWIK_ANALYTICS is used; if the list has none,
                // the status stays null and maps to UNKNOWN.
                if (candidate.getType() == CookiesConsentType.PIWIK_ANALYTICS) {
                    consent = candidate;
                    break;
                }
            }
            final CookiesConsentStatus consentStatus = consent != null ? consent.getStatus() : null;
            analyticsConsentStatus = this.mapToAnalyticsStatus(consentStatus);
        }
        else {
            analyticsConsentStatus = AnalyticsConsentStatus.UNKNOWN;
        }
        // The old consent is invalidated only for an Idle result outside the settings flow. For
        // example, Idle in the login flow gives true, Idle in the settings flow gives false, and a
        // Success in any flow gives false.
        if (!(result instanceof ConsentResult.Idle) || mode == CookiesManagementFlow.COOKIES_SETTINGS_FLOW) {
            invalidateOldConsent = false;
        }
        BBLogger.debug(CookiesConsentNavigator.class.getSimpleName(), "Analytics: Consent status: " + analyticsConsentStatus + ", invalidateOldConsent " + invalidateOldConsent);
        this.processAnalyticsConsentUseCase.onConsentChanged(analyticsConsentStatus, invalidateOldConsent);
    }

    /**
     * Null maps to UNKNOWN. Otherwise the status ordinal is looked up in the mapping table, where
     * entry 1 gives ACCEPTED and entry 2 gives DECLINED. Any other entry throws
     * NoWhenBranchMatchedException, so a consent status value needs a matching table entry.
     */
    private final AnalyticsConsentStatus mapToAnalyticsStatus(CookiesConsentStatus cookiesConsentStatus) {
        int mappedIndex;
        if (cookiesConsentStatus == null) {
            mappedIndex = -1;
        }
        else {
            mappedIndex = ConsentStatusWhenMappings.$SwitchMap$com$backbase$android$cookies_management$domain$model$CookiesConsentStatus[cookiesConsentStatus.ordinal()];
        }
        AnalyticsConsentStatus analyticsConsentStatus;
        if (mappedIndex != -1) {
            if (mappedIndex != 1) {
                if (mappedIndex != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                analyticsConsentStatus = AnalyticsConsentStatus.DECLINED;
            }
            else {
                analyticsConsentStatus = AnalyticsConsentStatus.ACCEPTED;
            }
        }
        else {
            analyticsConsentStatus = AnalyticsConsentStatus.UNKNOWN;
        }
        return analyticsConsentStatus;
    }

    @Override
    public void onConsentResult(@NotNull CookiesManagementFlow mode, @NotNull ConsentResult result) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(result, "result");
        // Consent is processed before the session reset and navigation, so the analytics listener
        // has already been given the new status when the fresh session starts.
        this.processConsents(mode, result);
        switch (mode) {
            case GET_USER_CONSENT_REGISTRATION_FLOW: {
                // Registration and login flows start a new analytics session and move forward to
                // their journey. The settings flow only navigates up, without resetting the
                // session, and a mode without a case here gets its consent processed but causes no
                // navigation.
                this.startNewAnalyticsSessionUseCase.reset();
                this.navController.navigate(com.zaldedor.mobile.R.id.action_cookiesManagement_to_cardRegistrationJourney);
                break;
            }
            case GET_USER_CONSENT_LOGIN_FLOW: {
                this.startNewAnalyticsSessionUseCase.reset();
                this.navController.navigate(com.zaldedor.mobile.R.id.action_cookiesManagement_to_authenticationJourney);
                break;
            }
            case COOKIES_SETTINGS_FLOW: {
                this.navController.navigateUp();
                break;
            }
        }
    }
}
