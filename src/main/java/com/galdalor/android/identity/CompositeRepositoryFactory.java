/*
 * A Koin factory lambda that builds a CardManagementRepositoryImpl from three dependencies
 * resolved in the calling scope: the delivery address mapper, the API data source and the
 * arrangement ID container. In IdentityKoinModule5 the mapper and data source are factories, so
 * each repository gets new ones. The container is a single, so all repositories share it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CompositeRepositoryFactory extends Lambda implements Function2 {

    public static final CompositeRepositoryFactory INSTANCE = new CompositeRepositoryFactory();

    public CompositeRepositoryFactory() {
        super(2);
    }

    @NotNull
    public final CardManagementRepository create(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        CardDeliveryAddressMapper mapper = (CardDeliveryAddressMapper) $this$factory.get(Reflection.getOrCreateKotlinClass(CardDeliveryAddressMapper.class), null, null);
        CardManagementApiDataSource source = (CardManagementApiDataSource) $this$factory.get(Reflection.getOrCreateKotlinClass(CardManagementApiDataSource.class), null, null);
        ArrangementIdContainer ids = (ArrangementIdContainer) $this$factory.get(Reflection.getOrCreateKotlinClass(ArrangementIdContainer.class), null, null);
        // The constructor takes its arguments in the order source, ids, mapper, which differs from
        // the order in which they are fetched above.
        return new CardManagementRepositoryImpl(source, ids, mapper);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

}
