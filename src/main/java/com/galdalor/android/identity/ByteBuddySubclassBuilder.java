/*
 * Extends BaseSubclassBuilder with one SubclassConfig that is carried into every copy of the
 * builder, into equality, and into the rebase resolver built in G. The short constructor fills in
 * default components and uses targetType as the original type. createBuilder returns a copy with
 * the supplied components. G prepares the method registry first, derives from it the set passed to
 * the resolver and the compiled field and record-component registries, and hands them all to
 * TypeWriter.Default.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.asm.AsmVisitorWrapper;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.ClassFileLocator;
import net.bytebuddy.dynamic.TypeResolutionStrategy;
import net.bytebuddy.dynamic.VisibilityBridgeStrategy;
import net.bytebuddy.dynamic.scaffold.ClassWriterStrategy;
import net.bytebuddy.dynamic.scaffold.FieldRegistry;
import net.bytebuddy.dynamic.scaffold.InstrumentedType;
import net.bytebuddy.dynamic.scaffold.MethodGraph;
import net.bytebuddy.dynamic.scaffold.MethodRegistry;
import net.bytebuddy.dynamic.scaffold.RecordComponentRegistry;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.dynamic.scaffold.TypeWriter;
import net.bytebuddy.dynamic.scaffold.inline.MethodRebaseResolver;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.attribute.AnnotationRetention;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;
import net.bytebuddy.implementation.attribute.TypeAttributeAppender;
import net.bytebuddy.implementation.auxiliary.AuxiliaryType;
import net.bytebuddy.matcher.LatentMatcher;
import net.bytebuddy.pool.TypePool;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ByteBuddySubclassBuilder extends BaseSubclassBuilder {
    /**
     * Compared in equals and hashCode, and passed unchanged both to the rebase resolver in G and
     * to each builder returned by createBuilder.
     */
    private final SubclassConfig config;

    /**
     * Starts a builder with new instances in the field, method and record-component registry
     * slots, a no-op ASM visitor wrapper and no auxiliary types; targetType serves as the original
     * type.
     */
    public ByteBuddySubclassBuilder(InstrumentedType.b instrumentedType, ClassFileVersion classFileVersion, AuxiliaryType.a auxiliaryTypeNamingStrategy, AnnotationValueFilter.b annotationValueFilterFactory, AnnotationRetention annotationRetention, Implementation.d.b contextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, ClassWriterStrategy classWriterStrategy, LatentMatcher ignoredMethods, TypeDescription targetType, ClassFileLocator classFileLocator, SubclassConfig config) {
        // The type attribute appender depends on annotation retention: when retention is enabled,
        // the appender is constructed from targetType; otherwise the shared
        // TypeAttributeAppender.ForInstrumentedType instance is used.
        this(
            instrumentedType,
            new net.bytebuddy.dynamic.scaffold.h(),
            new net.bytebuddy.dynamic.scaffold.g0(),
            new net.bytebuddy.dynamic.scaffold.m0(),
            annotationRetention.isEnabled() ? new net.bytebuddy.implementation.attribute.z(targetType) : TypeAttributeAppender.ForInstrumentedType.INSTANCE,
            AsmVisitorWrapper.NoOp.INSTANCE,
            classFileVersion,
            auxiliaryTypeNamingStrategy,
            annotationValueFilterFactory,
            annotationRetention,
            contextFactory,
            methodGraphCompiler,
            typeValidation,
            visibilityBridgeStrategy,
            classWriterStrategy,
            ignoredMethods,
            Collections.emptyList(),
            targetType,
            classFileLocator,
            config
        );
    }

    /**
     * Every later step reads the prepared registry, so it has to exist before the set is filtered
     * and before the field and record-component registries are compiled.
     */
    @Override
    public net.bytebuddy.dynamic.e0.c G(TypeResolutionStrategy typeResolutionStrategy, TypePool typePool) {
        // The registry is prepared for instrumentedType with the configured graph compiler,
        // validation and bridge strategy, plus a matcher built from ignoredMethods and
        // originalType.
        MethodRegistry.b preparedByteBuddyMethodRegistry = methodRegistry.b(instrumentedType, methodGraphCompiler, typeValidation, visibilityBridgeStrategy,
            IgnoredMethodMatcher.of(ignoredMethods, originalType)
        );
        // only methods of the original type that were also prepared can be rebased
        HashSet invokableMethods = new HashSet<>(originalType.e0().m3(net.bytebuddy.matcher.y.g0(originalType), instrumentedType));
        // retainAll works on the fresh HashSet copy, so the collection obtained from originalType
        // is left untouched; if nothing overlaps, the empty set is still passed on.
        invokableMethods.retainAll(preparedByteBuddyMethodRegistry.b().G2());
        MethodRebaseResolver rebase = net.bytebuddy.dynamic.scaffold.inline.a.a(preparedByteBuddyMethodRegistry.a(), invokableMethods, classFileVersion, auxiliaryTypeNamingStrategy, config);
        // The type writer also gets the caller's typePool, and its a method is given
        // typeResolutionStrategy.resolve(), whose result G returns.
        return TypeWriter.Default.i(preparedByteBuddyMethodRegistry,
            auxiliaryTypes,
            fieldRegistry.compile(preparedByteBuddyMethodRegistry.a()),
            recordComponentRegistry.compile(preparedByteBuddyMethodRegistry.a()),
            typeAttributeAppender,
            asmVisitorWrapper,
            classFileVersion,
            annotationValueFilterFactory,
            annotationRetention,
            auxiliaryTypeNamingStrategy,
            implementationContextFactory,
            typeValidation,
            classWriterStrategy,
            typePool,
            originalType,
            classFileLocator,
            rebase
        ).a(typeResolutionStrategy.resolve());
    }

    /**
     * The returned builder takes the supplied components and auxiliary types, while originalType,
     * classFileLocator and config come from this instance, so they carry over into the copy.
     */
    @Override
    public net.bytebuddy.dynamic.e0.a createBuilder(InstrumentedType.b instrumentedType, FieldRegistry fieldRegistry, MethodRegistry methodRegistry, RecordComponentRegistry recordComponentRegistry, TypeAttributeAppender typeAttributeAppender, AsmVisitorWrapper asmVisitorWrapper, ClassFileVersion classFileVersion, AuxiliaryType.a auxiliaryTypeNamingStrategy, AnnotationValueFilter.b annotationValueFilterFactory, AnnotationRetention annotationRetention, Implementation.d.b contextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, ClassWriterStrategy classWriterStrategy, LatentMatcher ignoredMethods, List<? extends net.bytebuddy.dynamic.e0> auxiliaryTypes) {
        return new ByteBuddySubclassBuilder(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry, typeAttributeAppender, asmVisitorWrapper, classFileVersion, auxiliaryTypeNamingStrategy, annotationValueFilterFactory, annotationRetention, contextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classWriterStrategy, ignoredMethods, auxiliaryTypes, originalType, classFileLocator, config);
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        // The base comparison runs first; the exact class and config are checked only when it
        // passes.
        if (!super.equals(object)) {
            return false;
        } else if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        }
        Class<?> type = object.getClass();
        // Requires the exact same class rather than an instanceof test.
        if (ByteBuddySubclassBuilder.class != type) {
            return false;
        } else if (!config.equals(((ByteBuddySubclassBuilder) object).config)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds config into the base hash the same way equals adds it; for example, a base hash of
        // 7 and a config hash of 3 give 31 * 7 + 3 = 220.
        result = 31 * result + config.hashCode();
        return result;
    }

    /**
     * Used by createBuilder and by the short constructor; everything except config is handed to
     * the base class.
     */
    public ByteBuddySubclassBuilder(InstrumentedType.b instrumentedType, FieldRegistry fieldRegistry, MethodRegistry methodRegistry, RecordComponentRegistry recordComponentRegistry, TypeAttributeAppender typeAttributeAppender, AsmVisitorWrapper asmVisitorWrapper, ClassFileVersion classFileVersion, AuxiliaryType.a auxiliaryTypeNamingStrategy, AnnotationValueFilter.b annotationValueFilterFactory, AnnotationRetention annotationRetention, Implementation.d.b contextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, ClassWriterStrategy classWriterStrategy, LatentMatcher ignoredMethods, List<? extends net.bytebuddy.dynamic.e0> auxiliaryTypes, TypeDescription originalType, ClassFileLocator classFileLocator, SubclassConfig config) {
        super(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry, typeAttributeAppender, asmVisitorWrapper, classFileVersion, auxiliaryTypeNamingStrategy, annotationValueFilterFactory, annotationRetention, contextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classWriterStrategy, ignoredMethods, auxiliaryTypes, originalType, classFileLocator);
        this.config = config;
    }
}
