/*
 * Notification action that carries a raw data map plus an optional title and message. The map is
 * required and checked for null. The title and message may be null and are returned as given.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDataState extends NotificationAction.DataAction {
    @NotNull
    private final Map<String, String> data;

    @Nullable
    private final String title;

    @Nullable
    private final String message;

    public MessageDataState(@NotNull Map<String, String> data, @Nullable String title, @Nullable String message) {
        // The parent action gets null.
        super(null);
        Intrinsics.checkNotNullParameter(data, "data");
        // The map is kept by reference, so later changes by the caller show through getData.
        this.data = data;
        this.title = title;
        this.message = message;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final Map<String, String> getData() {
        return this.data;
    }
}
