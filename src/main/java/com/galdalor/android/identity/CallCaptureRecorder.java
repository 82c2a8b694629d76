/*
 * Builds argument matchers for call recording. Each capture method wraps the given block in an
 * adapter chain and pairs it with a class token in a FunctionArgMatcher or ArgumentMatcher. It
 * then registers that matcher with the CallRegistry from getCallRecorder and returns whatever the
 * registry's matcher call returns. The Adapted variants take an m98 block and wrap it twice, while
 * the others wrap a Function2 once. recordCall puts a single call in a list and goes through
 * recordCalls, which hands the list to the registry's checkCalled.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CallCaptureRecorder extends CallRecorderBase {
   public CallCaptureRecorder(@NotNull MockkEngine.CallRegistry callRecorder, @NotNull ActionHolder lambda) {
      super(callRecorder, lambda);
      Intrinsics.p(callRecorder, "callRecorder");
      Intrinsics.p(lambda, "lambda");
   }

   /**
    * Two wrappers sit between the m98 block and the matcher: ArgumentLauncher first, then
    * EventCallbackFunction around it. The registry receives the resulting FunctionArgMatcher
    * together with the class token.
    */
   public final <T> T captureFunctionArgAdapted(m98 captureBlock) {
      Intrinsics.p(captureBlock, "captureBlock");
      Intrinsics.w();
      ArgumentLauncher launcher = new ArgumentLauncher(captureBlock);
      Intrinsics.w();
      EventCallbackFunction callback = new EventCallbackFunction(launcher);
      Intrinsics.y(4, "T");
      KClass type = Reflection.d(Object.class);
      FunctionArgMatcher matcher = new FunctionArgMatcher(callback, type);
      MockkEngine.CallRegistry registry = getCallRecorder();
      Intrinsics.y(4, "T");
      return registry.matcher(matcher, Reflection.d(Object.class));
   }

   /**
    * Same shape as captureFunctionArgAdapted, but the chain is ArgumentBlockAdapter, then
    * BooleanCallbackAdapter, ending in an ArgumentMatcher.
    */
   public final <T> T captureArgumentAdapted(m98 captureBlock) {
      Intrinsics.p(captureBlock, "captureBlock");
      Intrinsics.w();
      ArgumentBlockAdapter adapter = new ArgumentBlockAdapter(captureBlock);
      Intrinsics.w();
      BooleanCallbackAdapter callback = new BooleanCallbackAdapter(adapter);
      Intrinsics.y(4, "T");
      KClass type = Reflection.d(Object.class);
      ArgumentMatcher matcher = new ArgumentMatcher(callback, type);
      MockkEngine.CallRegistry registry = getCallRecorder();
      Intrinsics.y(4, "T");
      return registry.matcher(matcher, Reflection.d(Object.class));
   }

   public final void recordCall(@NotNull Object cal, @NotNull DefaultInstanceHolder called) {
      Intrinsics.p(cal, "<this>");
      Intrinsics.p(called, "called");
      // A single call takes the list path, so both entry points reach checkCalled the same way.
      recordCalls(ListsKt.listOf(cal), called);
   }

   public final void recordCalls(@NotNull List<? extends Object> cal, @NotNull DefaultInstanceHolder called) {
      Intrinsics.p(cal, "<this>");
      Intrinsics.p(called, "called");
      this.getCallRecorder().checkCalled(cal);
   }

   public final <T> T captureFunctionArg(Function2 captureBlock) {
      Intrinsics.p(captureBlock, "captureBlock");
      Intrinsics.w();
      FunctionArgBlock block = new FunctionArgBlock(captureBlock);
      Intrinsics.y(4, "T");
      KClass type = Reflection.d(Object.class);
      FunctionArgMatcher matcher = new FunctionArgMatcher(block, type);
      MockkEngine.CallRegistry registry = getCallRecorder();
      Intrinsics.y(4, "T");
      return registry.matcher(matcher, Reflection.d(Object.class));
   }

   public final <T> T captureArgument(Function2 captureBlock) {
      Intrinsics.p(captureBlock, "captureBlock");
      Intrinsics.w();
      ArgumentBlock block = new ArgumentBlock(captureBlock);
      Intrinsics.y(4, "T");
      KClass type = Reflection.d(Object.class);
      ArgumentMatcher matcher = new ArgumentMatcher(block, type);
      MockkEngine.CallRegistry registry = getCallRecorder();
      Intrinsics.y(4, "T");
      return registry.matcher(matcher, Reflection.d(Object.class));
   }
}
