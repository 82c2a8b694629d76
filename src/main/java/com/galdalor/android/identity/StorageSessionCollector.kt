/*
 * Copies every session entry returned by owner.storage into the owner through storeEntry, in the
 * iteration order of getSessionEntries, one call per entry.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry

private suspend fun StorageSessionCollector(owner: StorageSessionOwner) {
    val sessionEntries: Iterable<StorageSessionEntry> = owner.storage.getSessionEntries()
    for (sessionEntry in sessionEntries) {
        owner.storeEntry(sessionEntry.e(), sessionEntry.f())
    }
}
