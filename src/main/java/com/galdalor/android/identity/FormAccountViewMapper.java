/*
 * Maps a FormAccount one way into a display item and exposes that mapping through the untyped
 * Codec interface. Decoding is not supported and throws.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FormAccountViewMapper implements Codec {
   @Override
   public Object encode(Object o) {
      // The cast is unchecked, so an argument that is not a FormAccount throws ClassCastException.
      return mapToView((FormAccount) o);
   }

   @Override
   public Object decode(Object o) {
      return mapToDomain((FormAccountViewItem) o);
   }

   @NotNull
   public FormAccountViewItem mapToView(@NotNull FormAccount domain) {
      Intrinsics.checkNotNullParameter(domain, "domain");
      // Builds "(number) name": number 42 and name Savings give "(42) Savings", and a null name
      // appears as the text null.
      StringBuilder builder = (new StringBuilder()).append('(');
      builder = builder.append(domain.getNumber()).append(") ");
      String name = domain.getName();
      return new FormAccountViewItem(builder.append(name).toString());
   }

   @NotNull
   public Void mapToDomain(@NotNull FormAccountViewItem view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // sneakyThrow throws on its own, and the throw keyword only satisfies the compiler, so
      // callers receive the checked Exception without a wrapper.
      throw sneakyThrow(new Exception("Mapping from FormAccountViewItem to FormAccount is not supported"));
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
