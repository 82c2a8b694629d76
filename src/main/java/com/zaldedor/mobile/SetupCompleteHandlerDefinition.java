/*
 * Builds a SetupCompleteHandler over the EncryptedStorageComponent from the scope.
 * BottomMenuConfigurationDefinition asks the scope for this handler when it builds the bottom
 * menu.
 */
package com.zaldedor.mobile;

import com.zaldedor.mobile.common.utils.SetupCompleteHandler;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single SetupCompleteHandler (setup, PPI, SDD and referral flags) over the encrypted storage.
 */
public final class SetupCompleteHandlerDefinition extends Lambda<SetupCompleteHandler> implements Function2<Scope, DefinitionParameters, SetupCompleteHandler> {
    /**
     * Stateless, so this one instance can serve every registration.
     */
    public static final SetupCompleteHandlerDefinition INSTANCE = new SetupCompleteHandlerDefinition();

    public SetupCompleteHandlerDefinition() {
        super(2);
    }

    @NotNull
    @Override
    public SetupCompleteHandler invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        // The storage is looked up on each invoke; without an EncryptedStorageComponent in the
        // scope the lookup throws and no handler is built.
        return new SetupCompleteHandler(scope.get(EncryptedStorageComponent.class));
    }
}
