/*
 * Deferred text that resolves to the name of the context's current locale, written in that
 * locale's own language and capitalised with that locale's rules. The locale is the first entry of
 * the resources configuration, falling back to the JVM default, and the lookup runs on every
 * resolve call, so it follows configuration changes.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.galdalor.deferredresources.DeferredText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleDisplayText implements DeferredText {
	@NotNull
	public static final LocaleDisplayText INSTANCE = new LocaleDisplayText();
	
	private LocaleDisplayText() {
	}
	
	private final Locale getCurrentLocale(Context context) {
		Configuration configuration = context.getResources().getConfiguration();
		Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
		return this.firstLocale(configuration);
	}
	
	private final Locale firstLocale(Configuration configuration) {
		LocaleListCompat locales = ConfigurationCompat.getLocales(configuration);
		Intrinsics.checkNotNullExpressionValue(locales, "getLocales(this)");
		Locale locale;
		// An empty locale list yields null, so resolve can fall back to Locale.getDefault().
		if (locales.isEmpty()) {
			locale = null;
		} else {
			locale = locales.get(0);
		}
		
		return locale;
	}
	
	@Override
	@NotNull
	public CharSequence resolve(@NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		
		Locale locale = this.getCurrentLocale(context);
		if (locale == null) {
			locale = Locale.getDefault();
		}
		
		if (locale != null) {
			String displayName = locale.getDisplayName(locale);
			if (displayName != null) {
				// Example: for fr_FR the display name français (France) becomes Français (France).
				String capitalized = StringsKt.capitalize(displayName, locale);
				if (capitalized != null) {
					return capitalized;
				}
			}
		}
		
		// The empty string is returned only when no name could be produced.
		return "";
	}
}
