/*
 * Supplies the common back-arrow drawable for a spend alert screen, loading it again on each
 * invoke.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldedor.mobile.spendalerts.screen.confirmation.SpendAlertScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpendAlertBackIconSupplier extends Lambda implements Function0 {
   final SpendAlertScreen screen;

   public SpendAlertBackIconSupplier(SpendAlertScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @Nullable
   public final Drawable invoke() {
      SpendAlertScreen screen = this.screen;
      // Because of requireContext, this must only be invoked while the screen can supply a
      // context. ContextCompat.getDrawable may still return null, hence the nullable result.
      Context context = screen.requireContext();
      int drawableRes = com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back;
      Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
      return drawable;
   }
}
