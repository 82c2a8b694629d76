/*
 * A ViewModel that reports a screen view when a lifecycle it observes reaches ON_START. observe
 * registers the observer created in the constructor. handleLifecycleEvent checks the tracker and
 * the screen name, then sends a ScreenViewEvent through the tracker in the view model's coroutine
 * scope.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class ScreenTrackingViewModel2 extends ViewModel implements DependencyComponent {
   @Nullable
   private final PayloadSerializer tracker;
   @NotNull
   private final String screenName;
   @NotNull
   private final LifecycleEventObserver observer;

   public ScreenTrackingViewModel2(@Nullable PayloadSerializer tracker, @NotNull String screenName) {
      super();
      Intrinsics.checkNotNullParameter(screenName, "screenName");
      this.tracker = tracker;
      this.screenName = screenName;
      // Created once, so observe registers this same observer instance on every lifecycle passed
      // to it.
      this.observer = new LifecycleDispatchObserver(this, 3);
   }

   /**
    * Public static entry point; it only forwards to the private handler.
    */
   public static void onLifecycleEvent(ScreenTrackingViewModel2 viewModel, LifecycleOwner owner, Lifecycle.Event event) {
      handleLifecycleEvent(viewModel, owner, event);
   }

   private static final void handleLifecycleEvent(ScreenTrackingViewModel2 viewModel, LifecycleOwner owner, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(event, "event");
      // Only ON_START does anything; every other event is ignored.
      switch (event) {
         case ON_START: {
            // A missing tracker only logs a warning, and execution continues to the blank-name
            // check.
            if (viewModel.tracker == null) {
               Log.w("Tracker", "Tracker is null. Please check your dependency injection setup!");
            }

            // A blank screen name logs a warning and returns, so no event is sent.
            if (StringsKt.isBlank(viewModel.screenName)) {
               Log.w("Tracker", "Screen name is blank");
               return;
            }

            PayloadSerializer tracker = viewModel.tracker;
            if (tracker != null) {
               // viewModelScope is cancelled when the view model is cleared; the flow label passed
               // with the screen name is fixed.
               tracker.onStateChanged(ViewModelKt.getViewModelScope(viewModel), new ScreenViewEvent(viewModel.screenName, "identity_self_enrollment"));
            }
            break;
         }
         default:
            break;
      }
   }

   public final void observe(@NotNull Lifecycle lifecycle) {
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      lifecycle.addObserver(this.observer);
   }

   @Override
   @NotNull
   public DependencyContainer getKoin() {
      // The container is looked up through DependencyComponents for this instance on every call.
      return DependencyComponents.getContainer(this);
   }
}
