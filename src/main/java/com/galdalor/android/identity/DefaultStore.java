/*
 * A Store that does nothing: load and save ignore their arguments and return EmptyState13.EMPTY at
 * once, so callers resume without actually suspending.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class DefaultStore implements Store {
   @Override
   @Nullable
   public Object load(@NotNull String identity, @NotNull Continuation continuation) {
      return EmptyState13.EMPTY;
   }

   @Override
   @Nullable
   public Object save(@NotNull TextValueSet state, @NotNull String identity, @NotNull Continuation continuation) {
      return EmptyState13.EMPTY;
   }
}
