/*
 * Shows a titled two-button dialog with confirm text and separate callbacks for the positive and
 * negative choices.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

public interface TwoButtonDialogPresenter {
    void showTwoButtonDialog(@NotNull String title, @NotNull String message, @NotNull String confirmButtonText, @NotNull Function1 onPositive, @NotNull Function1 onNegative);
}
