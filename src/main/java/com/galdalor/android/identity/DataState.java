/*
 * A chat view model load state that carries conversation data, which must not be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DataState extends ChatViewModel.LoadState2 {

    @NotNull
    private final OptionalConversationId data;

    public DataState(@NotNull OptionalConversationId data) {
        super(null);
        // Passing null fails at once with a NullPointerException that names the data parameter.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NotNull
    public final OptionalConversationId getData() {
        return this.data;
    }
}
