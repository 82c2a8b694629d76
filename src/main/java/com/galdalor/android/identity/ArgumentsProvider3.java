package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ArgumentsProvider3 extends LambdaBase implements Function0 {
   final ParametersHolder owner;

   public ArgumentsProvider3(ParametersHolder owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final ParametersHolder invoke() {
      // Passes on only the first parameter, and reads it again on every invoke.
      return NavControllerHandles.of(new Object[]{this.owner.elementAt(0)});
   }
}
