/*
 * Guards a call by checking that the number of supplied arguments equals the count
 * ItemCountHelper.size2 reports for the callable.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Member;

import org.jetbrains.annotations.NotNull;

public abstract class ArgumentCountCheckKt {
   public static <M extends Member> void checkArgumentCount(@NotNull Callable $this$checkArgumentCount, @NotNull Object[] args) {
      Intrinsics.checkNotNullParameter(args, "args");
      // Only an exact match passes: a callable counted as 2 given 3 arguments throws
      // IllegalArgumentException with a message built from both counts.
      if (ItemCountHelper.size2($this$checkArgumentCount) != args.length) {
         throw new IllegalArgumentException(
                 HashCombiner.buildMessage(new StringBuilder("Callable expects ").append(ItemCountHelper.size2($this$checkArgumentCount))
                         .append(" arguments, but "), args.length, " were provided."));
      }
   }
}
