/*
 * Helpers for a coroutine test scheduler: saturating addition of long values, a check that a
 * context uses the same scheduler, invalid-state failures, and an emptiness test over a node heap.
 * The three public wrappers at the top forward unchanged to private implementations.
 */
package com.galdalor.android.identity;

import kotlin.KotlinNothingValueException;

import org.jetbrains.annotations.NotNull;

public abstract class SchedulerUtilsKt {
   public static final long plusSaturated(long first, long second) {
      return addSaturating(first, second);
   }

   public static final Void failNoResult() {
      return failInvalidState();
   }

   public static final boolean hasNoElement(NodeHeap heap, Function1 predicate) {
      return hasNoElementFor(heap, predicate);
   }

   /**
    * Example: Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE, which is replaced by Long.MAX_VALUE,
    * while 5 plus 7 stays 12.
    */
   private static final long addSaturating(long first, long second) {
      long sum = first + second;
      // A negative sum means the addition overflowed.
      if (sum < 0L) {
         sum = 9223372036854775807L;
      }

      return sum;
   }

   /**
    * A context without a scheduler passes, and so does the same instance; a different instance
    * throws IllegalStateException. Instances are compared by identity, not by equals.
    */
   public static final void checkSameScheduler(@NotNull CoroutineTestScheduler scheduler, @NotNull ExecutionContext context) {
      CoroutineTestScheduler current = (CoroutineTestScheduler)context.get(CoroutineTestScheduler.Key);
      if (current != null) {
         boolean same;
         if (current == scheduler) {
            same = true;
         } else {
            same = false;
         }

         if (!same) {
            throw new IllegalStateException("Detected use of different schedulers. If you need to use several test coroutine dispatchers, create one `TestCoroutineScheduler` and pass it to each of them.".toString());
         }
      }

   }

   /**
    * throwInvalidState always throws, so the line after it is never reached.
    */
   private static final Void failInvalidState() {
      throwInvalidState();
      throw new KotlinNothingValueException();
   }

   private static final Void throwInvalidState() {
      throw new IllegalStateException("The test scheduler entered an invalid state. Please report this at https://github.com/Kotlin/kotlinx.coroutines/issues.");
   }

   /**
    * Returns true exactly when find finds no element matching the predicate.
    */
   private static final <T extends HeapNode & Comparable<? super T>> boolean hasNoElementFor(NodeHeap heap, Function1 predicate) {
      boolean result;
      if (heap.find(predicate) == null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
