package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives the exit parameters when the flow exits.
 */
public interface ExitCallback {

    /**
     * Called on exit.
     *
     * @param params the exit parameters.
     */
    void onExit(@NotNull ExitParams params);

    /**
     * Data available on exit.
     *
     * @property refreshBudgets flag that lets you know if budgets need to be refreshed or not.
     */
    final class ExitParams {
        private final boolean refreshBudgets;

        /**
         * Immutable: the flag is fixed at construction.
         */
        public ExitParams(boolean refreshBudgets) {
            this.refreshBudgets = refreshBudgets;
        }

        public final boolean getRefreshBudgets() {
            return this.refreshBudgets;
        }

        /**
         * Two params are equal exactly when their refreshBudgets flags match; there is no other
         * state.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ExitParams)) {
                return false;
            } else {
                ExitParams params = (ExitParams) other;
                return this.refreshBudgets == params.refreshBudgets;
            }
        }

        public int hashCode() {
            // Hashes the single flag, which keeps hashCode consistent with equals.
            return Boolean.hashCode(this.refreshBudgets);
        }

        @NotNull
        public String toString() {
            // Yields, for example, ExitParams(refreshBudgets=true).
            return "ExitParams(refreshBudgets=" + this.refreshBudgets + ')';
        }
    }
}
