/*
 * Configures a function spec by declaring two parameters and a return type, all using the captured
 * label string. Parameter qualifiers go with both parameters and return qualifiers with the return
 * type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TextSectionBuilderAction extends Lambda implements Function1 {
   final String $labelText;

   public TextSectionBuilderAction(String labelText) {
      super(1);
      this.$labelText = labelText;
   }

   public final void configureBuilder(@NotNull EnhancementSpec.ClassSpec.FunctionSpec $this$function) {
      Intrinsics.checkNotNullParameter($this$function, "$this$function");
      // The order of these calls is kept as written, with both parameter declarations made before
      // returns.
      $this$function.parameter(this.$labelText, TypeQualifierPresets.parameterQualifiers());
      $this$function.parameter(this.$labelText, TypeQualifierPresets.parameterQualifiers());
      $this$function.returns(this.$labelText, TypeQualifierPresets.returnQualifiers());
   }

   @Override
   public Object invoke(Object builder) {
      // invoke casts the untyped argument to the spec builder and returns Unit to satisfy
      // Function1.
      this.configureBuilder((EnhancementSpec.ClassSpec.FunctionSpec) builder);
      return Unit.INSTANCE;
   }
}
