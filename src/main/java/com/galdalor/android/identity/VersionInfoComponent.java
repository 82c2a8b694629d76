/*
 * Builds a version string from name/value pairs. The constructor formats the injected set once
 * into "first/second" tokens separated by spaces. Each getVersionInfo call appends the registry's
 * current pairs in the same format. getComponent registers the type as a VersionProvider that
 * requires NamedValue2 entries, and createInstance gathers all of them from the container.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.Set;

public final class VersionInfoComponent implements VersionProvider {
    private final String name;
    private final ComponentRegistry registry;

    public VersionInfoComponent(Set<NamedValue2> names, ComponentRegistry registry) {
        this.name = describe(names);
        this.registry = registry;
    }

    public static VersionProvider create(ResolutionContext container) {
        return VersionInfoComponent.createInstance(container);
    }

    public static ComponentRegistration getComponent() {
        return ComponentRegistration.builder(VersionProvider.class).dependsOn(DependencyRef.required(NamedValue2.class)).withFactory(new ComponentRegistrarDispatcher(7)).build();
    }

    private static VersionProvider createInstance(ResolutionContext container) {
        return new VersionInfoComponent(container.getAll(NamedValue2.class), ComponentRegistry.getInstance());
    }

    private static String describe(Set<NamedValue2> components) {
        // Pairs (a,1) and (b,2) give "a/1 b/2" in the set's iteration order; no space follows the
        // last pair, and an empty set gives "".
        StringBuilder versionString = new StringBuilder();
        Iterator<NamedValue2> iterator = components.iterator();
        while (iterator.hasNext()) {
            NamedValue2 component = iterator.next();
            versionString.append(component.getFirst());
            versionString.append('/');
            versionString.append(component.getSecond());
            if (iterator.hasNext()) {
                versionString.append(' ');
            }
        }
        return versionString.toString();
    }

    @Override
    public String getVersionInfo() {
        // With no registry pairs the stored string is returned alone, so no trailing space is
        // added.
        if (registry.getNamedValues().isEmpty()) {
            return name;
        }
        return name + ' ' + describe(registry.getNamedValues());
    }
}
