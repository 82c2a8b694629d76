package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.zaldedor.mobile.common.utils.DispatcherHandler;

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
    public final DialogPresenter invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {

        Intrinsics.checkParameterIsNotNull($this$single, "$this$single");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The presenter holds the activity only weakly, so it does not keep the activity from
        // being collected and may find it gone. DispatcherHandler must be resolvable from the
        // scope.
        return new DialogPresenter(new WeakReference<>(this.activity), (DispatcherHandler) $this$single.get(Reflection.getOrCreateKotlinClass(DispatcherHandler.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object it) {
        return invoke((Scope) scope, (DefinitionParameters) it);
    }
}
