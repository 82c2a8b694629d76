package com.galdalor.android.identity;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Icon provider with a shared instance that ignores the locale.
 */
public final class DefaultLocaleResolver implements LocaleSelectorConfiguration.LocaleIconProvider {
  @NotNull
  public static final DefaultLocaleResolver instance = new DefaultLocaleResolver();

  private DefaultLocaleResolver() {}

  @NotNull
  @Override
  public IconResource createIcon(@NotNull Locale locale) {
    Intrinsics.checkNotNullParameter(locale, "locale");
    // Every locale gets a new ConstantDrawable built from null.
    return new IconResource.Constant(null);
  }
}
