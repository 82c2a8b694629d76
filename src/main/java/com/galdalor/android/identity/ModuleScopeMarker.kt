package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the locale selector module: definitions declared in `scope<ModuleScopeMarker>` live as long as
 * that scope.
 */
interface ModuleScopeMarker
