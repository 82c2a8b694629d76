/*
 * StateSource variant whose default state is always CompositeScope.State.DEFAULT; the module
 * descriptor and annotation name go unchanged to the base constructor.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DefaultStateSource extends StateSource {

    public DefaultStateSource(ModuleDescriptor moduleDescriptor, AnnotationName annotationName) {
        super(moduleDescriptor, annotationName);
    }

    @Override
    @NotNull
    public CompositeScope.State getDefaultState() {
        return CompositeScope.State.DEFAULT;
    }
}
