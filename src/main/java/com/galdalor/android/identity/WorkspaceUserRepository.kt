package com.galdalor.android.identity

import com.galdalor.android.plugins.storage.StorageComponent

/**
 * Keeps the workspace the user last selected (JourneyDependencies.workspaceUserRepository), so the workspaces
 * journey can reopen it. The id is stored in the given [StorageComponent] under [KEY_SELECTED_WORKSPACE].
 */
class WorkspaceUserRepository(private val storage: StorageComponent) {

    /** The id of the selected workspace, or null when none was selected yet. */
    var selectedWorkspaceId: String?
        get() = storage.getItem(KEY_SELECTED_WORKSPACE)
        set(value) {
            if (value == null) storage.removeItem(KEY_SELECTED_WORKSPACE) else storage.setItem(KEY_SELECTED_WORKSPACE, value)
        }

    private companion object {
        const val KEY_SELECTED_WORKSPACE = "workspaces.selectedWorkspaceId"
    }
}
