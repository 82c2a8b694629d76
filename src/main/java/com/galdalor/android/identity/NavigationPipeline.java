/*
 * Moves a named pipeline of navigation steps forward. navigateNext finds the current step, then
 * navigates to the first enabled step after it, logging each skipped disabled step under the
 * pipeline name. It throws IllegalStateException when no step is current or when no enabled step
 * follows.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class NavigationPipeline {
   @NotNull
   private final String name;
   @NotNull
   private final List<NavigationItem> steps;

   public NavigationPipeline(@NotNull String name, @NotNull List<? extends NavigationItem> steps) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(steps, "steps");
      this.name = name;
      this.steps = (List<NavigationItem>) steps;
   }

   private final void logStep(String message) {
      BBLogger.debug(this.name, message);
   }

   public final void navigateNext() {
      Iterator<NavigationItem> iterator = this.steps.iterator();
      // Becomes the index of the first step whose isCurrent is true; if several report current,
      // only the first counts.
      int currentIndex = 0;
      while (true) {
         if (!iterator.hasNext()) {
            currentIndex = -1;
            break;
         }
         if (iterator.next().isCurrent()) {
            break;
         }
         currentIndex++;
      }

      // Set to -1 only when the loop runs out without finding a current step.
      if (currentIndex == -1) {
         throw new IllegalStateException("Current navDestination is out of pipeline");
      }

      // Only the steps after the current one are candidates; disabled ones are skipped.
      Iterator remaining = CollectionsKt.slice(this.steps, new IntRange(currentIndex + 1, CollectionsKt.getLastIndex(this.steps))).iterator();
      NavigationItem nextStep;
      while (true) {
         if (!remaining.hasNext()) {
            nextStep = null;
            break;
         }
         nextStep = (NavigationItem) remaining.next();
         if (nextStep.isEnabled()) {
            break;
         }
         this.logStep("Step " + nextStep.getName() + " was skipped");
      }

      // Example: steps [A current, B disabled, C enabled] give index 0 and slice 1..2, so B is
      // logged as skipped and C is navigated. If A were last, the range 1..0 would be empty and
      // this would throw.
      if (nextStep == null) {
         throw new IllegalStateException(("Next appropriate step was not found in pipeline").toString());
      }
      nextStep.navigate();
   }
}
