/*
 * Groups constant string keys, each starting with "advz.", and builds the device management
 * service endpoint from the server URL in the Backbase experience configuration. The keys are
 * fixed at compile time, but the URL is computed on each call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.Backbase;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the notification keys and builds the device management service URL.
 */
public final class AdvzKeys {
  /**
   * Created once in the static initializer. The private constructor makes it the only instance.
   */
  @NotNull
  public static final AdvzKeys INSTANCE;

  @NotNull
  public static final String NOTIFICATIONS_TOKEN_KEY = "advz.notificationsToken";

  @NotNull
  public static final String DEFAULT_CHANNEL_ID = "advz.defaultchannel";

  @NotNull
  public static final String CLEAR_SCA_ELEMENTS_AMOUNT_KEY = "advz.clearScaElements";

  @NotNull
  public static final String OOB_NOTIFICATIONS_AMOUNT_KEY = "advz.oobNotificationsAmount";

  @NotNull
  public static final String OOB_NOTIFICATIONS_DATA_KEY = "advz.oobNotificationsData";

  @NotNull
  public static final String SPEND_ALERT_NOTIFICATIONS_AMOUNT_KEY = "advz.spendAlertNotificationsData";

  @NotNull
  public static final String NOTIFICATION_TYPE = "advz.notificationType";

  @NotNull
  public static final String SCA_NOTIFICATIONS_AMOUNT_KEY = "advz.notificationsAmount";

  private AdvzKeys() {
  }

  @NotNull
  public final String getDeviceManagementUrl() {
    // The configuration is read on every call, not cached, so a changed server URL shows on the
    // next call. The fixed path is appended as is, giving the server URL followed by
    // /api/device-management-service.
    return Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getServerURL() + "/api/device-management-service";
  }

  static {
    INSTANCE = new AdvzKeys();
  }
}
