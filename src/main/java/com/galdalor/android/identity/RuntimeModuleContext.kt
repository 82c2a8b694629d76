/*
 * Builds a runtime module for a class loader and keeps it together with a component registry. The
 * registry pairs the bootstrap's components with the same class finder. The private constructor
 * leaves create as the only way to get an instance.
 */
package com.galdalor.android.identity

internal class RuntimeModuleContext private constructor(
    val module: RuntimeModule,
    val components: ComponentRegistry,
) {
    /**
     * Computed from the module on every read, not cached.
     */
    val builtIns: ModuleDescriptor get() = module.builtIns()

    companion object {
        fun create(classLoader: ClassLoader): RuntimeModuleContext {
            val moduleFinder = ClassLoaderFinder(classLoader)
            // Module classes are found and loaded through the given loader, but components are
            // looked up through the loader that loaded Unit.
            val bootstrap =
                ModuleBootstrap.instance.create(
                    finder = moduleFinder,
                    componentFinder = ClassLoaderFinder(Unit::class.java.classLoader),
                    loader = SingleClassLoader(classLoader),
                    label = "runtime module for $classLoader",
                    errorHandler = ModuleSetupDefaults.errorHandler,
                    config = ModuleSetupPolicies.policy,
                )
            val module = bootstrap.moduleData().module()
            val components = bootstrap.components()
            return RuntimeModuleContext(
                module = module,
                components = ComponentRegistry(components, moduleFinder),
            )
        }
    }
}
