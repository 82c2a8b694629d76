/*
 * Immutable int holder. The nested factory's shared instance returns modes holding 1 or 2, while
 * the public constructor takes any int without a range check.
 */
package com.galdalor.android.retail.journey.app.universal;

import org.jetbrains.annotations.NotNull;

public final class NavigationMode {
    private final int value;

    public static final class NavigationModeFactory {
        @NotNull
        public static final NavigationModeFactory instance = new NavigationModeFactory();

        private NavigationModeFactory() {
        }

        @NotNull
        public final NavigationMode ofOne() {
            // Returns a new object on each call, so two modes from the factory are never the same
            // reference.
            return new NavigationMode(1);
        }

        @NotNull
        public final NavigationMode ofTwo() {
            return new NavigationMode(2);
        }
    }

    public NavigationMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
