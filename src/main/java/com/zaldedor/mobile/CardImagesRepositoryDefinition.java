package com.zaldedor.mobile;

import com.galdalor.android.card_images.client.api.CardImagesClientApi;
import com.galdalor.android.identity.CardImagesDataSource;
import com.galdalor.android.identity.CardImagesUseCase;
import com.galdalor.android.identity.CardImagesUseCaseImpl;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.StringKeyedRegistry;
import com.galdalor.android.identity.ThemeProvider;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a CardImagesUseCaseImpl, returned as CardImagesUseCase, from three dependencies of the
 * calling scope and the default card images.
 */
public final class CardImagesRepositoryDefinition extends Lambda implements Function2 {
    public static final CardImagesRepositoryDefinition INSTANCE = new CardImagesRepositoryDefinition();

    public CardImagesRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final CardImagesUseCase invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The scoped label is only the name reported for a null receiver. The lookups below all go
        // through this receiver.
        Intrinsics.checkNotNullParameter(scope, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor order is client API, data source, StringKeyedRegistry, then
        // ThemeProvider. The data source (default card images) is registered nowhere, so it is
        // made here; the others are the unqualified bindings of their types.
        return new CardImagesUseCaseImpl((CardImagesClientApi) scope.get(Reflection.getOrCreateKotlinClass(CardImagesClientApi.class), null, null), new CardImagesDataSource(), (StringKeyedRegistry) scope.get(Reflection.getOrCreateKotlinClass(StringKeyedRegistry.class), null, null), (ThemeProvider) scope.get(Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
