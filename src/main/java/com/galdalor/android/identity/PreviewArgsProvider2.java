/*
 * Reads the AccountStatementPreviewArgs for an AccountStatementPreviewScreen from its fragment
 * arguments, stored under the key extra_preview_args.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPreviewArgs;

import com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewArgsProvider2 extends Lambda<AccountStatementPreviewArgs> implements Function0<AccountStatementPreviewArgs> {
    final AccountStatementPreviewScreen this$0;

    public PreviewArgsProvider2(AccountStatementPreviewScreen $this) {
        super(0);
        this.this$0 = $this;
    }

    @Override
    @NotNull
    public final AccountStatementPreviewArgs invoke() {
        // requireArguments throws when the fragment has no arguments bundle; a missing or null
        // entry under the key leads to the IllegalStateException below.
        Parcelable parcelable = this.this$0.requireArguments().getParcelable("extra_preview_args");
        if (parcelable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The cast throws ClassCastException if the stored Parcelable is of another type.
        return (AccountStatementPreviewArgs) parcelable;
    }
}
