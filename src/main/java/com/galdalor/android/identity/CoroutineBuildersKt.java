/*
 * Static facade over coroutine builders: each method forwards its arguments unchanged to
 * CoroutineBuildersImplKt or, for the blocking variants, RunBlockingKt, and returns whatever that
 * call returns. Nothing is checked, stored or transformed here, so dispatching, cancellation and
 * blocking behaviour are defined entirely by the target methods.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoroutineBuildersKt {
   @NotNull
   public static final <T> Deferred async(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull BinaryFunction block) {
      return CoroutineBuildersImplKt.async(scope, context, start, block);
   }

   /**
    * The Default variants pass the mask and marker through untouched; in Kotlin's default-argument
    * convention the mask bits mark which parameters take their declared defaults, and no bit is
    * read here.
    */
   public static Deferred asyncDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int mask, Object marker) {
      return CoroutineBuildersImplKt.asyncDefault(scope, context, start, block, mask, marker);
   }

   /**
    * Returns Object rather than T because the result is whatever the delegated call produces for
    * this continuation.
    */
   @Nullable
   public static final <T> Object invoke(@NotNull CoroutineDispatcher dispatcher, @NotNull BinaryFunction block, @NotNull Continuation1 continuation) {
      return CoroutineBuildersImplKt.invoke(dispatcher, block, continuation);
   }

   @NotNull
   public static final Job launch(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start, @NotNull BinaryFunction block) {
      return CoroutineBuildersImplKt.launch(scope, context, start, block);
   }

   public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int mask, Object marker) {
      return CoroutineBuildersImplKt.launchDefault(scope, context, start, block, mask, marker);
   }

   /**
    * The InterruptedException declared here propagates unchanged from RunBlockingKt.runBlocking.
    */
   public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull BinaryFunction block) throws InterruptedException {
      return RunBlockingKt.runBlocking(context, block);
   }

   public static Object runBlockingDefault(CoroutineContext context, BinaryFunction block, int mask, Object marker) throws InterruptedException {
      return RunBlockingKt.runBlockingDefault(context, block, mask, marker);
   }

   @Nullable
   public static final <T> Object withContext(@NotNull CoroutineContext context, @NotNull BinaryFunction block, @NotNull Continuation1 continuation) {
      return CoroutineBuildersImplKt.withContext(context, block, continuation);
   }
}
