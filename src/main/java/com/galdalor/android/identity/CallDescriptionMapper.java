/*
 * Turns an ObservableScope into its key so the scope can be shown as text; the shared INSTANCE is
 * the mapper that VerificationFailedMessage passes in when it lists scopes.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CallDescriptionMapper extends Lambda implements Function1 {
    public static final CallDescriptionMapper INSTANCE = new CallDescriptionMapper();

    public CallDescriptionMapper() {
        super(1);
    }

    @NotNull
    public final CharSequence toDescription(@NotNull ObservableScope observableScope) {
        // The argument is the scope being described, and the result is whatever getKey returns for
        // it.
        Intrinsics.p(observableScope, "it");
        return observableScope.getKey();
    }

    @Override
    public Object invoke(Object o) {
        return toDescription((ObservableScope) o);
    }
}
