package com.zaldedor.mobile;

import com.galdalor.android.card_images.client.api.CardImagesClientApi;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.CardImagesDataSource;
import com.galdalor.android.identity.CardImagesUseCase;
import com.galdalor.android.identity.CardImagesUseCaseImpl;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.StringKeyedRegistry;
import com.galdalor.android.identity.ThemeProvider;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a CardImagesUseCaseImpl, returned as CardImagesUseCase, from four dependencies of the
 * calling scope.
 */
public final class CardImagesRepositoryDefinition extends LambdaBase implements BinaryFunction {
    public static final CardImagesRepositoryDefinition INSTANCE = new CardImagesRepositoryDefinition();

    public CardImagesRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final CardImagesUseCase invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        // The scoped label is only the name reported for a null receiver. The lookups below all go
        // through this receiver.
        Intrinsics.checkNotNullParameter($receiver, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor order is client API, data source, StringKeyedRegistry, then
        // ThemeProvider. Each argument is the unqualified binding of its type, and each is cast to
        // that type.
        return new CardImagesUseCaseImpl((CardImagesClientApi) $receiver.get(Reflection.getOrCreateKotlinClass(CardImagesClientApi.class), null, null), (CardImagesDataSource) $receiver.get(Reflection.getOrCreateKotlinClass(CardImagesDataSource.class), null, null), (StringKeyedRegistry) $receiver.get(Reflection.getOrCreateKotlinClass(StringKeyedRegistry.class), null, null), (ThemeProvider) $receiver.get(Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
