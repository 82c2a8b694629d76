/*
 * Assembles a new PaymentsComponents on every invoke from the services held by a
 * UsercentricsDependencies graph. It first builds four collaborators over the graph's shared HTTP
 * client, API config and serializer: a consents history fetcher, a settings loader, a GraphQL
 * consent saver and a validation mapper. These go, with the graph's context, dispatcher, consent
 * storage, logger and transaction handler, into the PaymentsComponents constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DependencyGraphLambda extends x0a implements v88 {
    final UsercentricsDependencies graph;

    public DependencyGraphLambda(UsercentricsDependencies usercentricsDependencies) {
        super(0);
        this.graph = usercentricsDependencies;
    }

    @Override
    @NotNull
    public final PaymentsComponents invoke() {
        // ApiConfig, PaymentsSettings, ConsentStorage and TransactionHandler are read through
        // getValue() and cast at each use, so every invoke takes whatever those holders return at
        // call time.
        ConsentsHistoryFetcher historyFetcher = new ConsentsHistoryFetcher(this.graph.getHttpClient(), (ApiConfig) this.graph.getApiConfig().getValue(), this.graph.getSerializer());
        ControllerSettingsLoader settingsLoader = new ControllerSettingsLoader(this.graph.getHttpClient(), (ApiConfig) this.graph.getApiConfig().getValue(), this.graph.getSerializer(), (PaymentsSettings) this.graph.getPaymentsSettings().getValue());
        GraphQLConsentSaver consentSaver = new GraphQLConsentSaver(this.graph.getHttpClient(), (ApiConfig) this.graph.getApiConfig().getValue(), this.graph.getSerializer());
        ValidationMapper validationMapper = new ValidationMapper(this.graph.getHttpClient(), (ApiConfig) this.graph.getApiConfig().getValue(), this.graph.getSerializer(), this.graph.getValidator());
        // Argument order must match the PaymentsComponents constructor: context and dispatcher
        // come first, then the four collaborators, storage, logger and transaction handler.
        return new PaymentsComponents(this.graph.getContext(), this.graph.getDispatcher(), historyFetcher, settingsLoader, consentSaver, validationMapper, (ConsentStorage) this.graph.getConsentStorage().getValue(), this.graph.getLogger(), (TransactionHandler) this.graph.getTransactionHandler().getValue());
    }
}
