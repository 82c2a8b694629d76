/*
 * A closed set of two value types that each carry one boolean about biometrics: one holds whether
 * biometrics are available, the other whether they are enabled. Each builds equality, hashing and
 * text form from its single flag and offers a copy helper. Callers can therefore branch over the
 * two permitted subtypes and compare instances by content.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public sealed interface BiometricAvailability permits BiometricAvailability.BiometricsAvailable, BiometricAvailability.BiometricsEnabled {

    public static final class BiometricsAvailable implements BiometricAvailability {
        private final boolean biometricsAvailable;

        public BiometricsAvailable(boolean biometricsAvailable) {
            this.biometricsAvailable = biometricsAvailable;
        }

        /**
         * Copy helper in which bit 0 of mask means the value was omitted, so the current flag is
         * kept. For example, mask 1 with value false on an instance holding true yields a new
         * instance holding true. The marker argument is not read.
         */
        public static BiometricsAvailable copy$default(BiometricsAvailable biometricsAvailable, boolean value, int mask, Object marker) {
            if ((mask & 1) != 0) {
                value = biometricsAvailable.biometricsAvailable;
            }
            return biometricsAvailable.copy(value);
        }

        public final boolean component1() {
            return this.biometricsAvailable;
        }

        @NotNull
        public final BiometricsAvailable copy(boolean biometricsAvailable) {
            return new BiometricsAvailable(biometricsAvailable);
        }

        public final boolean getBiometricsAvailable() {
            return this.biometricsAvailable;
        }

        /**
         * Hashes true to 1 and false to 0, so instances with equal flags always hash alike, as
         * equals requires.
         */
        public int hashCode() {
            boolean value = this.biometricsAvailable;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        @NotNull
        public String toString() {
            return "BiometricsAvailable(biometricsAvailable=" + this.biometricsAvailable + ")";
        }

        /**
         * Equal only to another BiometricsAvailable with the same flag. A BiometricsEnabled
         * carrying the same flag is never equal, and null fails the instanceof test.
         */
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometricsAvailable)) {
                return false;
            }
            return this.biometricsAvailable == ((BiometricsAvailable) obj).biometricsAvailable;
        }
    }

    public static final class BiometricsEnabled implements BiometricAvailability {
        private final boolean biometricsEnabled;

        public BiometricsEnabled(boolean biometricsEnabled) {
            this.biometricsEnabled = biometricsEnabled;
        }

        /**
         * Same omission rule as the other copy helper: bit 0 of mask keeps the current enabled
         * flag instead of the passed value.
         */
        public static BiometricsEnabled copy$default(BiometricsEnabled biometricsEnabled, boolean value, int mask, Object marker) {
            if ((mask & 1) != 0) {
                value = biometricsEnabled.biometricsEnabled;
            }
            return biometricsEnabled.copy(value);
        }

        public final boolean component1() {
            return this.biometricsEnabled;
        }

        @NotNull
        public final BiometricsEnabled copy(boolean biometricsEnabled) {
            return new BiometricsEnabled(biometricsEnabled);
        }

        public final boolean getBiometricsEnabled() {
            return this.biometricsEnabled;
        }

        /**
         * Maps true to 1 and false to 0, in step with equals.
         */
        public int hashCode() {
            boolean value = this.biometricsEnabled;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        @NotNull
        public String toString() {
            return "BiometricsEnabled(biometricsEnabled=" + this.biometricsEnabled + ")";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BiometricsEnabled)) {
                return false;
            }
            return this.biometricsEnabled == ((BiometricsEnabled) obj).biometricsEnabled;
        }
    }
}
