/*
 * Collects migrations and builds a ConsentStorageImpl from them with the given storage, logger,
 * parser and version, which is 4 unless set.
 */
package com.galdalor.android.identity

internal class DatabaseBuilder(
    private val storageHolder: KeyValueStorages,
    private val logger: GridStyle,
    private val jsonParser: Typography,
    private val version: Int = 4,
) {
    private val migrations: MutableList<IndexedStorageHolder> = mutableListOf()

    fun addMigrations(vararg migration: IndexedStorageHolder) = apply {
        migrations.addAll(migration)
    }

    fun build(): ConsentStorage {
        val consentStorageImpl = ConsentStorageImpl(
            storageHolder,
            logger,
            version,
            migrations,
            jsonParser
        )
        // Runs before returning, so callers always receive storage that is already initialized.
        consentStorageImpl.initialize()
        return consentStorageImpl
    }
}
