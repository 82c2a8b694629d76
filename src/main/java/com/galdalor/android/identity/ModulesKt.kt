package com.galdalor.android.identity

inline fun <reified T> createModule(noinline declarations:
        KoinModuleInitializer): ModuleBuilder {
    // Runs declarations with the module being built as receiver.
    return buildModule { declarations(this) }
}
