package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the title, turns off filtering of the selected account, and sets a brand-specific error
 * configuration.
 */
public final class ToPartySelectionConfigurator extends LambdaBase implements SingleArgBlock {
    final Brand brand;

    public ToPartySelectionConfigurator(Brand brand) {
        super(1);
        this.brand = brand;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ToPartySelection.Builder) obj);
        return KotlinUnit.INSTANCE;
    }

    public final void invoke(@NotNull ToPartySelection.Builder builder) {
        Intrinsics.p(builder, "$this$ToPartySelection");
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_to_accounts_title, null, 2, null));
        builder.setFilterSelectedAccount(false);
        builder.setErrorConfiguration(ErrorConfigurationFactory.create(ErrorConfigurationFactory.INSTANCE, this.brand));
    }
}
