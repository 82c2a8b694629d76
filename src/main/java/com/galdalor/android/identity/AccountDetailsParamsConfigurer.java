/*
 * Kotlin-style builder lambda that fills an AccountDetailsProviderParams builder. invoke casts its
 * single argument to the builder and passes it to configureAccountDetails. That method copies in
 * the captured details object and the configuration read from the settings view model.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsParamsConfigurer extends Lambda implements Function1 {
    final ParcelableMarker2 detailsProvider;
    final AllProductsViewModel settings;

    public AccountDetailsParamsConfigurer(ParcelableMarker2 detailsProvider, AllProductsViewModel settings) {
        super(1);
        this.detailsProvider = detailsProvider;
        this.settings = settings;
    }

    public final void configureAccountDetails(@NotNull AccountDetailsProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsProviderParams");
        builder.setDto(this.detailsProvider);
        // The configuration is read each time the lambda runs, not when it is constructed.
        builder.setConfiguration(this.settings.getConfiguration());
    }

    @Override
    public Object invoke(Object p1) {
        this.configureAccountDetails((AccountDetailsProviderParams.Builder)p1);
        return Unit.INSTANCE;
    }
}
