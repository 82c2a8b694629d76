/*
 * Carries a date and the journey configuration to the list's date header formatter as one
 * immutable value. Instances come only from Builder: the setters store fields, and build checks
 * both before creating the object, so a built instance never holds null in either field.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the transaction list's date header formatter gets: the header's date and the journey
 * configuration (for the today / yesterday texts).
 */
public final class TransactionListHeaderDateFormatterParams {
    @NotNull
    private final LocalDate date;
    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;

    private TransactionListHeaderDateFormatterParams(@NotNull LocalDate date, @NotNull AccountsAndTransactionsConfiguration configuration) {
        this.date = date;
        this.configuration = configuration;
    }

    @NotNull
    public final LocalDate getDate() {
        return date;
    }

    @NotNull
    public final AccountsAndTransactionsConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * The builder is mutable and can be reused, and each build call makes a new object from its
     * current fields.
     */
    public static final class Builder {
        private LocalDate date;
        private AccountsAndTransactionsConfiguration configuration;

        public final void setDate(@NotNull LocalDate date) {
            this.date = date;
        }

        public final void setConfiguration(@NotNull AccountsAndTransactionsConfiguration configuration) {
            this.configuration = configuration;
        }

        @NotNull
        public final TransactionListHeaderDateFormatterParams build() {
            // @NotNull on the setters is only an annotation, so build is where a missing value is
            // caught. An unset date throws IllegalStateException before the configuration is even
            // checked.
            if (date == null) {
                throw new IllegalStateException("date cannot be null");
            }
            if (configuration == null) {
                throw new IllegalStateException("configuration cannot be null");
            }
            return new TransactionListHeaderDateFormatterParams(date, configuration);
        }
    }
}
