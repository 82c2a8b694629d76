/*
 * Subclasses ByteCodeMethodVisitor, passing mode and parent to its constructor in swapped order.
 * writeAttribute only hands name to Intrinsics.p.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NamedAttributeWriter extends ByteCodeMethodVisitor {
   public NamedAttributeWriter(ByteCodeMethodVisitor parent, int mode) {
      super(mode, parent);
   }

   @Override
   public void writeAttribute(@NotNull String name, int index) {
      Intrinsics.p(name, "name");
   }
}
