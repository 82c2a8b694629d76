/*
 * A one-argument function that logs each String it receives as a debug message under the tag of
 * its ContentState4 host, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebugMessageLogger extends Lambda implements Function1 {
    final ContentState4 logHost;

    public DebugMessageLogger(ContentState4 contentState4) {
        super(1);
        this.logHost = contentState4;
    }

    public final void logDebugMessage(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "debugMsg");
        Logger4.log$default(ContentState4.getTag(this.logHost), str, null, 2, null);
    }

    @Override
    public Object invoke(Object obj) {
        // obj is cast to String, so any other type throws ClassCastException, and a null fails the
        // not-null check in logDebugMessage.
        logDebugMessage((String) obj);
        return Unit.INSTANCE;
    }
}
