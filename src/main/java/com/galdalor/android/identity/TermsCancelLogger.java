/*
 * Lambda that logs the warning that cancel() was called before the renderer started. invoke writes
 * the warning under a tag built from the captured emitter's type name and returns Unit, with no
 * other effect.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.journey.authentication.terms_and_conditions.TermsAndConditionsViewEventEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermsCancelLogger extends Lambda implements Function0 {
   final TermsAndConditionsViewEventEmitter emitter;

   public TermsCancelLogger(TermsAndConditionsViewEventEmitter emitter) {
      super(0);
      this.emitter = emitter;
   }

   @Override
   public Object invoke() {
      logCancelBeforeStart();
      return Unit.INSTANCE;
   }

   public final void logCancelBeforeStart() {
      BBLogger.warning(TypeNames.describeType(this.emitter), "cancel() called before starting renderer.");
   }
}
