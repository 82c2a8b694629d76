package com.galdalor.android.core.pubsub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBExperienceConfiguration;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.NavigationMappingRegistry;
import com.galdalor.android.identity.FlowMappingManager;
import com.galdalor.android.identity.FlowMappingsRegistry;
import com.galdalor.android.identity.PubSubTimeoutCallback;
import com.galdalor.android.listeners.PubSubListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * This class is used for publishing, buffering and observing events throughout the SDK library.
 */
@Deprecated
@DoNotObfuscate
public class BBPubSub {

    private static final String LOGTAG = BBPubSub.class.getSimpleName();
    /**
     * Events with these names are still broadcast, but they are never looked up for a mapping or
     * buffered.
     */
    private static List<String> eventsNameBlackList = new ArrayList<>();
    private static final String SDK_NOT_INITIALIZED = "BBPubSub cannot be used if Backbase SDK wasn't initialized";
    private static Handler bufferHandler;
    /**
     * Insertion-ordered and keyed by event name. Replay follows first-publish order, and
     * republishing a name replaces its buffered event in its original position.
     */
    private static Map<String, PubSubEvent> eventsBuffer;
    private static BufferBroadcastReceiver bufferBroadcastReceiver;
    private static PubSubListener pubSubListener;

    static {
        eventsNameBlackList.add("bb.preload.completed");
        eventsNameBlackList.add("item.loaded");
        eventsNameBlackList.add("bb.item.loaded");
        eventsNameBlackList.add("bb.no.navigation.internal");
    }

    /**
     * Only static members are used here. The throw makes even reflective instantiation fail.
     */
    private BBPubSub() {
        throw new UnsupportedOperationException("Suppress default constructor. "
                + "This class should not be instantiated");
    }

    public static String getLogTag() {
        return LOGTAG;
    }

    public static Handler getBufferHandler() {
        return bufferHandler;
    }

    public static Map getEventsBuffer() {
        return eventsBuffer;
    }

    /**
     * This method creates a {@link Channel} with the given name.
     *
     * @param channelType The name of the {@link Channel}
     * @return The desired {@link Channel}
     */
    @NonNull
    public static synchronized Channel channel(@NonNull String channelType) {
        return new Channel(channelType);
    }

    @VisibleForTesting
    public static synchronized void clearEventsBuffer() {
        // Setting the field to null lets the next mapped publish create a fresh buffer and timer.
        if (eventsBuffer != null) {
            eventsBuffer.clear();
            eventsBuffer = null;
            BBLogger.info(LOGTAG, "PubSub Event Buffer destroyed");
        }
    }

    public static void publishEvent(@NonNull Context context, @NonNull PubSubEvent event) {
        publishEvent(context, event.getEventName(), event.getData(), event.getOrigin());
    }

    /**
     * This method registers the receiver that flushes the buffered events once an item is loaded.
     *
     * @param context The application context.
     */
    public static synchronized void registerItemLoadedEvent(@NonNull Context context) {
        // A single receiver instance is shared, so unregistering it removes every registration
        // made through here.
        if (bufferBroadcastReceiver == null) {
            bufferBroadcastReceiver = new BufferBroadcastReceiver();
        }
        registerObserver(context, "item.loaded", bufferBroadcastReceiver);
    }

    public static void registerObserver(@NonNull Context context, @NonNull String event, @NonNull
            BroadcastReceiver receiver) {

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        manager.registerReceiver(receiver, new IntentFilter(event));
    }

    public static void registerPubSubListener(@Nullable PubSubListener listener) {
        BBPubSub.pubSubListener = listener;
    }

    public static void unregisterObserver(@NonNull Context context, @NonNull BroadcastReceiver observer) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(observer);
    }

    public static void publishEvent(@NonNull Context context, @NonNull String eventName, @Nullable String data,
            @NonNull String origin) {

        publishEvent(context, eventName, data, origin, null);
    }

    /**
     * This method broadcasts the event and, if it is mapped, buffers it for later delivery.
     *
     * @param context The application context.
     * @param eventName The event name to be broadcast.
     * @param data The data provided for the BroadcastReceiver.
     * @param origin The PubSub event's origin
     * @param parcelable The data provided for the BroadcastReceiver. This is optional!
     */
    public static synchronized void publishEvent(@NonNull Context context, @NonNull String eventName,
            @Nullable String data,
            @NonNull String origin, @Nullable Parcelable parcelable) {

        // The event is built before the SDK check, so the broadcast below still happens when the
        // SDK is not initialized.
        PubSubEvent pubSubEvent = new PubSubEvent(origin, eventName, data, parcelable);

        if (Backbase.getInstance() == null) {
            BBLogger.error(LOGTAG, SDK_NOT_INITIALIZED);
        } else {
            // Blacklisted names skip mapping and buffering, but they still reach the broadcast
            // below.
            if (!eventsNameBlackList.contains(eventName)) {

                boolean isTreeEnabled = false;
                if (Backbase.getInstance() == null) {
                    BBLogger.error(LOGTAG, SDK_NOT_INITIALIZED);
                } else {
                    isTreeEnabled = Backbase.getInstance().getConfiguration().getExperienceConfiguration()
                            .getNavigationType().equals(BBExperienceConfiguration.NavigationType.TREE);
                }

                String mappedEvent = null;
                boolean isFlowFired = false;
                // Tree navigation looks up a href mapping. Any other navigation type consults the
                // flow module, so at most one of mappedEvent and isFlowFired is set.
                if (isTreeEnabled) {
                    NavigationMappingRegistry mappingRegistry = new NavigationMappingRegistry(context);
                    mappedEvent = mappingRegistry.getHrefForNavigation(eventName);
                } else {
                    FlowMappingManager flowModule = FlowMappingsRegistry.getFlowModule();
                    if (flowModule != null && flowModule.hasMapping(eventName)) {
                        isFlowFired = true;
                    }
                }

                // A tree or flow mapping creates the buffer, handler and timer only when no buffer
                // exists yet.
                if ((mappedEvent != null || isFlowFired) && eventsBuffer == null) {
                    eventsBuffer = Collections.synchronizedMap(new LinkedHashMap<String, PubSubEvent>());
                    bufferHandler = new Handler(Looper.getMainLooper(), new PubSubTimeoutCallback());

                    // multiply by 1000 as preload timeout is in seconds and Handler works in milliseconds
                    int preloadTimeout = BBConfigurationManager.getConfiguration()
                            .getExperienceConfiguration().getPreloadTimeout() * 1000;

                    // The value is doubled after conversion. For example, a preload timeout of 5 s
                    // gives 5000 ms and then 10000 ms before message 1 reaches
                    // PubSubTimeoutCallback.
                    preloadTimeout *= 2;
                    bufferHandler.sendEmptyMessageDelayed(1, preloadTimeout);
                }

                // if it's mapped then buffer it for later
                if (eventsBuffer != null && (mappedEvent != null || isFlowFired)) {
                    // Only mapped events are stored. Unmapped ones are only broadcast.
                    eventsBuffer.put(eventName, pubSubEvent);
                }
            }
        }

        // broadcast it always
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // The intent action is the event name, so observers registered for that name through
        // registerObserver receive it.
        Intent intent = new Intent(eventName);
        intent.putExtra("EVENT_BUS_PAYLOAD", pubSubEvent);
        localBroadcastManager.sendBroadcast(intent);

        // The listener runs after the broadcast, on the publishing thread, while the class lock is
        // still held.
        if (pubSubListener != null) {
            pubSubListener.onPubSubFired(pubSubEvent);
        }
    }

    /**
     * This class should be used for adding custom channels to {@link BBPubSub}.
     */
    public static final class Channel {

        private String channelName;

        public Channel(@NonNull String channelName) {
            this.channelName = channelName;
        }

        /**
         * Publishers and receivers of a channel both build names here, so the same channel and
         * event always map to the same full event name.
         */
        private String buildEventName(String paramName) {
            return new StringBuilder("[{").append(channelName).append("}].").append(paramName).toString();
        }

        /**
         * This method does all the work to register the broadcast receiver intents.
         *
         * @param context The application context.
         * @param event The event name that will be received.
         * @param observer The BroadcastReceiver that will be called when receiving an Intent broadcast.
         */
        public void registerReceiver2(@NonNull Context context, @NonNull String event, @NonNull
                BroadcastReceiver observer) {

            BBPubSub.registerObserver(context, buildEventName(event), observer);
        }

        /**
         * This method publishes an event on this channel.
         *
         * @param context The application context
         * @param event The name of the event to be published
         * @param data The data that will be provided to the BroadcastReceiver (optional).
         * @param origin The PubSub event's origin
         */
        public void publishToChannel(@NonNull Context context, @NonNull String event, @Nullable String data,
                @NonNull String origin) {

            BBPubSub.publishEvent(context, buildEventName(event), data, origin);
        }
    }

    /**
     * Registered for "item.loaded", which is itself blacklisted, so the trigger is never buffered.
     */
    public static final class BufferBroadcastReceiver extends BroadcastReceiver {

        @VisibleForTesting
        public synchronized void sendLocalEvent(Context context, PubSubEvent pubSubEvent) {
            // This is the same lock as the static synchronized methods, so no publish can change
            // the buffer during replay.
            synchronized (BBPubSub.class) {
                LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
                Intent localIntent = new Intent(pubSubEvent.getEventName());
                // This mutates the buffered event itself, so every holder of that object sees the
                // new origin.
                pubSubEvent.setOrigin("bb.no.navigation.internal");
                localIntent.putExtra("EVENT_BUS_PAYLOAD", pubSubEvent);
                manager.sendBroadcast(localIntent);
            }
        }

        @Override
        public void onReceive(final Context context, Intent intent) {
            // clear buffer and forward the events
            synchronized (BBPubSub.class) {
                if (BBPubSub.getEventsBuffer() != null) {
                    Set<Entry<String, PubSubEvent>> pubSubEvents = BBPubSub.getEventsBuffer().entrySet();
                    for (Entry<String, PubSubEvent> buffered : pubSubEvents) {
                        PubSubEvent pubSubEvent = buffered.getValue();
                        new Intent(buffered.getKey()).putExtra("EVENT_BUS_PAYLOAD", pubSubEvent);
                        sendLocalEvent(context, pubSubEvent);
                    }

                    // The buffer is cleared only after every buffered event has been resent in
                    // insertion order.
                    BBPubSub.clearEventsBuffer();
                }
            }
            // This runs even when nothing was buffered. It removes every pending message and
            // callback on the handler, including the timeout.
            if (BBPubSub.getBufferHandler() != null) {
                BBPubSub.getBufferHandler().removeCallbacksAndMessages(null);
            }
        }
    }
}
