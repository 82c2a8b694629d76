package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error view of the pay loan and loan advance buttons: an alert with the given title and message
 * whose only button runs the user action. Stateless; use INSTANCE.
 */
public final class PayLoanDestination implements QualifiedViewDefinition {
    @NotNull
    public static final PayLoanDestination INSTANCE = new PayLoanDestination();

    private PayLoanDestination() {
    }

    @Override
    public void show(@NotNull View anchor, @Nullable CharSequence title, @Nullable CharSequence message, @NotNull Function0 onUserAction) {
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(onUserAction, "onUserAction");
        new MaterialAlertDialogBuilder(anchor.getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onUserAction.invoke())
                .show();
    }
}
