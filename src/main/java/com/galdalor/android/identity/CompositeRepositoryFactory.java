package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the card management repository from a mapper, an API data source and the shared
 * arrangement id container.
 */
public final class CompositeRepositoryFactory extends Lambda implements BinaryFunction {

    public static final CompositeRepositoryFactory INSTANCE = new CompositeRepositoryFactory();

    public CompositeRepositoryFactory() {
        super(2);
    }

    @NotNull
    public final CardManagementRepository create(@NotNull Scope2 $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$factory");
        Intrinsics.p(it, "it");
        CardDeliveryAddressMapper mapper = (CardDeliveryAddressMapper) $this$factory.get(Reflection.d(CardDeliveryAddressMapper.class), null, null);
        CardManagementApiDataSource source = (CardManagementApiDataSource) $this$factory.get(Reflection.d(CardManagementApiDataSource.class), null, null);
        ArrangementIdContainer ids = (ArrangementIdContainer) $this$factory.get(Reflection.d(ArrangementIdContainer.class), null, null);
        // The constructor takes source, ids, mapper, which is not the lookup order above. Keep the
        // argument order when editing.
        return new CardManagementRepositoryImpl(source, ids, mapper);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope2) p1, (ParametersHolder) p2);
    }

}
