/*
 * Supplies Koin definition parameters for the account details field editor screen. It reads an
 * EditableFieldParcel from the screen's fragment arguments and passes its product, editable field
 * and label on as positional parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArgsListProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
    final AccountDetailsFieldEditorScreen screen;

    public ArgsListProvider(AccountDetailsFieldEditorScreen accountDetailsFieldEditorScreen) {
        super(0);
        this.screen = accountDetailsFieldEditorScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // requireArguments throws if the fragment has no arguments bundle at all, while a bundle
        // without this key yields null and ends in the IllegalArgumentException below.
        Parcelable parcelable = this.screen.requireArguments().getParcelable("extra_account_details_field_editor_args");
        if (parcelable != null) {
            Intrinsics.checkNotNullExpressionValue(parcelable, "requireNotNull(\n        …S\n            )\n        )");
            EditableFieldParcel editableFieldParcel = (EditableFieldParcel) parcelable;
            // Order matters, because the consuming definition receives product, editable field and
            // label by position; a parcelable of any other type fails the cast above.
            return DefinitionParametersKt.parametersOf(new Object[]{editableFieldParcel.getProduct(), editableFieldParcel.getEditableField(), editableFieldParcel.getLabel()});
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}
