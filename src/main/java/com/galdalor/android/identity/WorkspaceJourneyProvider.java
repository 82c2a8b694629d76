/*
 * Supplies a WorkspaceSelectorScreenConfiguration for a WorkspaceSelectorFragment as a no-argument
 * Kotlin function. Either branch returns its configuration directly, and nothing is cached between
 * calls.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.workspaces.view.WorkspaceSelectorFragment;
import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import org.koin.core.error.NoBeanDefFoundException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceJourneyProvider extends Lambda implements Function0 {
   final WorkspaceSelectorFragment fragment;

   public WorkspaceJourneyProvider(WorkspaceSelectorFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   @NotNull
   public final WorkspaceSelectorScreenConfiguration invoke() {
      WorkspaceSelectorScreenConfiguration configuration;
      try {
         // Lets javac accept the catch of the checked exception below.
         if (false) {
            throw (NoBeanDefFoundException) null;
         }
         // Every invocation logs this deprecation error before calling h0. If h0 throws Koin's
         // NoBeanDefFoundException, which signals no matching definition in the container, the
         // result comes from g0 instead; other exceptions propagate.
         BBLogger.error("Possible error",
                 "Usage of deprecated journey instance. Please migrate to WorkspacesJourney.create(WorkspacesJourneyConfiguration)");
         configuration = WorkspaceSelectorFragment.h0(this.fragment);
      } catch (NoBeanDefFoundException e) {
         configuration = WorkspaceSelectorFragment.g0(this.fragment);
      }
      return configuration;
   }
}
