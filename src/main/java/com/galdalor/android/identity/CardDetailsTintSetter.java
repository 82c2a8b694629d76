/*
 * Tints a drawable with a colour resource resolved against the supplied Context. One shared
 * instance serves every caller.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardDetailsTintSetter extends Lambda implements Function2 {
   public static final CardDetailsTintSetter instance = new CardDetailsTintSetter();

   public CardDetailsTintSetter() {
      super(2);
   }

   @Override
   public Object invoke(Object drawable, Object context) {
      // The generic entry casts its arguments, so a first argument that is not a Drawable, or a
      // second that is not a Context, throws ClassCastException.
      this.invoke((Drawable)drawable, (Context)context);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
      Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
      Intrinsics.checkNotNullParameter(context, "it");
      // The colour is resolved from the given context on every call rather than cached, so it
      // follows that context's resources.
      int tint = (new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.grigetto)).resolveColor(context);
      drawable.setTint(tint);
   }
}
