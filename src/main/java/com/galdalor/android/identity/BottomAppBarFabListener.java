/*
 * Keeps a bottom app bar's drawing in step with a floating action button. Attaching a view pushes
 * the button's scale into the bar, and detaching pushes its translation and scale. Both go through
 * static accessors on BottomAppBar. Both callbacks cast the View to FloatingActionButton, so
 * registering this listener on any other view throws ClassCastException.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabListener implements ViewLifecycleListener {
   final BottomAppBar bottomAppBar;

   public BottomAppBarFabListener(BottomAppBar bottomAppBar) {
      this.bottomAppBar = bottomAppBar;
   }

   @Override
   public void onViewAttached(@NonNull View view) {
      this.updateCradleScale((FloatingActionButton)view);
   }

   @Override
   public void onViewDetached(@NonNull View view) {
      this.updateCradleTranslation((FloatingActionButton)view);
   }

   public void updateCradleScale(@NonNull FloatingActionButton button) {
      // The button's Y scale is passed on only when the button is visible (0 is View.VISIBLE) and
      // F returns 1; otherwise 0 is passed.
      BottomAppBar.G(this.bottomAppBar).p0(button.getVisibility() == 0 && BottomAppBar.F(this.bottomAppBar) == 1 ? button.getScaleY() : 0.0F);
   }

   public void updateCradleTranslation(@NonNull FloatingActionButton button) {
      // Returns early unless F reports 1, the same condition updateCradleScale tests, so none of
      // the writes below happen otherwise.
      if (BottomAppBar.F(this.bottomAppBar) != 1) {
         return;
      }

      float translationX = button.getTranslationX();
      // Each value is written, and invalidateSelf called, only when it differs from the current
      // one, which avoids redundant redraw requests.
      if (BottomAppBar.H(this.bottomAppBar).k() != translationX) {
         BottomAppBar.H(this.bottomAppBar).q(translationX);
         BottomAppBar.G(this.bottomAppBar).invalidateSelf();
      }

      float offset = -button.getTranslationY();
      float hiddenScale = 0.0F;
      // A negative translationY becomes a positive offset and downward movement clamps to 0:
      // translationY -12 gives 12, and +5 gives 0.
      float cradleOffset = Math.max(0.0F, offset);
      if (BottomAppBar.H(this.bottomAppBar).e() != cradleOffset) {
         BottomAppBar.H(this.bottomAppBar).l(cradleOffset);
         BottomAppBar.G(this.bottomAppBar).invalidateSelf();
      }

      // Unlike updateCradleScale, this repeats only the visibility test, because the early return
      // has already checked F.
      BottomAppBar.G(this.bottomAppBar).p0(button.getVisibility() == 0 ? button.getScaleY() : hiddenScale);
   }
}
