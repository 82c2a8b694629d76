/*
 * A stateless singleton that builds a new LocaleDeferredText for each locale it is given. A null
 * locale is rejected by the Kotlin parameter check before anything is built.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextFactory2 implements LocaleSelectorConfiguration.LocaleTextProvider {
   @NotNull
   public static final DeferredTextFactory2 INSTANCE = new DeferredTextFactory2();

   private DeferredTextFactory2() {
   }

   @Override
   @NotNull
   public DeferredText createText(@NotNull Locale locale) {
      Intrinsics.checkNotNullParameter(locale, "locale");
      return new LocaleDeferredText(locale);
   }
}
