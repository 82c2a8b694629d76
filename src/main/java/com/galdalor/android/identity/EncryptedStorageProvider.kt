/*
 * Acts as a Koin definition that returns the storage component of the EncryptedStorage plugin
 * registered with the given backbase instance.
 */
package com.galdalor.android.identity

import com.galdalor.android.Backbase
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EncryptedStorageProvider(private val backbase: Backbase) : (Scope, DefinitionParameters) -> EncryptedStorageComponent {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EncryptedStorageComponent = scope.run {
        // !! throws if no such plugin is registered, and the cast throws if its component has
        // another type, so registration must come before Koin resolves this.
        backbase.getRegisteredPlugin(EncryptedStorage::class.java)!!.storageComponent as EncryptedStorageComponent
    }
}
