/*
 * Supplies the ViewModelStore a fragment's view models are kept in. It is the store of the nearest
 * ancestor NotificationsJourney fragment, or the fragment's own store when there is no such
 * ancestor, so fragments inside one journey share view model instances.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider13 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   final Fragment fragment;

   public JourneyViewModelStoreProvider13(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final ViewModelStore invoke() {
      Fragment parentFragment;
      // walk up to the nearest enclosing NotificationsJourney
      for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
              && !(parentFragment instanceof NotificationsJourney); parentFragment = parentFragment.getParentFragment()) {}
      // The cast cannot fail, because the loop ends with parentFragment either null or a
      // NotificationsJourney.
      Fragment journey = (NotificationsJourney) parentFragment;
      // For example, a fragment inside a container inside a NotificationsJourney gets the
      // journey's store, while a fragment with no journey ancestor gets its own.
      ViewModelStore viewModelStore = (journey == null ? this.fragment : journey).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
      return viewModelStore;
   }
}
