package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class EmptyInstanceDescriptor extends Lambda implements Function0 {
   final KClass type;

   public EmptyInstanceDescriptor(KClass type) {
      super(0);
      this.type = type;
   }

   /**
    * The text is built only when invoked, so formatting the type waits until then.
    */
   @Override
   @NotNull
   public final String invoke() {
      return "Building empty instance " + TypeNameFormatter.Companion.format(this.type);
   }
}
