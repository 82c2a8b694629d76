/*
 * Picks the setup-completed button title string by Brand and wraps it as FormatText.ResourceText;
 * as a Function1 it can be passed as a text provider, with invoke delegating to
 * buttonTitleForBrand.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.zaldedor_translations.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GetStartedButtonMapper extends Lambda<FormatText> implements Function1<Brand, FormatText> {
    public static final GetStartedButtonMapper instance = new GetStartedButtonMapper();

    public GetStartedButtonMapper() {
        super(1);
    }

    @NotNull
    public final FormatText buttonTitleForBrand(@NotNull Brand brand) {
        int buttonTitleId;
        // B2B gets the get-started title; every other brand, through the default branch, gets the
        // go-to title. A null brand makes this enum switch throw NullPointerException.
        switch (brand) {
            case B2B:
                buttonTitleId = R.string.setup_completed_get_started_button_title;
                break;
            default:
                buttonTitleId = R.string.setup_completed_goto_button_title;
                break;
        }

        return new FormatText.ResourceText(buttonTitleId);
    }

    @Override
    public FormatText invoke(Brand brand) {
        return buttonTitleForBrand(brand);
    }
}
