/*
 * Function applied to a SystemBarsScope for a passcode fragment. It applies insets first and then
 * passes a PasscodeInsetsHandler for the host to statusBar. The Object overload of invoke casts
 * its argument, delegates and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemBarsConfigurator3 extends Lambda implements Function1 {
   final AbstractPasscodeFragment $host;

   public SystemBarsConfigurator3(AbstractPasscodeFragment $host) {
      super(1);
      this.$host = $host;
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((SystemBarsScope)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull SystemBarsScope $this$handleSystemBars) {
      Intrinsics.checkNotNullParameter($this$handleSystemBars, "$this$handleSystemBars");
      $this$handleSystemBars.applyInsets();
      $this$handleSystemBars.statusBar(new PasscodeInsetsHandler(this.$host));
   }
}
