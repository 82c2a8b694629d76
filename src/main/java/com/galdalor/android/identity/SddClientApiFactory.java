package com.galdalor.android.identity;

import android.content.Context;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.sddclient.api.SddClientApi;

import java.net.URI;

import org.jetbrains.annotations.NotNull;

public final class SddClientApiFactory extends LambdaBase implements BinaryFunction {
    final Backbase backbase;
    final ZaldedorApplication newInstance$zaldedorApplication;

    public SddClientApiFactory(Backbase backbase, ZaldedorApplication zaldedorApplication) {
        super(2);
        this.backbase = backbase;
        this.newInstance$zaldedorApplication = zaldedorApplication;
    }

    @NotNull
    public final SddClientApi create(@NotNull Scope2 scope, @NotNull v26 parametersHolder) {
        try {
            Intrinsics.p(scope, "$this$single");
            Intrinsics.p(parametersHolder, "it");
            Context context = ClientFactory3.getContext(scope);
            return new SddClientApi(
                    context,
                    (com.squareup.moshi.w) scope.get(aqe.d(com.squareup.moshi.w.class), null, null),
                    (ResponseBodyParser) scope.get(aqe.d(ResponseBodyParser.class), null, null),
                    new URI(ParcelHelper.concat(
                            this.backbase.getConfiguration().getExperienceConfiguration().getApiRoot(),
                            "/sdd-integration-service/v1")),
                    new LoggingNetworkDBSDataProvider(this.newInstance$zaldedorApplication),
                    this.backbase);
        } catch (Throwable throwable) {
            // Rethrown as is, so callers see the original exception rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.galdalor.android.identity.BinaryFunction
    public Object invoke(Object obj, Object obj2) {
        return create((Scope2) obj, (v26) obj2);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
