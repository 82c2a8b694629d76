/*
 * Opt-in marker that callers of the navigation-menu APIs must explicitly accept.
 */
package com.galdalor.android.retail.journey.app.common.menu

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalNavMenu
