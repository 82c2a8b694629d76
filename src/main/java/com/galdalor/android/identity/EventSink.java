/*
 * A sink for TransactionGetRequestParameters; the Continuation parameter and nullable Object
 * return are the Java shape of a Kotlin suspend function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface EventSink {
   @Nullable
   Object send(@NotNull TransactionGetRequestParameters requestComponents, @NotNull Continuation continuation);
}
