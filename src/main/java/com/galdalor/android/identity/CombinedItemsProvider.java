/*
 * Returns a member scope's own declarations followed by the declarations it imports, as a
 * zero-argument function.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CombinedItemsProvider extends LambdaBase implements NoArgFunction {
    final FunctionClassMemberScopeBase repository;

    public CombinedItemsProvider(FunctionClassMemberScopeBase repository) {
        this.repository = repository;
        super(0);
    }

    @Override
    @NotNull
    public final List<CallableMemberDescriptor3> invoke() {
        List ownDeclarations = repository.getOwnDeclarations();
        // The imported list is computed from the own list just fetched, so the own list is read
        // first, and the result keeps own entries ahead of imported ones.
        List toBeImported = FunctionClassMemberScopeBase.getImportedDeclarations(repository, ownDeclarations);
        return CollectionOps.concat(ownDeclarations, toBeImported);
    }
}
