package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for PocketTransactionsViewModel.
 */
public final class PocketTransactionsViewModelDefinition extends LambdaBase implements BinaryFunction {
    public static final PocketTransactionsViewModelDefinition INSTANCE = new PocketTransactionsViewModelDefinition();

    public PocketTransactionsViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final PocketTransactionsViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // Parameter 0 must be PocketDetailsEntryParams. EventSink is looked up with getOrNull, so
        // the view model must cope with no sink being registered.
        return new PocketTransactionsViewModel(ClientFactory3.getContext(scope2),
                (OtpDataSource) scope2.get(Reflection.classOf(OtpDataSource.class), null, null),
                (EventSink) scope2.getOrNull(Reflection.classOf(EventSink.class), null, null),
                (PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null),
                (DispatcherScope) scope2.get(Reflection.classOf(DispatcherScope.class), null, null),
                (PocketDetailsEntryParams) parametersHolder.get(0));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
