/*
 * A ViewModel that sends a screen-view event each time an observed lifecycle reaches ON_START.
 * observeLifecycle registers the observer built in the constructor. On ON_START, the observer
 * warns if the tracker is absent or the name is blank; otherwise it sends a ScreenViewEvent in the
 * view-model scope. setScreenType rewrites screenName from a postal address screen type, so later
 * starts report the new name. The class also serves as a Koin component backed by the global Koin
 * instance.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.identity.journey.userprofile.address.PostalAddressScreenConfiguration;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public class ScreenTrackingViewModel extends ViewModel implements KoinComponent {
   @Nullable
   private final PayloadSerializer tracker;
   @NotNull
   private String screenName;
   @NotNull
   private final LifecycleEventObserver lifecycleObserver;

   /**
    * Static entry used by the observer lambda to reach the private handler.
    */
   public static void dispatchLifecycleEvent(ScreenTrackingViewModel viewModel, LifecycleOwner owner, Lifecycle.Event event) {
      lifecycleObserver$lambda$1$lambda$0(viewModel, owner, event);
   }

   private static final void lifecycleObserver$lambda$1$lambda$0(ScreenTrackingViewModel this$0, LifecycleOwner owner, Lifecycle.Event event) {
      Intrinsics.checkNotNull(this$0, "this$0");
      Intrinsics.checkNotNull(owner, "<anonymous parameter 0>");
      Intrinsics.checkNotNull(event, "event");
      // Only ON_START does anything. Every other event falls to the empty default.
      switch(event) {
      case ON_START:
         // A missing tracker only logs a warning. The blank-name check still runs, and nothing is
         // sent because the send below needs the tracker.
         if (this$0.tracker == null) {
            Log.w("Tracker", "Tracker is null. Please check your dependency injection setup!");
         }

         // isBlank is true for empty and whitespace-only names such as "  ", so those are never
         // sent.
         if (StringsKt.isBlank(this$0.screenName)) {
            Log.w("Tracker", "Screen name is blank");
         } else {
            PayloadSerializer tracker = this$0.tracker;
            if (tracker != null) {
               // The event pairs the current screen name with a fixed second value.
               tracker.onStateChanged(ViewModelKt.getViewModelScope(this$0), new ScreenViewEvent(this$0.screenName, "identity_user_self_service"));
            }
         }
      default:
      }
   }

   public ScreenTrackingViewModel(@Nullable PayloadSerializer tracker, @NotNull String screenName) {
      super();
      Intrinsics.checkNotNull(screenName, "screenName");
      this.tracker = tracker;
      this.screenName = screenName;
      // The lambda captures this view model, so lifecycles it is added to keep a reference to it.
      this.lifecycleObserver = (owner, event) -> dispatchLifecycleEvent(this, owner, event);
   }

   public final void observeLifecycle(@NotNull Lifecycle lifecycle) {
      Intrinsics.checkNotNull(lifecycle, "lifecycle");
      // A lifecycle already at or past STARTED replays ON_START to a new observer, so registering
      // late still sends one event.
      lifecycle.addObserver(this.lifecycleObserver);
   }

   public final void setScreenType(@NotNull PostalAddressScreenConfiguration.PostalAddressScreenType name) {
      Intrinsics.checkNotNull(name, "name");
      String type;
      // For example, ADD_ADDRESS becomes "add_postal_address" and EDIT_ADDRESS becomes
      // "edit_postal_address". Any other value throws NoWhenBranchMatchedException before any
      // field changes.
      switch(name) {
      case ADD_ADDRESS:
         type = "add_postal_address";
         break;
      case EDIT_ADDRESS:
         type = "edit_postal_address";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }
      // The name is replaced first, then the type is stored; getScreenType reflects only calls to
      // this method.
      this.screenName = type;
      this.screenType = name;
   }

   /** The postal address screen's type last set (null until a screen sets it). */
   @Nullable
   private PostalAddressScreenConfiguration.PostalAddressScreenType screenType;

   public final PostalAddressScreenConfiguration.PostalAddressScreenType getScreenType() {
      return this.screenType;
   }

   @Override
   @NotNull
   public Koin getKoin() {
      // Returns the globally started Koin instance rather than one tied to this view model.
      return KoinJavaComponent.getKoin();
   }
}
