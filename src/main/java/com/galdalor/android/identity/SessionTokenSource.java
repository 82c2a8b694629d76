/*
 * Exposes a token and the latest push notification as LiveData, together with string keys for the
 * token and message actions and extras. The same four keys exist both as interface constants and
 * on the ActionKeys holder. The holder's single instance is created in its static initializer.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;

import com.galdalor.mobilenotifications.core.model.PushNotification;

import org.jetbrains.annotations.NotNull;

public interface SessionTokenSource {
    @NotNull
    String MessageAction = "bb_message_action";
    @NotNull
    String MessageExtra = "bb_message_extra";
    @NotNull
    String TokenAction = "bb_token_action";
    @NotNull
    String TokenExtra = "bb_token_extra";
    @NotNull
    ActionKeys ACTION_KEYS = ActionKeys.INSTANCE;

    @NotNull
    LiveData<String> getToken();

    @NotNull
    LiveData<PushNotification> getUiState();

    public static final class ActionKeys {
        /**
         * Created once in the static block below and reachable through ACTION_KEYS.
         */
        static final ActionKeys INSTANCE;
        @NotNull
        public static final String MessageAction = "bb_message_action";
        @NotNull
        public static final String MessageExtra = "bb_message_extra";
        @NotNull
        public static final String TokenAction = "bb_token_action";
        @NotNull
        public static final String TokenExtra = "bb_token_extra";

        private ActionKeys() {
        }

        static {
            ActionKeys actionKeys = new ActionKeys();
            INSTANCE = actionKeys;
        }
    }
}
