/*
 * Presents several CompositeScope instances as one: lookups by name or filter go to every inner
 * scope in array order and their results are merged, name sets are unioned, and recordLookup is
 * forwarded to each scope. Classifier lookup differs and can stop at the first suitable hit.
 * Instances come only from the Factory. It returns the empty scope for no scopes, the sole scope
 * itself for one, and a ChainedMemberScope only for two or more.
 */
package com.galdalor.android.identity

/**
 * Union of given member scopes.
 */
class ChainedMemberScope private constructor(private val debugName: String, private val scopes: Array<CompositeScope>) :
    CompositeScope {
    override fun toString(): String {
        return debugName
    }

    override fun getContributedFunctions(
        name: Name,
        location: HasLocation,
    ): Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> {
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedFunctions(name, location)
        }

        // The accumulator starts as null, so CollectionMerger.merge sees no earlier result for the
        // first scope; a null still left after the loop is replaced with an empty set.
        var set: Collection<kotlin.reflect.jvm.internal.impl.descriptors.g>? = null
        for (scope in scopes) {
            set = CollectionMerger.merge(set, scope.getContributedFunctions(name, location))
        }
        return set ?: emptySet()
    }

    override fun getContributedVariables(name: Name, location: HasLocation): Collection<PropertyDescriptor> {
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedVariables(name, location)
        }

        var set: Collection<PropertyDescriptor>? = null
        for (scope in scopes) {
            set = CollectionMerger.merge(set, scope.getContributedVariables(name, location))
        }
        return set ?: emptySet()
    }

    override fun getContributedClassifier(name: Name, location: HasLocation): CallableDescriptor? {
        // The first result that is not an actual ModalClassDescriptor wins; otherwise the first one found is kept.
        var actual: CallableDescriptor? = null
        for (scope in scopes) {
            val scopeResult = scope.getContributedClassifier(name, location) ?: continue
            // Example: if the first scope returns an actual ModalClassDescriptor and the second a
            // plain descriptor, the second is returned; if every hit is an actual
            // ModalClassDescriptor, the first of them is returned after the loop.
            if (scopeResult !is ModalClassDescriptor || !scopeResult.isActual()) {
                return scopeResult
            }
            if (actual == null) {
                actual = scopeResult
            }
        }
        return actual
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: SingleArgBlock<Name, Boolean>,
    ): Collection<CallableMemberDescriptor3> {
        when (scopes.size) {
            0 -> return emptyList()
            1 -> return scopes[0].getContributedDescriptors(kindFilter, nameFilter)
        }

        var allDescriptors: Collection<CallableMemberDescriptor3>? = null
        for (scope in scopes) {
            val descriptors = scope.getContributedDescriptors(kindFilter, nameFilter)
            allDescriptors = CollectionMerger.merge(allDescriptors, descriptors)
        }
        return allDescriptors ?: emptySet()
    }

    override fun getFunctionNames(): Set<Name> {
        // LinkedHashSet keeps names in first-seen scope order and keeps a name only once when
        // several scopes offer it.
        val names = LinkedHashSet<Name>()
        for (scope in scopes) {
            names.addAll(scope.functionNames)
        }
        return names
    }

    override fun getVariableNames(): Set<Name> {
        val names = LinkedHashSet<Name>()
        for (scope in scopes) {
            names.addAll(scope.variableNames)
        }
        return names
    }

    override fun getClassifierNames(): Set<Name>? {
        return ClassifierNameUnion.of(scopes.asIterable())
    }

    /**
     * Every inner scope records the lookup, not just the one that would answer it.
     */
    override fun recordLookup(name: Name, location: HasLocation) {
        for (scope in scopes) {
            scope.recordLookup(name, location)
        }
    }

    companion object Factory {
        /**
         * @param debugName name for debug purposes
         * @param scopes list of scopes
         */
        fun create(debugName: String, scopes: List<CompositeScope>): CompositeScope {
            return when (scopes.size) {
                0 -> CompositeScope.Empty
                // A single scope is returned unwrapped, so debugName is dropped in that case.
                1 -> scopes.get(0)
                else -> ChainedMemberScope(debugName, scopes.toTypedArray())
            }
        }

        fun createFlattened(debugName: String, scopes: Iterable<CompositeScope>): CompositeScope {
            val flattened = CompactList<CompositeScope>()
            for (s in scopes) {
                // Identity check: only the shared Empty instance is skipped.
                if (s === CompositeScope.Empty) continue
                // Only one level is spliced: the inner scopes of a chained argument are copied as
                // they stand, without further unwrapping.
                if (s is ChainedMemberScope) {
                    flattened.addAll(s.scopes)
                } else {
                    flattened.add(s)
                }
            }
            return create(debugName, flattened)
        }
    }
}
