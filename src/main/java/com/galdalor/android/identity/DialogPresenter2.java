package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface DialogPresenter2 {
    void onDismiss();

    @NotNull
    String getMessage();

    @NotNull
    String getPositiveLabel();

    @NotNull
    String getNegativeLabel();

    @NotNull
    String getTag();

    /**
     * Shows the dialog. onPositive receives one argument, and onNegative receives none.
     */
    void show(@NotNull SingleArgBlock onPositive, @NotNull NoArgFunction onNegative);

}
