/*
 * Produces a Flow from three non-null strings, without declaring what type of element the Flow
 * carries.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.Flow;

public interface TripleStringFactory {
    @NotNull
    Flow create(@NotNull String flowInfo, @NotNull String reportInfo, @NotNull String key);
}
