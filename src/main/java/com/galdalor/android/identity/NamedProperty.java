/*
 * Immutable holder that pairs a property name with a no-argument getter and a one-argument setter.
 * The constructor requires all three to be non-null, and the accessors return them as given
 * without calling them.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class NamedProperty {
    @NotNull
    private final Function0 propertyGetter;

    @NotNull
    private final String propertyName;

    @NotNull
    private final Function1 propertySetter;

    public NamedProperty(@NotNull String name, @NotNull Function0 getter, @NotNull Function1 setter) {
        Intrinsics.p(name, "name");
        Intrinsics.p(getter, "getter");
        Intrinsics.p(setter, "setter");
        this.propertyName = name;
        this.propertyGetter = getter;
        this.propertySetter = setter;
    }

    @NotNull
    public final Function0 getPropertyGetter() {
        return this.propertyGetter;
    }

    @NotNull
    public final String getPropertyName() {
        return this.propertyName;
    }

    @NotNull
    public final Function1 getPropertySetter() {
        return this.propertySetter;
    }
}
