/*
 * Contract for a dialog with a message, positive and negative labels and a tag. It is shown with a
 * callback for each button and is told when it is dismissed.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    void show(@NotNull Function1 onPositive, @NotNull Function0 onNegative);

}
