package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import com.zaldedor.mobile.MainActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainActivityScopeDefinition extends Lambda implements Function2 {
    final MainActivity activity;

    public MainActivityScopeDefinition(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final DialogPresenter invoke(@NotNull InjectionScope $this$single, @NotNull DefinitionParameters it) {

        Intrinsics.checkParameterIsNotNull($this$single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The presenter holds the activity only weakly, so it does not keep the activity from
        // being collected and may find it gone. ConfigRepository must be resolvable from the
        // scope.
        return new DialogPresenter(new WeakReference<>(this.activity), (ConfigRepository) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object it) {
        return invoke((InjectionScope) scope, (DefinitionParameters) it);
    }
}
