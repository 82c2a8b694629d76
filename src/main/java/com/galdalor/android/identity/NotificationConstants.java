/*
 * Shared string keys for notification channels and preference types, plus a fixed channel list
 * exposed through a singleton. The list is built once in the static initializer and holds "sms",
 * "email" and "push" in that order; the in-app channel constant is not among them.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class NotificationConstants {

    @NotNull
    public static final String CHANNEL_EMAIL = "email";

    @NotNull
    public static final String CHANNEL_IN_APP = "in-app-notification";

    @NotNull
    public static final String CHANNEL_PUSH = "push";

    @NotNull
    public static final String CHANNEL_SMS = "sms";

    @NotNull
    public static final List<String> channels;

    @NotNull
    public static final NotificationConstants instance = new NotificationConstants();

    @NotNull
    public static final String PREFERENCES_BALANCE_LOW = "account-balance-low";

    @NotNull
    public static final String PREFERENCES_CONDITION_AMOUNT = "amount";

    @NotNull
    public static final String PREFERENCES_TRANSACTION_OCCURRED = "new-transaction-occurred";

    static {
        // listOf gives a fixed-size list, so callers of getChannels cannot add or remove channels
        // through it.
        List<String> listL = CollectionsKt.listOf(new String[]{"sms", "email", CHANNEL_PUSH});
        channels = listL;
    }

    /**
     * Private constructor; the only instance is the static instance field.
     */
    private NotificationConstants() {
    }

    @NotNull
    public final List<String> getChannels() {
        return channels;
    }
}
