/*
 * Handles push messages that carry an OOB authentication routing value and shows them as
 * notifications. The first check accepts only such messages. Handling then builds two
 * PendingIntents: a broadcast to OobaPushActionReceiver and an activity intent carrying the auth
 * data parsed from the routing JSON. A counter stored in pushInfoStorage supplies each
 * notification id. onBeforeNotify advances the same counter with the same wrap rule, so the id and
 * the stored count stay in step.
 */
package com.galdalor.android.identity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zaldedor.mobile.common.push.AppNotificationType;
import com.zaldedor.mobile.ooba.model.AuthData;
import com.zaldedor.mobile.ooba.model.OOBAuthResponse;
import com.zaldedor.mobile.ooba.push.service.OobaPushActionReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OobaPushHandler extends BaseNotificationHelper {
	@NotNull
	private final Context context;
	@NotNull
	private final Class<?> activityClass;
	@NotNull
	private final NotificationManager notificationManager;
	@NotNull
	private final OobNotificationStore pushInfoStorage;
	@NotNull
	private final Moshi moshi;
	@NotNull
	private final PushOptions configuration;

	public OobaPushHandler(
		@NotNull Context context,
		@NotNull Class<?> clazz,
		@NotNull NotificationManager notificationManager,
		@NotNull OobNotificationStore pushInfoStorage,
		@NotNull Moshi moshi,
		@NotNull PushOptions oobaConfiguration
	) {
		super(oobaConfiguration.getPushConfiguration());
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(clazz, "clazz");
		Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
		Intrinsics.checkNotNullParameter(pushInfoStorage, "pushInfoStorage");
		Intrinsics.checkNotNullParameter(moshi, "moshi");
		Intrinsics.checkNotNullParameter(oobaConfiguration, "oobaConfiguration");
		this.context = context;
		this.activityClass = clazz;
		this.notificationManager = notificationManager;
		this.pushInfoStorage = pushInfoStorage;
		this.moshi = moshi;
		this.configuration = oobaConfiguration;
	}

	/**
	 * True only when the data has a routing entry whose value contains "oob-authn". A message
	 * without the key, or with a null value, is not shown.
	 */
	@Override
	public boolean shouldShowNotification(@NotNull RemoteMessage remoteMessage) {
		Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
		boolean containsKey = remoteMessage.getData().containsKey("routing");
		boolean result;
		if (containsKey) {
			String routing = remoteMessage.getData().get(KEY_ROUTING);
			result = routing != null && routing.contains(KEY_OOB_ACTION);
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public void handleMessage(@NotNull RemoteMessage remoteMessage) {
		Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
		// The id is the stored count plus one, wrapping to 0 when that sum reaches
		// Integer.MAX_VALUE. For example, a count of 4 gives id 5, and a count of MAX_VALUE - 1
		// gives 0.
		final int notificationId = (pushInfoStorage.getNotificationsAmount() + 1) == Integer.MAX_VALUE ? 0 : (pushInfoStorage.getNotificationsAmount() + 1);
		final Context context = this.context;
		final NotificationManager notificationManager = this.notificationManager;
		final String title = remoteMessage.getData().get(KEY_TITLE);
		// A missing title or body is shown as empty text rather than passed on as null.
		String titleText = title != null ? title : "";
		final String body = remoteMessage.getData().get(KEY_BODY);
		String bodyText = body != null ? body : "";
		final PendingIntent intent = createReceiverIntent();
		final String routing = remoteMessage.getData().get(KEY_ROUTING);
		// A missing routing value is passed as the empty string, so createActivityIntent still
		// runs and builds the activity intent.
		showNotification(context, notificationManager, titleText, bodyText, notificationId, intent, createActivityIntent(routing != null ? routing : ""));
	}

	@Override
	public void onBeforeNotify() {
		// Uses the same wrap test as the id in handleMessage, so the stored count matches the id:
		// 4 becomes 5, and MAX_VALUE - 1 becomes 0.
		if ((pushInfoStorage.getNotificationsAmount() + 1) == Integer.MAX_VALUE) {
			pushInfoStorage.setNotificationsAmount(0);
		} else {
			pushInfoStorage.setNotificationsAmount(pushInfoStorage.getNotificationsAmount() + 1);
		}
	}

	@NotNull
	private static final String KEY_TITLE = "title";
	@NotNull
	private static final String KEY_BODY = "body";
	@NotNull
	private static final String KEY_ROUTING = "routing";
	@NotNull
	private static final String KEY_OOB_ACTION = "oob-authn";

	/**
	 * Parses the routing value as OOBAuthResponse JSON and puts the OOB notification type into the
	 * activity intent. Auth data is added only when parsing succeeds with a non-null result.
	 */
	private final PendingIntent createActivityIntent(String routing) {
		try {
			OOBAuthResponse oobaRequestData = null;
			// Backslashes are stripped first, so escaped quotes in the routing value become plain
			// JSON.
			String jsonParams = routing.replace("\\", "");
			final Moshi moshi = this.moshi;
			try {
				oobaRequestData = moshi.adapter(OOBAuthResponse.class).fromJson(jsonParams);
			} catch (JsonDataException | IOException e) {
				oobaRequestData = null;
			}

			Intent intent = new Intent(context, activityClass);
			intent.putExtra("advz.notificationType", AppNotificationType.OOB);
			if (oobaRequestData != null) {
				Map<String, String> data = oobaRequestData.getData();
				String secret = "";
				String confirmationId;
				// Any missing data map or missing confirmationId, acrValues or secret entry
				// defaults to the empty string, so AuthData always gets three non-null values.
				if (data == null || (confirmationId = data.get("confirmationId")) == null) {
					confirmationId = "";
				}
				Map<String, String> acrData = oobaRequestData.getData();
				String acrValues;
				if (acrData == null || (acrValues = acrData.get("acrValues")) == null) {
					acrValues = "";
				}
				Map<String, String> secretData = oobaRequestData.getData();
				if (secretData != null) {
					String value = secretData.get("secret");
					if (value != null) {
						secret = value;
					}
				}
				intent.putExtra("advz.oobNotificationsData", new AuthData(confirmationId, acrValues, secret));
			}

			// The request code is taken from this push's routing value, so notifications from
			// different pushes keep their own extras under FLAG_UPDATE_CURRENT. FLAG_IMMUTABLE is
			// required when targeting Android 12 or later.
			PendingIntent pendingIntent = PendingIntent.getActivity(
				context,
				routing.hashCode(),
				intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
			);
			Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n\t\t\tcontext,\u2026Intent.FLAG_IMMUTABLE\n\t\t)");
			return pendingIntent;
		} catch (Throwable throwable) {
			// Any throwable from building the intent propagates unchanged, with no wrapping.
			throw rethrowUnchecked(throwable);
		}
	}

	/**
	 * Uses the fixed request code 1, so every notification shares one broadcast PendingIntent.
	 * FLAG_UPDATE_CURRENT only rewrites its extras, which hold the same notification type each
	 * time.
	 */
	private final PendingIntent createReceiverIntent() {
		Intent intent = new Intent(context, OobaPushActionReceiver.class);
		intent.putExtra("advz.notificationType", AppNotificationType.OOB);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
			context,
			1,
			intent,
			android.app.PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
		);
		Intrinsics.checkNotNullExpressionValue(pendingIntent, "getBroadcast(\n\t\t\tcontext\u2026Intent.FLAG_IMMUTABLE\n\t\t)");
		return pendingIntent;
	}

	// passes checked exceptions on without declaring them
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable be thrown as-is. The RuntimeException return
		// type lets callers write throw before the call.
		throw (T) thrown;
	}
}
