/*
 * Holds the twelve views of a transaction filter layout. These are a toolbar, a reset menu item,
 * one bottom button, and three options (all transactions, debit and credit), each made of a radio
 * button with a title and a subtitle text. The constructor null-checks every argument and stores
 * it. The getters hand back the same instances and there are no setters, so a view cannot be
 * swapped after construction.
 */
package com.galdalor.android.identity;

import android.view.MenuItem;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionFilterViews {
    /**
     * Toolbar view, stored apart from the reset menu item in its own field.
     */
    @NotNull
    private final MaterialToolbar toolbar;
    /**
     * A MenuItem rather than a View. The field is named differently from its constructor parameter
     * menuReset, which is the name shown when the null check fails.
     */
    @NotNull
    private final MenuItem resetMenuItem;
    /**
     * First of the three options. All, debit and credit each have a radio button, title and
     * subtitle sharing a name prefix, so adding an option means adding all three fields.
     */
    @NotNull
    private final MaterialRadioButton allTransactionsRadioButton;
    @NotNull
    private final MaterialTextView allTransactionsTitle;
    @NotNull
    private final MaterialTextView allTransactionsSubtitle;
    /**
     * Nothing in this class links the three radio buttons or keeps only one checked; they are
     * independent fields.
     */
    @NotNull
    private final MaterialRadioButton debitRadioButton;
    @NotNull
    private final MaterialTextView debitTitle;
    @NotNull
    private final MaterialTextView debitSubtitle;
    @NotNull
    private final MaterialRadioButton creditRadioButton;
    @NotNull
    private final MaterialTextView creditTitle;
    @NotNull
    private final MaterialTextView creditSubtitle;
    /**
     * Single action button, apart from the three option groups.
     */
    @NotNull
    private final MaterialButton bottomButton;

    public TransactionFilterViews(@NotNull MaterialToolbar toolbar, @NotNull MenuItem menuReset, @NotNull MaterialRadioButton allTransactionsRadioButton, @NotNull MaterialTextView allTransactionsTitle, @NotNull MaterialTextView allTransactionsSubtitle, @NotNull MaterialRadioButton debitRadioButton, @NotNull MaterialTextView debitTitle, @NotNull MaterialTextView debitSubtitle, @NotNull MaterialRadioButton creditRadioButton, @NotNull MaterialTextView creditTitle, @NotNull MaterialTextView creditSubtitle, @NotNull MaterialButton bottomButton) {
        // The checks run in parameter order, and the first null throws before any field is
        // assigned. The message uses the parameter name, so a null reset item is reported as
        // "menuReset".
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(menuReset, "menuReset");
        Intrinsics.checkNotNullParameter(allTransactionsRadioButton, "allTransactionsRadioButton");
        Intrinsics.checkNotNullParameter(allTransactionsTitle, "allTransactionsTitle");
        Intrinsics.checkNotNullParameter(allTransactionsSubtitle, "allTransactionsSubtitle");
        Intrinsics.checkNotNullParameter(debitRadioButton, "debitRadioButton");
        Intrinsics.checkNotNullParameter(debitTitle, "debitTitle");
        Intrinsics.checkNotNullParameter(debitSubtitle, "debitSubtitle");
        Intrinsics.checkNotNullParameter(creditRadioButton, "creditRadioButton");
        Intrinsics.checkNotNullParameter(creditTitle, "creditTitle");
        Intrinsics.checkNotNullParameter(creditSubtitle, "creditSubtitle");
        Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
        this.toolbar = toolbar;
        this.resetMenuItem = menuReset;
        this.allTransactionsRadioButton = allTransactionsRadioButton;
        this.allTransactionsTitle = allTransactionsTitle;
        this.allTransactionsSubtitle = allTransactionsSubtitle;
        this.debitRadioButton = debitRadioButton;
        this.debitTitle = debitTitle;
        this.debitSubtitle = debitSubtitle;
        this.creditRadioButton = creditRadioButton;
        this.creditTitle = creditTitle;
        this.creditSubtitle = creditSubtitle;
        this.bottomButton = bottomButton;
    }

    @NotNull
    public final MaterialRadioButton getAllTransactionsRadioButton() {
        return this.allTransactionsRadioButton;
    }

    @NotNull
    public final MaterialTextView getAllTransactionsSubtitle() {
        return this.allTransactionsSubtitle;
    }

    @NotNull
    public final MaterialTextView getAllTransactionsTitle() {
        return this.allTransactionsTitle;
    }

    @NotNull
    public final MaterialButton getBottomButton() {
        return this.bottomButton;
    }

    @NotNull
    public final MaterialRadioButton getCreditRadioButton() {
        return this.creditRadioButton;
    }

    @NotNull
    public final MaterialTextView getCreditSubtitle() {
        return this.creditSubtitle;
    }

    @NotNull
    public final MaterialTextView getCreditTitle() {
        return this.creditTitle;
    }

    @NotNull
    public final MaterialRadioButton getDebitRadioButton() {
        return this.debitRadioButton;
    }

    @NotNull
    public final MaterialTextView getDebitSubtitle() {
        return this.debitSubtitle;
    }

    @NotNull
    public final MaterialTextView getDebitTitle() {
        return this.debitTitle;
    }

    @NotNull
    public final MenuItem getResetMenuItem() {
        return this.resetMenuItem;
    }

    @NotNull
    public final MaterialToolbar getToolbar() {
        return this.toolbar;
    }
}
