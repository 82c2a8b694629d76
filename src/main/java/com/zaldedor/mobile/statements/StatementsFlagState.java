/*
 * StatementsState subtype carrying one boolean flag, set once in the constructor and read through
 * getEnabled.
 */
package com.zaldedor.mobile.statements;

public final class StatementsFlagState extends StatementsViewModel.StatementsState {
    private final boolean enabled;

    public StatementsFlagState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
