/*
 * Takes its delegate scope from a lazy value made by the storage manager around getScope, so
 * building waits until first requested.
 */
package com.galdalor.android.identity

class LazyMemberScope @JvmOverloads constructor(
    storageManager: StorageManager = LockBasedStorageManager.NO_LOCKS,
    getScope: () -> CompositeScope
) : ScopeAdapter() {

    private val lazyScope: NotNullLazyValue<CompositeScope> = storageManager.createLazyValue(ScopeInitializer(getScope))

    override fun getDelegateScope(): CompositeScope {
        return lazyScope.invoke()
    }
}
