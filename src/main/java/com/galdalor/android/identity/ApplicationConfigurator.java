package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationConfigurator extends BaseLambda implements Function1 {

    final ZaldedorApplication application;

    /**
     * Hands the receiver three configurations, each built from the same application.
     */
    public final void configure(
        @NotNull com.galdalor.android.retail.journey.app.universal.c.a receiver
    ){
        Intrinsics.checkNotNullParameter(receiver, "$this$UniversalApplicationConfiguration");
        receiver.m(BackbaseSdkFactory.create(new SdkConfigurator(application)));
        receiver.o(com.galdalor.android.retail.journey.app.universal.w0.a(new UniversalJourneyConfigurer(application)));
        receiver.q(NetworkingFactory.create(new NetworkingConfigurator(application)));
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be of that type, or the cast throws ClassCastException.
        this.configure((com.galdalor.android.retail.journey.app.universal.c.a) receiver);
        return UnitValue.INSTANCE;
    }

    public ApplicationConfigurator(ZaldedorApplication application) {
        super(1);
        this.application = application;
    }
}
