/*
 * Koin definition block that builds the BottomMenuActionHandler for the main activity. On each
 * call it resolves eight dependencies from the given scope: the dialog presenter, navigation
 * controller, toast presenter, authentication use case, storage, locale manager, repository action
 * and resettable dependency. It pairs them with a weak reference to the activity captured at
 * construction. invoke adapts the untyped two-argument call to createScreenModel.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainScreenModelFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public MainScreenModelFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final BottomMenuActionHandler createScreenModel(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The handler's weak reference does not by itself keep the activity alive, and get() on it
        // can return null once the activity is collected.
        WeakReference weakReference = new WeakReference(this.activity);
        // Each dependency is fetched with no qualifier and no parameters, and the argument order
        // must match the handler's constructor. A type with no definition in the scope makes
        // scope.get throw.
        return new BottomMenuActionHandler(weakReference, (DialogPresenter) scope.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), (TextSource) null, (Function0) null), (NavController) scope.get(Reflection.getOrCreateKotlinClass(NavController.class), (TextSource) null, (Function0) null), (BrandToastPresenter) scope.get(Reflection.getOrCreateKotlinClass(BrandToastPresenter.class), (TextSource) null, (Function0) null), (AuthenticationUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), (TextSource) null, (Function0) null), (StorageComponent) scope.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), (TextSource) null, (Function0) null), (AppLocaleManager) scope.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), (TextSource) null, (Function0) null), (CommonRepositoryAction) scope.get(Reflection.getOrCreateKotlinClass(CommonRepositoryAction.class), (TextSource) null, (Function0) null), (Resettable) scope.get(Reflection.getOrCreateKotlinClass(Resettable.class), (TextSource) null, (Function0) null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createScreenModel((Scope) obj, (DefinitionParameters) obj2);
    }
}
