package com.galdalor.android.identity

import com.galdalor.android.Backbase
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import org.koin.core.module.Module

/**
 * Module body of the SDK's own objects: the running [Backbase] instance, its registered
 * [EncryptedStorage] plugin and that plugin's [StorageComponent]. All are factories, so each lookup
 * reads the current SDK state.
 */
class BackbaseModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { Backbase.requireInstance() }
        // Resolution throws NullPointerException when no EncryptedStorage plugin is registered.
        module.factory { get<Backbase>().getRegisteredPlugin(EncryptedStorage::class.java)!! }
        module.factory<StorageComponent> { get<EncryptedStorage>().storageComponent }
    }
}
