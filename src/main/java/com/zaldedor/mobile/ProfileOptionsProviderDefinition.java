package com.zaldedor.mobile;

import com.galdalor.android.client.userprofile.UserProfileClient;
import org.koin.core.scope.Scope;
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase;
import com.zaldedor.mobile.userprofile.domain.usecase.GetOptionsUseCaseImpl;
import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Exposes GetOptionsUseCaseImpl through the GetOptionsUseCase type and depends on UserProfileClient and
 * UserContextSelectorAccessControlUseCase.
 */
public final class ProfileOptionsProviderDefinition extends Lambda implements Function2 {
    public static final ProfileOptionsProviderDefinition INSTANCE = new ProfileOptionsProviderDefinition();

    public ProfileOptionsProviderDefinition() {
        super(2);
    }

    @NotNull
    public final GetOptionsUseCase create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // UserProfileClient is resolved before the user context use case, left to right. GetOptionsUseCaseImpl receives them in that
        // order, so swapping the lookups means swapping the constructor parameters too.
        return new GetOptionsUseCaseImpl((UserProfileClient) scope.get(Reflection.getOrCreateKotlinClass(UserProfileClient.class), null, null), (UserContextSelectorAccessControlUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserContextSelectorAccessControlUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
