/*
 * A one-argument callback bound to a CreatePocketGoalScreen. It writes the given text into the
 * deadline date field of that screen's binding, and invoke returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PocketGoalTextSetter extends Lambda implements Function1 {
   final CreatePocketGoalScreen $this_with;

   public PocketGoalTextSetter(CreatePocketGoalScreen screen) {
      super(1);
      this.$this_with = screen;
   }

   public final void applyText(CharSequence text) {
      // The binding is fetched on every call, so the text always goes to whatever binding the
      // screen holds at that moment.
      CreatePocketGoalScreen.bindingOf($this_with).getDeadlineDate().setText(text);
   }

   @Override
   public Object invoke(Object value) {
      // An argument that is not a CharSequence fails this cast with a ClassCastException.
      this.applyText((CharSequence) value);
      return Unit.INSTANCE;
   }
}
