/*
 * Lazily builds an ErrorDataModel from the view model's configured error strings, taking the
 * title, message and code. The fourth argument is passed as null, and mask 8 makes it take its
 * default. Each invoke creates a new model.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsProvider2 extends Lambda<ErrorDataModel> implements Function0<ErrorDataModel> {
    final InputRequiredViewModel this$0;

    public SettingsProvider2(InputRequiredViewModel inputRequiredViewModel) {
        super(0);
        this.this$0 = inputRequiredViewModel;
    }

    @Override
    @NotNull
    public final ErrorDataModel invoke() {
        return new ErrorDataModel(InputRequiredViewModel.access$getConfiguration$p(this.this$0).getErrorStrings().getTitle(), InputRequiredViewModel.access$getConfiguration$p(this.this$0).getErrorStrings().getMessage(), InputRequiredViewModel.access$getConfiguration$p(this.this$0).getErrorStrings().getCode(), null, 8, null);
    }
}
