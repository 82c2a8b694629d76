/*
 * Wraps a list of menu sections behind a private constructor.
 */
package com.galdalor.android.identity

internal data class MenuSections private constructor(val sections: List<MenuSection>)
