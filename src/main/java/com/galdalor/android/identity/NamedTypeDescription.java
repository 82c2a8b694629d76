/*
 * Type description that reports only the name given at construction; getDeclaredAnnotations
 * returns a new net.bytebuddy.description.annotation.g on every call.
 */
package com.galdalor.android.identity;

public final class NamedTypeDescription extends TypeDescriptionBase {

    private final String name;

    public NamedTypeDescription(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public net.bytebuddy.description.annotation.AnnotationList getDeclaredAnnotations() {
        return new net.bytebuddy.description.annotation.g();
    }


}
