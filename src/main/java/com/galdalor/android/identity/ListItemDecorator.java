package com.galdalor.android.identity;

import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Turns the transactions list entries into the list shown, for example by inserting headers.
 */
public interface ListItemDecorator {

    @NotNull
    List<SealedBase6> decorate(@NotNull List<? extends SealedBase6> originalItems);
}
