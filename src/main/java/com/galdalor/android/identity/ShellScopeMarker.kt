package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the app shell: definitions declared in `scope<ShellScopeMarker>` live as long as
 * that scope.
 */
interface ShellScopeMarker
