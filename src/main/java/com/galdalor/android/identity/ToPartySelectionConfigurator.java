/*
 * Configuration block for a ToPartySelection builder. It sets the to-accounts title resource and
 * turns filterSelectedAccount off. It also installs an error configuration built from an
 * ErrorConfigurationApplier for the captured brand.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToPartySelectionConfigurator extends Lambda implements Function1 {
    final Brand brand;

    public ToPartySelectionConfigurator(Brand brand) {
        super(1);
        this.brand = brand;
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped Function1 entry: casts the argument to the builder, configures it and returns
        // Unit.
        invoke((ToPartySelection.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ToPartySelection.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ToPartySelection");
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.sct_details_to_accounts_title));
        builder.setFilterSelectedAccount(false);
        // The brand captured at construction is used only in the error configuration.
        builder.setErrorConfiguration(com.galdalor.android.retail.journey.payments.configuration.ErrorConfigurationKt.ErrorConfiguration(new ErrorConfigurationApplier(this.brand)));
    }
}
