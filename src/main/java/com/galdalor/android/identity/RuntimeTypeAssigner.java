/*
 * A static helper that gives Assigner.Typing dynamic when a Byte Buddy annotation source declares
 * @RuntimeType, and static when it does not.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.annotation.AnnotationSource;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class RuntimeTypeAssigner {
   private RuntimeTypeAssigner() {
      throw new UnsupportedOperationException();
   }

   public static Assigner.Typing typingOf(AnnotationSource annotationSource) {
      return Assigner.Typing.of(annotationSource.getDeclaredAnnotations().isAnnotationPresent(RuntimeType.class));
   }
}
