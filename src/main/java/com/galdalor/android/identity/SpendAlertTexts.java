/*
 * Builds the spend-alert screen configuration from string resources: the title, the enable switch,
 * the turn-off confirmation dialog, the disabled-notifications warning, and the no-internet and
 * general-error dialogs. It also includes the notification settings from the factory.
 */
package com.galdalor.android.identity;

import com.galdalor.zaldedor_translations.R;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class SpendAlertTexts {
    @NotNull
    public static final SpendAlertTexts instance = new SpendAlertTexts();

    private SpendAlertTexts() {
    }

    /**
     * Each call builds a new configuration, so changes made to one result do not affect the
     * others.
     */
    @NotNull
    public final SpendAlertsScreenConfiguration buildTexts() {
        // Texts are DeferredText.Resource entries, resolved only when shown. The cancel, settings
        // and OK labels reuse shared keys, and OK appears twice, for the no-internet button and
        // the general-error button.
        return new SpendAlertsScreenConfiguration.Builder().setScreenTitle(new DeferredText.Resource(R.string.spend_alert_screen_title)).setScreenEnableSwitchDescription(new DeferredText.Resource(R.string.spend_alert_toggle_title)).setScreenEnableSwitchHint(new DeferredText.Resource(R.string.spend_alert_toggle_description)).setTurnOffConfirmationDialogTitle(new DeferredText.Resource(R.string.spend_alert_disable_alert_title)).setTurnOffConfirmationDialogMessage(new DeferredText.Resource(R.string.spend_alert_disable_alert_message)).setTurnOffConfirmationDialogAcceptButton(new DeferredText.Resource(R.string.spend_alert_disable_alert_turn_off_button)).setTurnOffConfirmationDialogDeclineButton(new DeferredText.Resource(R.string.shared_label_cancel)).setWarningTitle(new DeferredText.Resource(R.string.spend_alert_device_notifications_disabled_title)).setWarningMessage(new DeferredText.Resource(R.string.spend_alert_device_notifications_disabled_message)).setWarningActionButton(new DeferredText.Resource(R.string.shared_go_to_settings)).setNoInternetDialogTitle(new DeferredText.Resource(R.string.no_internet_title)).setNoInternetDialogMessage(new DeferredText.Resource(R.string.no_internet_subtitle)).setNoInternetDialogButton(new DeferredText.Resource(R.string.shared_ok)).setGeneralErrorDialogTitle(new DeferredText.Resource(R.string.shared_loading_failed_title)).setGeneralErrorDialogMessage(new DeferredText.Resource(R.string.shared_loading_failed_subtitle)).setGeneralErrorDialogButton(new DeferredText.Resource(R.string.shared_ok)).setSpendAlertsNotificationsConfiguration(NotificationConfigFactory.INSTANCE.createNotificationConfig()).build();
    }
}
