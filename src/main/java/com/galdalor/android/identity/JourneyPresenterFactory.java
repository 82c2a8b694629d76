/*
 * Acts as a Koin factory lambda that builds a new JourneyPresenter each time it is invoked. The
 * activity given to the constructor supplies both the presenter's activity and its lifecycle
 * coroutine scope. The navigation controller, theme dispatcher, dialog presenter, locale manager,
 * config repository and suspend repository are all fetched from the Koin scope passed in.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.DialogPresenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class JourneyPresenterFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public JourneyPresenterFactory(MainActivity mainActivity) {
        // Arity 2: the scope and the definition parameters.
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final JourneyPresenter create(@NotNull Scope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each scope.get passes no qualifier and no parameters, so Koin resolves the default
        // definition for that type. A type with no definition makes the call throw.
        return new JourneyPresenter(
                (NavController) scope.get(Reflection.getOrCreateKotlinClass(NavController.class), null, null),
                this.activity, LifecycleOwnerKt.getLifecycleScope(this.activity),
                (ThemeChangeDispatcher) scope.get(Reflection.getOrCreateKotlinClass(ThemeChangeDispatcher.class), null, null),
                (DialogPresenter) scope.get(Reflection.getOrCreateKotlinClass(DialogPresenter.class), null, null),
                (AppLocaleManager) scope.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null),
                (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null),
                (SuspendRepository) scope.get(Reflection.getOrCreateKotlinClass(SuspendRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
