/*
 * A zero-argument lambda that builds a fresh LocaleSelectorConfigurationInitializer for the stored
 * screen on every call and returns the on-background color from that configuration's change-locale
 * screen section.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.locale_selector.change.ChangeLocaleScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the text color from the current locale state of a {@link ChangeLocaleScreen}.
 */
public final class ChangeLocaleScreenStateProvider extends Lambda<TextColor> implements Function0<TextColor> {
    final ChangeLocaleScreen screen;

    public ChangeLocaleScreenStateProvider(ChangeLocaleScreen changeLocaleScreen) {
        // Declares an arity of 0 to the Kotlin Lambda base.
        super(0);
        this.screen = changeLocaleScreen;
    }

    @Override
    @NotNull
    public final TextColor invoke() {
        // Nothing is cached, so each call builds a new initializer, passing null for its two other
        // arguments.
        return new LocaleSelectorConfigurationInitializer(this.screen, null, null).invoke().getChangeLocaleScreen().getColorOnBackground();
    }
}
