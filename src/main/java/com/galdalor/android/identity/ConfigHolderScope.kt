package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the settings configuration (ConfigHolder3): definitions declared in `scope<ConfigHolderScope>` live as long as
 * that scope.
 */
interface ConfigHolderScope
