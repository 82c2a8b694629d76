/*
 * Produces the budget shown on the create-budget success screen by reading entry parameters from
 * that screen's fragment arguments. invoke is the only entry point, and it fails rather than
 * returning null when the parameters are absent or of the wrong type.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.financialinsights.success.CreateBudgetSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreateBudgetArgumentsProvider extends Lambda implements Function0 {
    final CreateBudgetSuccessScreen screen;

    public CreateBudgetArgumentsProvider(CreateBudgetSuccessScreen arg1) {
        super(0);
        this.screen = arg1;
    }

    @Override
    @NotNull
    public final BudgetItem invoke() {
        CreateBudgetSuccessEntryParams createBudgetSuccessEntryParams0 = null;
        Parcelable parcelable0;
        Bundle bundle0 = this.screen.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle0, "requireArguments()");
        // On API 33 and later the lookup goes through ParcelableReader. Older versions use the
        // untyped getParcelable under the fixed key and discard anything that is not
        // CreateBudgetSuccessEntryParams.
        if(Build.VERSION.SDK_INT >= 33) {
            parcelable0 = (Parcelable) ParcelableReader.readCreateBudgetSuccessParams(bundle0);
        }
        else {
            parcelable0 = bundle0.getParcelable("financial_insights_journey_create_budget_success_screen_extra_key");
            if(!(parcelable0 instanceof CreateBudgetSuccessEntryParams)) {
                parcelable0 = null;
            }
        }
        if(parcelable0 instanceof CreateBudgetSuccessEntryParams) {
            createBudgetSuccessEntryParams0 = (CreateBudgetSuccessEntryParams)parcelable0;
        }
        // A missing key, a null value and a value of another type all end here with
        // IllegalArgumentException instead of a null budget.
        if(createBudgetSuccessEntryParams0 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return createBudgetSuccessEntryParams0.getBudget();
    }
}
