/*
 * Screen listener that builds a contacts screen object from a non-blank screen name and hands it,
 * with the given coroutine scope, to an optional serializer. Blank names are logged as errors and
 * dropped. With no serializer, valid names are ignored without any log.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenTracker implements ScreenListener {
    @Nullable
    private final PayloadSerializer serializer;

    public ScreenTracker(@Nullable PayloadSerializer payloadSerializer) {
        this.serializer = payloadSerializer;
    }

    @Override
    public void track(@NotNull CoroutineScope coroutineScope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // isBlank treats whitespace-only names as empty, so "  " is rejected and logged just like
        // "".
        if (!StringsKt.isBlank(screenName)) {
            PayloadSerializer payloadSerializer = this.serializer;
            if (payloadSerializer != null) {
                payloadSerializer.onStateChanged(coroutineScope, ContactsScreenKt.createContactsScreen(screenName));
                return;
            }
            return;
        }
        // The log tag comes from this object's type description.
        BBLogger.error(TypeNames.describeType(this), "Screen name is empty");
    }
}
