package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the workspaces journey: definitions declared in `scope<WorkspacesScope>` live as long as
 * that scope.
 */
interface WorkspacesScope
