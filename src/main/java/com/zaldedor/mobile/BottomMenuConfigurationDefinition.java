package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.SetupCompleteHandler;
import com.zaldedor.mobile.utils.BottomMenuUtils;
import com.galdalor.android.identity.BottomMenuConfiguration;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the bottom menu: Dashboard, Transfers and More, with Direct Debit second when the
 * SDD option is stored. Being a factory, the option is read again each time the menu is built.
 */
public final class BottomMenuConfigurationDefinition extends Lambda<BottomMenuConfiguration> implements Function2<Scope, DefinitionParameters, BottomMenuConfiguration> {
    public static final BottomMenuConfigurationDefinition INSTANCE = new BottomMenuConfigurationDefinition();

    public BottomMenuConfigurationDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public BottomMenuConfiguration invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return BottomMenuUtils.INSTANCE.createBottomMenuConfiguration(scope.get(SetupCompleteHandler.class));
    }
}
