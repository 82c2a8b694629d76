package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.galdalor.android.identity.AppLocaleManager;
import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.ContextWrapperFactory;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.LanguageContextWrapper;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a LanguageContextWrapper, exposed as ContextWrapperFactory, from the AppLocaleManager and
 * BrandStorage bindings.
 */
public final class AccountRepositoryDefinition extends LambdaBase implements BinaryFunction {
    public static final AccountRepositoryDefinition INSTANCE = new AccountRepositoryDefinition();

    public AccountRepositoryDefinition() {
        super(2);
    }

    @NotNull
    public final ContextWrapperFactory invoke(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new wrapper is made on every call. It holds whatever instances the scope returns for
        // those two types.
        return new LanguageContextWrapper((AppLocaleManager) $receiver.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null), (BrandStorage) $receiver.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope2) obj, (ParametersHolder) obj2);
    }
}
