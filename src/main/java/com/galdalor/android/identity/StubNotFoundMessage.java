/*
 * Lazily builds the error text for a missing stub from the stub's string form, for example "can't
 * find stub null".
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class StubNotFoundMessage extends Lambda implements Function0 {
    final Object $stub;

    public StubNotFoundMessage(Object obj) {
        super(0);
        this.$stub = obj;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "can't find stub " + this.$stub;
    }
}
