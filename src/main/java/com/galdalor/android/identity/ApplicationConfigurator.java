/*
 * Fills the universal application configuration as a one-argument Kotlin lambda over
 * UniversalApplicationConfiguration.Builder. configure sets three parts in turn. The SDK
 * configuration comes from running SdkConfigurator on a fresh builder. The journey configurations
 * come from running UniversalJourneyConfigurer the same way. The networking configuration comes
 * from buildAuthModule with a NetworkingConfigurator. Each helper receives the application
 * captured at construction.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.retail.journey.app.common.BackbaseSdkConfiguration;
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration;
import com.galdalor.android.retail.journey.app.universal.UniversalJourneyConfigurations;
import com.galdalor.android.retail.journey.app.universal.UniversalModulesKt;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplicationConfigurator extends Lambda<Unit> implements Function1<UniversalApplicationConfiguration.Builder, Unit> {

    final ZaldedorApplication application;

    public final void configure(
        @NotNull UniversalApplicationConfiguration.Builder receiver
    ){
        Intrinsics.checkNotNullParameter(receiver, "$this$UniversalApplicationConfiguration");
        BackbaseSdkConfiguration.Builder sdk = new BackbaseSdkConfiguration.Builder();
        // The helper fills sdk in place, so build must come after this call for the result to hold
        // its settings.
        new SdkConfigurator(application).invoke(sdk);
        receiver.withBackbaseSdkConfiguration(sdk.build());
        UniversalJourneyConfigurations.Builder journeys = new UniversalJourneyConfigurations.Builder();
        // Same pattern as the SDK part: the helper mutates the builder, then build freezes it.
        new UniversalJourneyConfigurer(application).invoke(journeys);
        receiver.withJourneyConfigurations(journeys.build());
        // Unlike the other two parts, networking is produced by buildAuthModule from the
        // configurator itself, not from a builder filled here.
        receiver.withNetworkingConfiguration(UniversalModulesKt.buildAuthModule(new NetworkingConfigurator(application)));
    }

    @Override
    public Unit invoke(UniversalApplicationConfiguration.Builder receiver) {
        this.configure(receiver);
        return Unit.INSTANCE;
    }

    public ApplicationConfigurator(ZaldedorApplication application) {
        super(1);
        this.application = application;
    }
}
