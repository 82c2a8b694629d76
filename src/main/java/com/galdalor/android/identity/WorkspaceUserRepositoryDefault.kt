/*
 * Builder default for the workspaceUserRepository slot: each call creates a new
 * WorkspaceUserRepository from the StorageComponent resolved in the Koin scope, so that component
 * must be bound there.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import com.galdalor.android.plugins.storage.StorageComponent

public object WorkspaceUserRepositoryDefault : Function2<Scope, DefinitionParameters, WorkspaceUserRepository> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): WorkspaceUserRepository {
        return WorkspaceUserRepository(scope.get<StorageComponent>())
    }
}
