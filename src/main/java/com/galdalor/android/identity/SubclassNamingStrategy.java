/*
 * Names generated subclasses after their superclass, with a "$Subclass" suffix and a counter, so
 * each name from one strategy instance is unique.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLong;

import net.bytebuddy.description.type.TypeDescription;

import org.jetbrains.annotations.NotNull;

public final class SubclassNamingStrategy extends BaseNamingStrategy {
   @NotNull
   private final AtomicLong subclassCounter = new AtomicLong();

   @Override
   @NotNull
   public String nameSubclass(@NotNull TypeDescription superClass) {
      Intrinsics.checkNotNullParameter(superClass, "superClass");
      String baseName = superClass.getName();
      Intrinsics.checkNotNullExpressionValue(baseName, "baseName");
      // Classes in java.* cannot be defined, so they are moved to another package.
      if (StringUtils2.startsWith$default(baseName, "java.", false, 2, null)) {
         baseName = "io.mockk.renamed." + baseName;
      }

      StringBuilder builder = HashCombiner.concatSuffix(baseName, "$Subclass");
      // getAndIncrement makes the suffixes 0, 1, 2 in call order, even across threads, so two
      // subclasses of one class never share a name.
      builder.append(this.subclassCounter.getAndIncrement());
      return builder.toString();
   }

   @NotNull
   public final AtomicLong getSubclassCounter() {
      return this.subclassCounter;
   }
}
