package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.app.universal.JourneyAppComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a definition slot of the journey component for JourneyKoinModule. A slot nobody filled
 * still registers, and fails with its name only when something resolves it.
 */
final class JourneySlots {
    private JourneySlots() {
    }

    @NotNull
    static Function2 get(@NotNull JourneyAppComponent component, @NotNull String slot) {
        Function2 definition = component.definition(slot);
        return definition != null ? definition : new Missing(slot);
    }

    private static final class Missing extends Lambda implements Function2 {
        private final String slot;

        Missing(String slot) {
            super(2);
            this.slot = slot;
        }

        @Override
        public Object invoke(Object scope, Object parameters) {
            throw new IllegalStateException("No definition was given for the journey slot \"" + slot + "\"");
        }
    }
}
