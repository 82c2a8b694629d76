/*
 * Describes a loaded reflective Constructor in Byte Buddy's method description model, reading the
 * name, modifiers, descriptor and declaring type directly from it. Answers specific to
 * constructors are fixed: the internal name is <init>, the return type is one shared generic
 * constant, there is no annotation default, and it is never a type initializer. Declared
 * annotations, parameters and parameter annotations are computed on first use and then kept in
 * transient fields.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;

import javax.annotation.Nonnull;

import net.bytebuddy.build.CachedReturnPlugin$Enhance;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.AlwaysNull;

public final class LoadedConstructorDescription extends AbstractLoadedMethodDescription implements ConstructorShape {
    /**
     * Each cache is empty until its getter first runs; being transient, these fields are skipped
     * by Java serialization.
     */
    private transient net.bytebuddy.description.annotation.i declaredAnnotationsCache;
    private transient ParameterDescriptionList parametersCache;
    private transient Annotation[][] parameterAnnotationsCache;

    public LoadedConstructorDescription(Constructor<?> member) {
        super(member);
    }

    @Override
    public net.bytebuddy.description.type.r3.b getDeclaredTypeGeneric() {
        return new net.bytebuddy.description.type.c4((Constructor) this.member);
    }

    @Override
    public net.bytebuddy.description.type.r3.b getDeclaringTypeGeneric() {
        return net.bytebuddy.description.type.z3.z((GenericDeclaration) this.member);
    }

    @Override
    public boolean represents(Constructor<?> constructor) {
        // An equal Constructor matches directly; otherwise the argument is wrapped in a new
        // description and compared with equals.
        if (((Constructor) this.member).equals(constructor)) {
            return true;
        }
        return equals(new LoadedConstructorDescription(constructor));
    }

    @Override
    @AlwaysNull
    public AnnotationValue getDefaultValue() {
        // Constructors carry no annotation default value.
        return AnnotationValue.UNDEFINED;
    }

    @Override
    public boolean declaresMethod(Method method) {
        // A constructor description never declares a Method; Constructor arguments go through
        // represents instead.
        return false;
    }

    @Override
    public boolean isConstructor() {
        return true;
    }

    @Override
    public int getModifiers() {
        return ((Constructor) this.member).getModifiers();
    }

    @Override
    public boolean isSynthetic() {
        return ((Constructor) this.member).isSynthetic();
    }

    @Override
    @Nonnull
    public TypeDefinition asTypeDefinition() {
        // The type definition of a constructor is its declaring type.
        return getDeclaringTypeDescription();
    }

    @Override
    @CachedReturnPlugin$Enhance("declaredAnnotations")
    public net.bytebuddy.description.annotation.i getDeclaredAnnotations() {
        net.bytebuddy.description.annotation.i iVar;
        // The annotation list is built only while the cache is empty; on later calls iVar stays
        // null, so the stored list is returned.
        if (this.declaredAnnotationsCache == null) {
            iVar = new net.bytebuddy.description.annotation.h(((Constructor) this.member).getDeclaredAnnotations());
        } else {
            iVar = null;
        }
        if (iVar == null) {
            iVar = this.declaredAnnotationsCache;
        } else {
            this.declaredAnnotationsCache = iVar;
        }
        return iVar;
    }

    @Override
    public String getDescriptor() {
        return TypeDescriptors.getConstructorDescriptor((Constructor) this.member);
    }

    @Override
    public String getName() {
        // Reflection gives the declaring class's name here, unlike getInternalName, which returns
        // <init>.
        return ((Constructor) this.member).getName();
    }

    @Override
    @CachedReturnPlugin$Enhance("parameters")
    public ParameterDescriptionList getParameters() {
        ParameterDescriptionList parameterList;
        // Same lazy pattern: ReflectionDispatcher builds the list once from the Constructor and
        // this description, and later calls return the stored list.
        if (this.parametersCache == null) {
            parameterList = ReflectionDispatcher.forConstructorWith((Constructor) this.member, this);
        } else {
            parameterList = null;
        }
        if (parameterList == null) {
            parameterList = this.parametersCache;
        } else {
            this.parametersCache = parameterList;
        }
        return parameterList;
    }

    @Override
    public TypeDescription.Generic getReturnType() {
        // Every constructor reports the same fixed generic constant as its return type.
        return TypeDescription.Generic.G;
    }

    @Override
    @CachedReturnPlugin$Enhance("parameterAnnotations")
    public Annotation[][] getParameterAnnotations() {
        Annotation[][] annotationArr;
        // The array from reflection is stored and returned as is, so after the first call every
        // caller gets the same array instance.
        if (this.parameterAnnotationsCache == null) {
            annotationArr = ((Constructor) this.member).getParameterAnnotations();
        } else {
            annotationArr = null;
        }
        if (annotationArr == null) {
            annotationArr = this.parameterAnnotationsCache;
        } else {
            this.parameterAnnotationsCache = annotationArr;
        }
        return annotationArr;
    }

    @Override
    public String getInternalName() {
        return "<init>";
    }

    @Override
    public boolean isTypeInitializer() {
        return false;
    }

    @Override
    @Nonnull
    public TypeDescription getDeclaringTypeDescription() {
        return net.bytebuddy.description.type.q.m2(((Constructor) this.member).getDeclaringClass());
    }
}
