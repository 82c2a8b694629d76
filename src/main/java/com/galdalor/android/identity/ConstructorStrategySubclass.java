/*
 * Builds a Byte Buddy dynamic subclass type while a ConstructorStrategy decides which constructors
 * it gets and how the method registry is prepared for them. The two-argument make runs the whole
 * pipeline. First the strategy injects into the method registry. Then the constructors it extracts
 * are added to the instrumented type, and the registry is compiled with the superclass target
 * factory. Last, a TypeWriter produces the result. Y1 builds a new instance from changed state, so
 * each copy made that way keeps the same constructorStrategy. equals and hashCode take that
 * strategy into account alongside the inherited state.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.asm.AsmVisitorWrapper;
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
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy;
import net.bytebuddy.dynamic.scaffold.subclass.SubclassImplementationTarget$Factory;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.attribute.AnnotationRetention;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;
import net.bytebuddy.implementation.attribute.TypeAttributeAppender;
import net.bytebuddy.implementation.auxiliary.AuxiliaryType;
import net.bytebuddy.matcher.LatentMatcher;
import net.bytebuddy.pool.TypePool;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ConstructorStrategySubclass extends net.bytebuddy.dynamic.q {
    
    /**
     * Set once at construction. It drives both constructor extraction and registry injection in
     * make, and it is part of equality.
     */
    private final ConstructorStrategy constructorStrategy;
    
    /**
     * Starts from fresh net.bytebuddy.dynamic.scaffold.h, g0 and m0 instances, the
     * instrumented-type attribute appender, the no-op ASM visitor wrapper and an empty list of
     * dynamic types, then delegates to the full constructor.
     */
    public ConstructorStrategySubclass(InstrumentedType.b instrumentedType, ClassFileVersion classFileVersion, AuxiliaryType.a auxiliaryTypeNaming, AnnotationValueFilter.b annotationValueFilter, AnnotationRetention annotationRetention, Implementation.d.b implementationContextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, ClassWriterStrategy classWriterStrategy, LatentMatcher latentMatcher, ConstructorStrategy constructorStrategy) {
        this(instrumentedType, new net.bytebuddy.dynamic.scaffold.h(), new net.bytebuddy.dynamic.scaffold.g0(), new net.bytebuddy.dynamic.scaffold.m0(), TypeAttributeAppender.ForInstrumentedType.INSTANCE, AsmVisitorWrapper.NoOp.INSTANCE, classFileVersion, auxiliaryTypeNaming, annotationValueFilter, annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classWriterStrategy, latentMatcher, Collections.emptyList(), constructorStrategy);
    }

    /**
     * Adds each constructor token from constructorStrategy to the type, feeding the type returned
     * by each i1 call into the next. extractConstructors is called once, on the type as passed in.
     * When type.I() is true, the type comes back with nothing added.
     */
    private InstrumentedType withExtractedConstructors(InstrumentedType type) {
        if (!type.I()) {
            for (MethodDescription.Token token : constructorStrategy.extractConstructors(type)) {
                type = type.i1(token);
            }
        }
        return type;
    }

    @Override
    public net.bytebuddy.dynamic.e0.c make(TypeResolutionStrategy typeResolutionStrategy, TypePool typePool) {
        // Order matters here. The strategy's inject runs first on the method registry. The
        // registry is then prepared against the instrumented type with its extracted constructors,
        // with the latent matcher p wrapped in a LatentMatcherWrapper. Finally it is compiled with
        // the SUPER_CLASS implementation-target factory.
        MethodRegistry.a compiled = constructorStrategy.inject(a_4, c).b(withExtractedConstructors(a_4), l, m, n, new LatentMatcherWrapper(p)).c(SubclassImplementationTarget$Factory.SUPER_CLASS, g);
        // The field and record-component registries are both compiled against the same
        // compiled.a() value as the method registry. The resolution strategy is resolved only
        // here, for the writer's final call.
        return TypeWriter.Default.g(compiled, q, b.compile(compiled.a()), d.compile(compiled.a()), e_3, f, g, i, j, h, k, m, o, typePool).a(typeResolutionStrategy.resolve());
    }
    
    /**
     * Returns a new instance built from the given state plus this instance's constructorStrategy,
     * so any copy made through it keeps the same strategy.
     */
    @Override
    public net.bytebuddy.dynamic.e0.a Y1(InstrumentedType.b instrumentedType, FieldRegistry fieldRegistry, MethodRegistry methodRegistry, RecordComponentRegistry recordComponentRegistry, TypeAttributeAppender typeAttributeAppender, AsmVisitorWrapper asmVisitorWrapper, ClassFileVersion classFileVersion, AuxiliaryType.a auxiliaryTypeNaming, AnnotationValueFilter.b annotationValueFilter, AnnotationRetention annotationRetention, Implementation.d.b implementationContextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, ClassWriterStrategy classWriterStrategy, LatentMatcher latentMatcher, List<? extends net.bytebuddy.dynamic.e0> dynamicTypes) {
        return new ConstructorStrategySubclass(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry, typeAttributeAppender, asmVisitorWrapper, classFileVersion, auxiliaryTypeNaming, annotationValueFilter, annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classWriterStrategy, latentMatcher, dynamicTypes, constructorStrategy);
    }

    /**
     * Compares inherited state first, then the exact runtime class, then constructorStrategy, and
     * all three must match.
     */
    @Override
    public boolean equals(@MaybeNull Object object) {
        if (!super.equals(object)) {
            return false;
        }
        else if (this == object) {
            return true;
        }
        else if (object == null) {
            return false;
        }
        else if (this.getClass() != object.getClass()) {
            return false;
        }
        else if (constructorStrategy.equals(((ConstructorStrategySubclass) object).constructorStrategy) == false) {
            return false;
        }
        else {
            return true;
        }
    }
    
    /**
     * Combines the inherited hash with constructorStrategy's hash, so builders that equals accepts
     * as equal also hash alike.
     */
    @Override
    public int hashCode() {
        return 31 * super.hashCode() + constructorStrategy.hashCode();
    }
    
    /**
     * Uses the type pool from net.bytebuddy.pool.e.g() and runs the two-argument make.
     */
    @Override
    public net.bytebuddy.dynamic.e0.c make(TypeResolutionStrategy typeResolutionStrategy) {
        return this.make(typeResolutionStrategy, net.bytebuddy.pool.e.g());
    }

    /**
     * Full constructor: all shared state goes to the parent, and only constructorStrategy is kept
     * here.
     */
    public ConstructorStrategySubclass(InstrumentedType.b instrumentedType, FieldRegistry fieldRegistry, MethodRegistry methodRegistry, RecordComponentRegistry recordComponentRegistry, TypeAttributeAppender typeAttributeAppender, AsmVisitorWrapper asmVisitorWrapper, ClassFileVersion classFileVersion, AuxiliaryType.a auxiliaryTypeNaming, AnnotationValueFilter.b annotationValueFilter, AnnotationRetention annotationRetention, Implementation.d.b implementationContextFactory, MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy, ClassWriterStrategy classWriterStrategy, LatentMatcher latentMatcher, List<? extends net.bytebuddy.dynamic.e0> dynamicTypes, ConstructorStrategy constructorStrategy) {
        super(instrumentedType, fieldRegistry, methodRegistry, recordComponentRegistry, typeAttributeAppender, asmVisitorWrapper, classFileVersion, auxiliaryTypeNaming, annotationValueFilter, annotationRetention, implementationContextFactory, methodGraphCompiler, typeValidation, visibilityBridgeStrategy, classWriterStrategy, latentMatcher, dynamicTypes);
        this.constructorStrategy = constructorStrategy;
    }
    
}
