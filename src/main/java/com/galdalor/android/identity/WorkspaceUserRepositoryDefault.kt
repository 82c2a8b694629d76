package com.galdalor.android.identity

import com.galdalor.android.plugins.storage.StorageComponent

/**
 * Creates a new repository per call over the scope's StorageComponent; the parameters are unused.
 */
public object WorkspaceUserRepositoryDefault : BinaryFunction<Scope, ParametersHolder, WorkspaceUserRepository> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): WorkspaceUserRepository {
        return WorkspaceUserRepository(scope.get<StorageComponent>())
    }
}
