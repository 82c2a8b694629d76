/*
 * ViewModel that tracks started and resumed flags and calls router.execute through exit when they
 * meet. The constructor launches SessionInitJob, start launches SessionStartJob, and code outside
 * the class changes the flags through the static access$ bridges.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

public final class SessionViewModel extends ViewModel {
   @NotNull
   private final Action2 router;
   private boolean started;
   private boolean resumed;
   @NotNull
   private final DelayPolicy useCase;

   public SessionViewModel(@NotNull DelayPolicy useCase, @NotNull Action2 router) {
      super();
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      Intrinsics.checkNotNullParameter(router, "router");
      this.useCase = useCase;
      this.router = router;
      // Launched in viewModelScope, so the job is cancelled when the ViewModel is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionInitJob(this, null));
   }

   public SessionViewModel() {
      // Resolves both dependencies from the Koin global root scope with no qualifier or
      // parameters, so Koin must be started with definitions for DelayPolicy and Action2.
      this((DelayPolicy)KoinGlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DelayPolicy.class), null, null), (Action2)KoinGlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Action2.class), null, null));
   }

   public static final DelayPolicy access$getUseCase(SessionViewModel viewModel) {
      return viewModel.useCase;
   }

   public static final void access$setResumed(SessionViewModel viewModel, boolean resumed) {
      viewModel.setResumed(resumed);
   }

   public static final void access$setStarted(SessionViewModel viewModel, boolean started) {
      viewModel.setStarted(started);
   }

   private final void exit() {
      this.router.execute();
   }

   private final void setResumed(boolean resumed) {
      // exit runs whenever started is already true, whatever value is being set, and before
      // resumed is updated; for example, with started true, setResumed(true) calls exit once.
      if (this.started) {
         this.exit();
      }

      this.resumed = resumed;
   }

   private final void setStarted(boolean started) {
      if (this.resumed) {
         this.exit();
      }

      this.started = started;
   }

   public final void finishIfReady() {
      if (this.started && this.resumed) {
         this.exit();
      }

   }

   public final void start() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), GlobalCoroutines.getDefaultScope(), CoroutineStart.DEFAULT, new SessionStartJob(this, null));
   }
}
