/*
 * Builds a Koin module whose body runs the given declaration block against the module being
 * created.
 */
package com.galdalor.android.identity

import org.koin.dsl.ModuleDeclaration
import org.koin.core.module.Module
import org.koin.dsl.module

inline fun <reified T> createModule(noinline declarations:
        ModuleDeclaration): Module {
    return module { declarations(this) }
}
