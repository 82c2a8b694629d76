package com.galdalor.android.core.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.pubsub.PubSubEvent;
import com.galdalor.android.identity.JsonMapper;

/**
 * Provide various utilities functions related to PubSub.
 */
@DoNotObfuscate
public class PubSubUtils {

    private PubSubUtils() {}

    /**
     * Provide a way to get the data that came from a pub sub event data.
     * @param intent The intent that holds the payload data. This will usually be the
     * intent that you get from the proper intent filter.
     * @return A raw string representation of the event's payload data.
     * @see PubSubEvent The raw string is coming from the event data. It is up to you to map
     * this string into your desired data using some JSON marshaling implementation. You may consider using {@link JsonMapper}
     */
    @Nullable
    public static String getEventPayload(@NonNull final Intent intent) {
        return getEventPayload(intent.getExtras());
    }

    @Nullable
    public static Parcelable getParcelable(@NonNull final Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            if (extras.containsKey(BBConstants.EVENT_BUS_PAYLOAD)) {
                PubSubEvent data = (PubSubEvent) extras.getSerializable(BBConstants.EVENT_BUS_PAYLOAD);
                if (data != null) {
                    return data.getParcelable();
                }
            }
        }

        return null;
    }

    /**
     * Provide a way to get the data from a pub sub event data and then convert it into a POJO.
     * @param intent The intent that holds the payload data. This will usually be the
     * intent that you get from the proper intent filter.
     * @param cls The class where the marshaling will be done. This class should match the
     * payload data, otherwise you will get errors.
     * @return A POJO object defined by the one you placed in <b>cls</b>
     */
    @Nullable
    public static <T> T getEventPayload(@NonNull final Intent intent, @NonNull final Class<T> cls) {
        final String eventData = getEventPayload(intent.getExtras());

        if (eventData != null && !eventData.equals("{}")) {
            return new JsonMapper().fromJson(eventData, cls);
        } else {
            try {
                return cls.cast(getParcelable(intent));
            } catch (ClassCastException e) {
                // ignore
            }
            return null;
        }
    }

    @Nullable
    public static String getEventPayload(@Nullable final Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey(BBConstants.EVENT_BUS_PAYLOAD)) {
                PubSubEvent data = (PubSubEvent) bundle.getSerializable(BBConstants.EVENT_BUS_PAYLOAD);
                if (data != null) {
                    return data.getData();
                }
            }
        }

        return null;
    }
}
