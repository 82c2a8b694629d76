/*
 * Callbacks for a change to a new, non-null step and for a step being shown or dismissed.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface StepCallbacks {
   void onStepChanged(@NotNull Step step);

   void onStepDismissed();

   void onStepShown();
}
