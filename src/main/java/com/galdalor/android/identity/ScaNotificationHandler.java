/*
 * Push notification helper for strong customer authentication payment messages. A message
 * qualifies only when its data holds amount, merchantName and currency. handleMessage shows a
 * notification under one fixed id: a multiple-payments text when the stored counter is above zero,
 * and otherwise a text built from the merchant and the formatted amount. onBeforeNotify increments
 * that counter, so whether it has already run decides which text appears. Both paths attach an
 * activity intent for the configured class and a broadcast to ScaPushActionRceceiver.
 */
package com.galdalor.android.identity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zaldedor.mobile.common.push.AppNotificationType;
import com.zaldedor.mobile.sca.ScaPushActionRceceiver;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ScaNotificationHandler extends BaseNotificationHelper {

	/* SCA Keys*/
	@NotNull
	private static final String KEY_AMOUNT = "amount";
	@NotNull
	private static final String KEY_CURRENCY = "currency";
	@NotNull
	private static final String KEY_MERCHANT = "merchantName";

	/**
	 * Passed as the id on both paths, so by NotificationManager rules a later notification
	 * replaces the earlier one instead of stacking.
	 */
	public static final int SCA_NOTIFICATION_ID = -245;

	@NotNull
	private final Context context;
	@NotNull
	private final Class<?> clazz;
	@NotNull
	private final NotificationManager notificationManager;
	@NotNull
	private final NotificationStorage pushInfoStorage;
	@NotNull
	private final PaymentNotificationConfiguration scaConfiguration;

	public ScaNotificationHandler(
		@NotNull Context context,
		@NotNull Class<?> clazz,
		@NotNull NotificationManager notificationManager,
		@NotNull NotificationStorage pushInfoStorage,
		@NotNull PaymentNotificationConfiguration scaConfiguration
	) {
		// The base helper gets the push configuration from the SCA section of the payment
		// configuration.
		super(scaConfiguration.getScaNotificationsConfiguration().getPushConfiguration());
		this.context = context;
		this.clazz = clazz;
		this.notificationManager = notificationManager;
		this.pushInfoStorage = pushInfoStorage;
		this.scaConfiguration = scaConfiguration;
	}

	@Override
	public boolean shouldShowNotification(@NotNull RemoteMessage remoteMessage) {
		// All three keys must be present. Their values may still be null, and null values later
		// become empty strings.
		return remoteMessage.getData().containsKey(KEY_AMOUNT) &&
				remoteMessage.getData().containsKey(KEY_MERCHANT) &&
				remoteMessage.getData().containsKey(KEY_CURRENCY);
	}

	@Override
	public void handleMessage(@NotNull RemoteMessage remoteMessage) {
		// Batch notifications
		if (pushInfoStorage.getNotificationsAmount() > 0) {
			// Counter above zero: a generic multiple-payments text, with the clear broadcast
			// carrying true.
			showNotification(
				context,
				notificationManager,
				scaConfiguration.getScaNotificationsConfiguration().getTitle().resolve(context).toString(),
				scaConfiguration.getScaNotificationsConfiguration().getMultiplePaymentsMessage().resolve(context).toString(),
				SCA_NOTIFICATION_ID,
				createClearBroadcastIntent(true),
				createActivityIntent()
			);
		} else {
			// A null merchant becomes an empty string before it reaches the message function,
			// together with the formatted amount.
			String merchantName = remoteMessage.getData().get(KEY_MERCHANT);
			showNotification(
				context,
				notificationManager,
				scaConfiguration.getScaNotificationsConfiguration().getTitle().resolve(context).toString(),
				(String) scaConfiguration.getScaNotificationsConfiguration().getMessage().invoke(
					context,
					merchantName == null ? "" : merchantName,
					formatAmountText(remoteMessage.getData())
				),
				SCA_NOTIFICATION_ID,
				createClearBroadcastIntent(false),
				createActivityIntent()
			);
		}
	}

	@Override
	public void onBeforeNotify() {
		// Adds one to the stored count, for example 0 to 1, so the next handleMessage takes the
		// multiple-payments path.
		pushInfoStorage.setNotificationsAmount(pushInfoStorage.getNotificationsAmount() + 1);
	}

	private String formatAmountText(Map<String, String> data) {
		String amount = data.get(KEY_AMOUNT);
		String currency = data.get(KEY_CURRENCY);
		// A missing amount or currency becomes an empty string. The provider function gets the
		// amount first, then the currency, and its result is cast to String.
		return (String) scaConfiguration.getScaNotificationsConfiguration().getProvider()
				.invoke(amount == null ? "" : amount, currency != null ? currency : "");
	}

	private PendingIntent createActivityIntent() {
		Intent intent = new Intent(context, clazz);
		// The notification type extra lets the opened activity recognise where it was launched
		// from.
		intent.putExtra("advz.notificationType", AppNotificationType.SCA);

		// With request code 0 and FLAG_UPDATE_CURRENT, a later intent updates the extras of the
		// existing pending intent. FLAG_IMMUTABLE stops other apps from changing it.
		return PendingIntent.getActivity(
			context,
			0,
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
		);
	}

	private PendingIntent createClearBroadcastIntent(boolean isScaNotification) {
		Intent intent = new Intent(context, ScaPushActionRceceiver.class);
		intent.putExtra("advz.clearScaElements", isScaNotification);
		intent.putExtra("advz.notificationType", AppNotificationType.SCA);
		// Request code 1 differs from the activity intent's 0. FLAG_UPDATE_CURRENT refreshes the
		// clear flag each time.
		return PendingIntent.getBroadcast(
			context,
			1,
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
		);
	}
}
