/*
 * Pairs a stored result with SendSelectOptions, a JobHandle view and a BinaryFunction scope, and
 * reacts to presenter events. onDetach launches the options in the scope with the view's
 * continuation, createRequest resumes the view with the given request, and handleEvent may cancel
 * the view. onReset sends the stored result to the options' callback, if one is set, on the
 * continuation's context.
 */
package com.galdalor.android.identity;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendSelectAction extends AbstractPresenterHandler implements Disposable {
   @JvmField
   @NotNull
   public final SendSelectOptions options;
   @JvmField
   @NotNull
   public final JobHandle view;
   private final Object value;
   @JvmField
   @NotNull
   public final BinaryFunction scope;

   public SendSelectAction(Object result, @NotNull SendSelectOptions options, @NotNull JobHandle view, @NotNull BinaryFunction scope) {
      this.options = options;
      this.view = view;
      this.scope = scope;
      this.value = result;
   }

   @Override
   public void onDetach() {
      CoroutineHelper.launch$default(this.scope, this.options, this.view.getContinuation(), null, 4, null);
   }

   @Override
   public Object getResult() {
      return this.value;
   }

   @Override
   @Nullable
   public ThreadContextMarker createRequest(@Nullable StateAction.Request consent) {
      return (ThreadContextMarker)this.view.resumeWithValue(consent);
   }

   @Override
   public void handleEvent(@NotNull CompletionState isDisposable) {
      // The view is cancelled only when isCompleted() is true, so the event's cause is ignored
      // otherwise.
      if (this.view.isCompleted()) {
         this.view.cancelWithCause(isDisposable.getCause());
      }

   }

   @Override
   public void onReset() {
      SingleArgBlock callback = this.options.callback;
      if (callback != null) {
         ContextDispatcher.dispatch(callback, this.getResult(), this.view.getContinuation().getContext());
      }

   }

   @Override
   public void dispose() {
      // dispose only forwards to onReset while isActive() is true, so a disposal after that point
      // runs no callback.
      if (!this.isActive()) {
         return;
      }
      this.onReset();
   }

   @Override
   @NotNull
   public String toString() {
      // Produces text such as SendSelect@1a2b(42)[options, view] for the result 42, with the
      // identity hash shown in hex.
      return new StringBuilder().append("SendSelect@").append(DebugStrings.identityHashHex(this)).append('(').append(this.getResult()).append(")[").append(this.options).append(", ").append(this.view).append(']').toString();
   }
}
