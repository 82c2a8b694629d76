package com.galdalor.android.identity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.navigation.FlowNavigationEvent;
import com.galdalor.android.navigation.NavigationEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.HashSet;
import java.util.Set;

/**
 * Provides a helper class for interacting with <b>Identity</b> MFA context views.
 */
@DoNotObfuscate
public class BBAuthenticatorPresenter {

    private static final String TAG = BBAuthenticatorPresenter.class.getSimpleName();

    private BBAuthenticatorPresenter() {
        // private constructor
    }

    /**
     * Sends out a local broadcast {@link Intent} requesting the authenticator view to be dismissed.
     *
     * @param context       context used to send the broadcast
     * @param authenticator the authenticator that will be dismissed
     */
    public static void dismiss(@NonNull Context context, @NonNull BBDismissableAuthenticator authenticator) {

        // Visibility is keyed by simple class name in one static set shared across all contexts.
        // Two classes with the same simple name in different packages share one entry.
        String name = authenticator.getClass().getSimpleName();

        // Dismissing something that was never shown only logs a warning and does nothing.
        if (!visibleAuthenticators.contains(name)) {
            BBLogger.warning(TAG, "Skipping request to dismiss " + name + " as it appears to not be showing");
            return;
        }

        Intent intent = new Intent("BB_NAVIGATION");
        intent.putExtra("ORIGIN_RESOURCE", name);
        // A dismiss targets the placeholder "N/A", whereas show uses the authenticator's own name
        // as the target.
        intent.putExtra("TARGET_RESOURCE", NAV_TRANSITION_DISMISS_TARGET);
        intent.putExtra("PAYLOAD_DATA", NAV_TRANSITION_DISMISS_PAYLOAD);
        intent.putExtra("NAV_FLOW_TRANSITION", NAV_TRANSITION_DISMISS);

        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(intent);

        // LocalBroadcastManager delivers on the main thread later, so receivers run after this
        // name is already removed.
        visibleAuthenticators.remove(name);
    }

    /**
     * Convenience method to check if a {@link NavigationEvent} contains a dismiss event.
     *
     * @param event the {@link NavigationEvent} to check for presence of the authenticator dismiss event
     * @return if the event is a dismiss event
     */
    public static boolean isAuthenticatorDismissEvent(@NonNull NavigationEvent event) {
        // Flow events carry the transition in their relationship. Other events must carry a JSON
        // payload such as {"action": "authenticator.view.dismiss"}.
        if (event instanceof FlowNavigationEvent) {
            return NAV_TRANSITION_DISMISS.equals(((FlowNavigationEvent) event).getRelationshipAsString());
        } else {
            try {
                JsonObject payload = new JsonMapper().fromJson(event.getPayload(), JsonObject.class);
                return payload != null && payload.get(ACTION) != null && NAV_TRANSITION_DISMISS.equals(payload.get(ACTION).getAsString());
            } catch (JsonParseException error) {
                BBLogger.error(TAG, error, "Unable to parse navigation event payload");
                return false;
            }
        }
    }

    /**
     * Convenience method to check if a {@link NavigationEvent} contains a show event.
     *
     * @param event the {@link NavigationEvent} to check for presence of the authenticator show event
     * @return if the event is a show event
     */
    public static boolean isAuthenticatorShowEvent(@NonNull NavigationEvent event) {
        // Same rules as isAuthenticatorDismissEvent, but matching "authenticator.view.show".
        if (event instanceof FlowNavigationEvent)
            return NAV_TRANSITION_SHOW.equals(((FlowNavigationEvent) event).getRelationshipAsString());
        else {
            try {
                JsonObject payload = new JsonMapper().fromJson(event.getPayload(), JsonObject.class);
                return payload != null && payload.get(ACTION) != null && NAV_TRANSITION_SHOW.equals(payload.get(ACTION).getAsString());
            } catch (JsonParseException error) {
                BBLogger.error(TAG, error, "Unable to parse navigation event payload");
                return false;
            }
        }
    }

    /**
     * Determines if the shown panel of the specified {@link BBShowableAuthenticator} is visible
     *
     * @param authenticator the {@link BBShowableAuthenticator} visibility state to check.
     * @return					whether the view managed by the specified {@link BBShowableAuthenticator} is visible
     */
    public static boolean isAuthenticatorVisible(@NonNull BBShowableAuthenticator authenticator) {
        // Reflects only show/dismiss calls made through this presenter, not what is actually on
        // screen.
        return visibleAuthenticators.contains(authenticator.getClass().getSimpleName());
    }

    /**
     * Sends out a local broadcast {@link Intent} requesting the authenticator view to be shown.
     *
     * @param context       context used to send the broadcast
     * @param authenticator the authenticator that will be started
     */
    public static void show(@NonNull Context context, @NonNull BBShowableAuthenticator authenticator) {

        String name = authenticator.getClass().getSimpleName();
        // Showing is a no-op while the same class name is marked visible, so repeated show calls
        // send one broadcast.
        if (visibleAuthenticators.contains(name)) {
            BBLogger.warning(TAG, "Skipping request to show " + name + " as it appears to already be showing");
            return;
        }

        Intent intent = new Intent("BB_NAVIGATION");
        intent.putExtra("ORIGIN_RESOURCE", name);
        // The target is the authenticator's page id, its full class name (the id BBAuthenticator
        // gives its renderable), which the journeys' navigation listeners match.
        intent.putExtra("TARGET_RESOURCE", authenticator.getClass().getName());
        intent.putExtra("NAV_FLOW_TRANSITION", NAV_TRANSITION_SHOW);
        intent.putExtra("PAYLOAD_DATA", NAV_TRANSITION_SHOW_PAYLOAD);

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // The name is marked visible as soon as the broadcast is queued, before any receiver has
        // handled it.
        visibleAuthenticators.add(name);
    }

    private static final String ACTION = "action";

    private static final String NAV_TRANSITION_DISMISS = "authenticator.view.dismiss";

    /**
     * Builds {"action": "authenticator.view.dismiss"}, the same shape the event checks parse back.
     */
    private static final String NAV_TRANSITION_DISMISS_PAYLOAD = "{\"" + ACTION + "\": \"" + NAV_TRANSITION_DISMISS + "\"}";

    private static final String NAV_TRANSITION_DISMISS_TARGET = "N/A";

    private static final String NAV_TRANSITION_SHOW = "authenticator.view.show";

    private static final String NAV_TRANSITION_SHOW_PAYLOAD = "{\"" + ACTION + "\": \"" + NAV_TRANSITION_SHOW + "\"}";

    // Simple class names of the authenticators that are currently shown
    @NonNull
    private static final Set<String> visibleAuthenticators = new HashSet<>();
}
