/*
 * Flow contract that also exposes a list of items; collect keeps the Flow shape, taking a
 * collector and continuation and returning a nullable result.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ListCollector extends Flow {

    @Override
    @Nullable
    Object collect(@NotNull FlowCollector flowCollector, @NotNull CoroutineContinuation continuation);

    @NotNull
    List<Object> getItems();
}
