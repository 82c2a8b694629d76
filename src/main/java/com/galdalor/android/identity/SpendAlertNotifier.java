/*
 * Push helper for spend alerts. shouldShowNotification parses the Firebase message's routing JSON
 * with Moshi, stores the result in lastResponse, and accepts only a preferenceType of SpentAlert.
 * handleMessage shows a notification from the title, body and id fields, with a content
 * PendingIntent and an action PendingIntent. onBeforeNotify bumps a stored counter, and the base
 * class gets the notifications configuration.
 */
package com.galdalor.android.identity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zaldedor.mobile.common.push.AppNotificationType;
import com.zaldedor.mobile.spendalerts.model.SpentAlertResponse;
import com.zaldedor.mobile.spendalerts.notification.SpendAlertPushActionReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SpendAlertNotifier extends BaseNotificationHelper {
    @NotNull
    private static final String SPENT_ALERT_PREFERENCE_TYPE = "SpentAlert";
    @NotNull
    private static final String KEY_ROUTING = "routing";
    @NotNull
    private static final String KEY_PREFERENCE_TYPE = "preferenceType";
    @NotNull
    private static final String KEY_TITLE = "title";
    @NotNull
    private static final String KEY_BODY = "body";
    @NotNull
    private static final String KEY_CONTENT_ID = "id";
    @NotNull
    private final SpendAlertsScreenConfiguration spendAlertsConfiguration;
    @NotNull
    private final SpendAlertStorage pushInfoStorage;
    @NotNull
    private final Moshi moshi;
    /**
     * Set by each routing check that reaches parsing, including to null when parsing fails; left
     * unchanged by messages filtered out earlier.
     */
    @Nullable
    private SpentAlertResponse lastResponse;
    @NotNull
    private final Context context;
    @NotNull
    private final Class<?> clazz;
    @NotNull
    private final NotificationManager notificationManager;

    /**
     * Opens the given activity class with the spend-alert type extra. FLAG_UPDATE_CURRENT replaces
     * extras of a matching pending intent, and FLAG_IMMUTABLE stops senders from altering it.
     */
    private PendingIntent createContentIntent() {
        Intent notificationIntent = new Intent(this.context, this.clazz);
        notificationIntent.putExtra("advz.notificationType", AppNotificationType.SPEND_ALERT);
        return PendingIntent.getActivity(this.context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Broadcast to SpendAlertPushActionReceiver with the same type extra, under request code 1.
     */
    private PendingIntent createActionIntent() {
        Intent actionIntent = new Intent(this.context, SpendAlertPushActionReceiver.class);
        actionIntent.putExtra("advz.notificationType", AppNotificationType.SPEND_ALERT);
        return PendingIntent.getBroadcast(this.context, 1, actionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public boolean shouldShowNotification(@NotNull RemoteMessage remoteMessage) {
        // A routing value that is not well-formed JSON (IOException) or does not fit the response
        // (JsonDataException) is treated as no response.
        try {
            Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
            boolean result = false;
            // Without a routing entry, or when its text lacks "preferenceType", the method returns
            // false without parsing.
            if (remoteMessage.getData().containsKey(KEY_ROUTING)) {
                String routing = (String) remoteMessage.getData().get(KEY_ROUTING);
                if (routing != null && routing.contains(KEY_PREFERENCE_TYPE)) {
                    String routingJson = (String) remoteMessage.getData().get(KEY_ROUTING);
                    String unescapedJson;
                    SpentAlertResponse response;
                    if (routingJson != null
                            && (unescapedJson = routingJson.replace("\\", "")) != null) {
                        SpentAlertResponse parsed = null;
                        try {
                            parsed = this.moshi.adapter(SpentAlertResponse.class).fromJson(unescapedJson);
                        } catch (JsonDataException | IOException e) {
                            // a malformed payload is treated as no response
                        }
                        response = parsed;
                    } else {
                        response = null;
                    }
                    this.lastResponse = response;
                    String preferenceType = null;
                    if (response != null) {
                        Map<String, String> data = response.getData();
                        if (data != null) {
                            preferenceType = data.get(KEY_PREFERENCE_TYPE);
                        }
                    }
                    // Null-safe and case-sensitive: a missing field or "spentalert" gives false.
                    result = Intrinsics.areEqual(preferenceType, SPENT_ALERT_PREFERENCE_TYPE);
                }
            }
            return result;
        } catch (Throwable undeclared) {
            // Anything thrown leaves unwrapped as the same object.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void handleMessage(@NotNull RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Context context = this.context;
        NotificationManager notificationManager = this.notificationManager;
        String title = (String) remoteMessage.getData().get(KEY_TITLE);
        String body = (String) remoteMessage.getData().get(KEY_BODY);
        String contentId = (String) remoteMessage.getData().get(KEY_CONTENT_ID);
        // A missing or non-numeric id becomes 0.
        Integer parsedId = contentId != null ? StringsKt.toIntOrNull(contentId) : null;
        // Missing title or body become empty strings. An id of "42" gives 42, while "4x" or
        // "99999999999" give 0, because toIntOrNull returns null for them.
        showNotification(context,
                notificationManager,
                title == null ? "" : title,
                body == null ? "" : body,
                parsedId != null ? parsedId : 0,
                this.createActionIntent(),
                this.createContentIntent());
    }

    @Override
    public void onBeforeNotify() {
        SpendAlertStorage storage = this.pushInfoStorage;
        // Adds one to the stored count through a read and a separate write.
        storage.setSpendAlertNotificationsCount(storage.getSpendAlertNotificationsCount() + 1);
    }

    public SpendAlertNotifier(@NotNull Context context,
                              @NotNull Class<?> clazz,
                              @NotNull NotificationManager notificationManager,
                              @NotNull SpendAlertStorage pushInfoStorage,
                              @NotNull Moshi moshi, @NotNull SpendAlertsScreenConfiguration spendAlertsConfiguration) {
        // The base class receives only the notifications part of the screen configuration.
        super(spendAlertsConfiguration.getSpendAlertsNotificationsConfiguration());
        this.context = context;
        this.clazz = clazz;
        this.notificationManager = notificationManager;
        this.pushInfoStorage = pushInfoStorage;
        this.moshi = moshi;
        this.spendAlertsConfiguration = spendAlertsConfiguration;
    }

    // rethrows checked exceptions of the JSON adapter without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
