package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the dashboard journey: definitions declared in `scope<DashboardScope>` live as long as
 * that scope.
 */
interface DashboardScope
