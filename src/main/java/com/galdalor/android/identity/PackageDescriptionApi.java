/*
 * Declares the API of a Java package description. It has a name, an internal name and an actual
 * name, declared annotations, and a test of whether a type description belongs to the package. It
 * also fixes the package-info class name and a null placeholder instance.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.annotation.AnnotationSource;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.AlwaysNull;

/**
 * A description of a Java package.
 */
public interface PackageDescriptionApi extends NamedItem, AnnotationSource {

    String PACKAGE_CLASS_NAME = "package-info";

    /**
     * The modifiers of a package-info type.
     */
    int PACKAGE_MODIFIERS = 5632;

    /**
     * Always null; it stands for "no package" where a description is expected.
     */
    @AlwaysNull
    PackageDescriptionApi NULL_INSTANCE = null;

    boolean matchesType(TypeDescription typeDescription);

    @Override
    String getActualName();

    @Override
    AnnotationList getDeclaredAnnotations();

    @Override
    String getName();

    @Override
    String getInternalName();
}
