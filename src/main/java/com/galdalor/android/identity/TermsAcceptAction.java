/*
 * Zero-argument Kotlin callback that tells the terms and conditions screen's view model the terms
 * were accepted, then returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsAcceptAction extends Lambda<Unit> implements Function0<Unit> {
   final TermsAndConditionsScreen screen;

   public TermsAcceptAction(TermsAndConditionsScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   public Unit invoke() {
      this.acceptTerms();
      return Unit.INSTANCE;
   }

   public final void acceptTerms() {
      // The view model is fetched from the screen on each call rather than being captured when the
      // action is built.
      this.screen.getTermsViewModel().onTermsAccepted();
   }
}
