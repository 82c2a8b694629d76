/*
 * Holds the string qualifiers that tell the quick action button Koin definitions apart. The module
 * that declares them and the code that looks them up share these names.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.StringQualifier;

/**
 * Qualifiers of the quick action buttons' definitions (NavigationBinder actions and their
 * QualifiedViewDefinition error actions), shared by JourneyKoinModule and QuickActionButtonsConfigurator.
 */
public final class DefinitionQualifiers {
    @NotNull
    public static final DefinitionQualifiers INSTANCE = new DefinitionQualifiers();

    private DefinitionQualifiers() {
    }

    /**
     * Each call builds a new StringQualifier, and Koin matches qualifiers by their string value.
     * Changing one string here changes the key for both the definition and its lookup.
     */
    @NotNull
    public final StringQualifier payButtonQualifier() {
        return new StringQualifier("PayButton");
    }

    @NotNull
    public final StringQualifier transferButtonQualifier() {
        return new StringQualifier("TransferButton");
    }

    @NotNull
    public final StringQualifier cashAdvanceButtonQualifier() {
        return new StringQualifier("CashAdvanceButton");
    }

    @NotNull
    public final StringQualifier payLoanButtonQualifier() {
        return new StringQualifier("PayLoanButton");
    }

    @NotNull
    public final StringQualifier loanAdvanceButtonQualifier() {
        return new StringQualifier("LoanAdvanceButton");
    }
}
