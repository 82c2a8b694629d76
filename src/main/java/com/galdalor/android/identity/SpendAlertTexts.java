package com.galdalor.android.identity;

import com.galdalor.zaldedor_translations.R;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton. Every call to buildTexts creates a new configuration, and nothing is cached
 * between calls.
 */
public final class SpendAlertTexts {
    @NotNull
    public static final SpendAlertTexts instance = new SpendAlertTexts();

    private SpendAlertTexts() {
    }

    @NotNull
    public final SpendAlertsScreenConfiguration buildTexts() {
        // Each DeferredText.Resource passes null with default mask 2, so its second constructor
        // argument takes its Kotlin default. The cancel and OK labels are shared strings reused
        // across several dialogs. The notification settings come from NotificationConfigFactory.
        return new SpendAlertsScreenConfiguration.Builder().setScreenTitle(new DeferredText.Resource(R.string.spend_alert_screen_title, null, 2, null)).setScreenEnableSwitchDescription(new DeferredText.Resource(R.string.spend_alert_toggle_title, null, 2, null)).setScreenEnableSwitchHint(new DeferredText.Resource(R.string.spend_alert_toggle_description, null, 2, null)).setTurnOffConfirmationDialogTitle(new DeferredText.Resource(R.string.spend_alert_disable_alert_title, null, 2, null)).setTurnOffConfirmationDialogMessage(new DeferredText.Resource(R.string.spend_alert_disable_alert_message, null, 2, null)).setTurnOffConfirmationDialogAcceptButton(new DeferredText.Resource(R.string.spend_alert_disable_alert_turn_off_button, null, 2, null)).setTurnOffConfirmationDialogDeclineButton(new DeferredText.Resource(R.string.shared_label_cancel, null, 2, null)).setWarningTitle(new DeferredText.Resource(R.string.spend_alert_device_notifications_disabled_title, null, 2, null)).setWarningMessage(new DeferredText.Resource(R.string.spend_alert_device_notifications_disabled_message, null, 2, null)).setWarningActionButton(new DeferredText.Resource(R.string.shared_go_to_settings, null, 2, null)).setNoInternetDialogTitle(new DeferredText.Resource(R.string.no_internet_title, null, 2, null)).setNoInternetDialogMessage(new DeferredText.Resource(R.string.no_internet_subtitle, null, 2, null)).setNoInternetDialogButton(new DeferredText.Resource(R.string.shared_ok, null, 2, null)).setGeneralErrorDialogTitle(new DeferredText.Resource(R.string.shared_loading_failed_title, null, 2, null)).setGeneralErrorDialogMessage(new DeferredText.Resource(R.string.shared_loading_failed_subtitle, null, 2, null)).setGeneralErrorDialogButton(new DeferredText.Resource(R.string.shared_ok, null, 2, null)).setSpendAlertsNotificationsConfiguration(NotificationConfigFactory.INSTANCE.createNotificationConfig()).build();
    }
}
