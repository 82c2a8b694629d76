/*
 * Builds the composite member scope for a package view. An empty package yields the shared
 * CompositeScope.Empty instance. Otherwise each child's scope is collected and sorted with a
 * ScopeComparator built from the scope class and package name. The sorted scopes are then chained
 * into one scope labelled with a debug name naming both.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PackageViewScopeProvider extends LambdaBase implements Function0 {
    final PackageScope packageScope;

    public PackageViewScopeProvider(PackageScope packageScope) {
        super(0);
        this.packageScope = packageScope;
    }

    @Override
    @NotNull
    public final CompositeScope invoke() {
        CompositeScope result;
        if(this.packageScope.isEmpty()) {
            result = CompositeScope.Empty.INSTANCE;
        } else {
            Iterable children = this.packageScope.getChildren();
            // The 10 is only an initial capacity hint; the list still grows to hold one scope per
            // child.
            Collection scopes = new ArrayList(IterableUtilsKt.collectionSizeOrDefault(children, 10));

            for (ScopedItem item : (Iterable<ScopedItem>) children) {
                scopes.add(item.getScope());
            }

            // The sort makes the chain's order depend on the comparator, not on the order in which
            // the children are iterated.
            List sortedScopes = CollectionsKt.sortedWith(scopes, new ScopeComparator(this.packageScope.getScopeClass(), this.packageScope.getPackageName()));
            String debugName = "package view scope for " + this.packageScope.getPackageName() + " in " + this.packageScope.getScopeClass().getName();
            result = ChainedMemberScope.Companion.create(debugName, sortedScopes);
        }

        return result;
    }
}
