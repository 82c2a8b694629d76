package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.Backbase;
import com.galdalor.android.card_management_extension.data.api.CardManagementApiDataSourceImpl;
import com.galdalor.android.clients.common.ResponseBodyParser;

import java.net.URI;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for the card management API data source. It is wired to the API root taken from the
 * current configuration.
 */
public final class CardManagementDataSourceFactory extends Lambda implements BinaryFunction {
    public static final CardManagementDataSourceFactory INSTANCE = new CardManagementDataSourceFactory();

    public CardManagementDataSourceFactory() {
        super(2);
    }

    @NotNull
    public final CardManagementApiDataSource create(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        // The base URL is read anew for each data source. URI.create throws
        // IllegalArgumentException if apiRoot is not a valid URI.
        URI baseUrl = URI.create(Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getApiRoot());
        Backbase backbase = Backbase.requireInstance();
        ResponseBodyParser responseStringParser = (ResponseBodyParser) $this$factory.get(Reflection.d(ResponseBodyParser.class), null, null);
        Context provideContext = (Context) $this$factory.get(Reflection.d(Context.class), null, null);
        // Each data source gets a new network data provider, built from the Koin-provided Context.
        LoggingNetworkDBSDataProvider networkDataProvider = new LoggingNetworkDBSDataProvider(provideContext);
        Intrinsics.o(baseUrl, "create(Backbase.requireI…nceConfiguration.apiRoot)");
        Intrinsics.o(backbase, "requireInstance()");
        return new CardManagementApiDataSourceImpl(baseUrl, backbase, networkDataProvider, responseStringParser);

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope2) p1, (ParametersHolder) p2);
    }

}
