package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface TwoButtonDialogPresenter {
    /**
     * Only the confirm button's text is given; onNegative has no label parameter.
     */
    void showTwoButtonDialog(@NotNull String title, @NotNull String message, @NotNull String confirmButtonText, @NotNull SingleArgBlock onPositive, @NotNull SingleArgBlock onNegative);
}
