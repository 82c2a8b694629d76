/*
 * Byte Buddy dynamic-type builder tied to an existing original type: besides the usual builder
 * settings it carries that type's TypeDescription and a ClassFileLocator, and both are handed on
 * to the type writer. All settings are passed to BaseTypeBuilder; with makes an updated copy that
 * keeps the original type and locator, and prepare turns the collected settings into a type writer
 * for a given type pool. The short constructor fills in defaults, the long one takes every setting
 * explicitly.
 */
package com.galdalor.android.identity;

import java.util.Collections;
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
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.attribute.AnnotationRetention;
import net.bytebuddy.implementation.attribute.AnnotationValueFilter;
import net.bytebuddy.implementation.attribute.TypeAttributeAppender;
import net.bytebuddy.implementation.auxiliary.AuxiliaryType;
import net.bytebuddy.matcher.LatentMatcher;
import net.bytebuddy.pool.TypePool;

public final class OriginalTypeBuilder extends BaseTypeBuilder {

	public OriginalTypeBuilder(InstrumentedType.b instrumentedType,
			ClassFileVersion classFileVersion, AuxiliaryType.a auxiliaryType,
			AnnotationValueFilter.b annotationValueFilter, AnnotationRetention annotationRetention,
			Implementation.d.b implementationContext, MethodGraph.Compiler methodGraphCompiler,
			TypeValidation typeValidation, VisibilityBridgeStrategy visibilityBridgeStrategy,
			ClassWriterStrategy classWriterStrategy, LatentMatcher ignoredMethods,
			TypeDescription originalType, ClassFileLocator classFileLocator) {
		// Defaults: new scaffold objects fill the field, method and record-component registry
		// slots, no ASM visitor wrapping is applied and the auxiliary type list starts empty. When
		// annotation retention is enabled the type attribute appender is built from the original
		// type; otherwise the appender for the instrumented type alone is used.
		this(instrumentedType, new net.bytebuddy.dynamic.scaffold.h(), new net.bytebuddy.dynamic.scaffold.g0(),
				new net.bytebuddy.dynamic.scaffold.m0(), annotationRetention.isEnabled()
				? new net.bytebuddy.implementation.attribute.z(originalType)
				: TypeAttributeAppender.ForInstrumentedType.INSTANCE,
				AsmVisitorWrapper.NoOp.INSTANCE, classFileVersion, auxiliaryType, annotationValueFilter,
				annotationRetention, implementationContext, methodGraphCompiler, typeValidation,
				visibilityBridgeStrategy, classWriterStrategy, ignoredMethods, Collections.emptyList(),
				originalType, classFileLocator);
	}

	@Override
	public net.bytebuddy.dynamic.e0.c prepare(TypeResolutionStrategy resolutionStrategy, TypePool typePool) {
		// The method registry is prepared first, against the instrumented type, the method graph
		// compiler and the validation and bridge settings, with the ignored methods combined with
		// the original type through IgnoredMethodMatcher.
		MethodRegistry.b preparedRegistry = methodRegistry.b(instrumentedType, methodGraphCompiler, typeValidation,
				visibilityBridgeStrategy, IgnoredMethodMatcher.of(ignoredMethods, originalType));
		// The field and record-component registries are compiled from the prepared registry's a()
		// result, so this step depends on the preparation above; the type pool, original type and
		// class file locator go to the writer too, and the resolution strategy is resolved only
		// after the writer is built.
		return TypeWriter.Default.j(preparedRegistry, auxiliaryTypes, fieldRegistry.compile(preparedRegistry.a()),
				recordComponentRegistry.compile(preparedRegistry.a()), typeAttributeAppender, asmVisitorWrapper,
				classFileVersion, annotationValueFilter, annotationRetention, auxiliaryType, implementationContext,
				typeValidation, classWriterStrategy, typePool, originalType, classFileLocator)
				.a(resolutionStrategy.resolve());
	}

	@Override
	public net.bytebuddy.dynamic.e0.a with(InstrumentedType.b instrumentedType,
						 FieldRegistry fieldRegistry,
						 MethodRegistry methodRegistry,
						 RecordComponentRegistry recordComponentRegistry,
						 TypeAttributeAppender typeAttributeAppender,
						 AsmVisitorWrapper asmVisitorWrapper,
						 ClassFileVersion classFileVersion,
						 AuxiliaryType.a auxiliaryType,
						 AnnotationValueFilter.b annotationValueFilter,
						 AnnotationRetention annotationRetention,
						 Implementation.d.b implementationContext,
						 MethodGraph.Compiler methodGraphCompiler,
						 TypeValidation typeValidation,
						 VisibilityBridgeStrategy visibilityBridgeStrategy,
						 ClassWriterStrategy classWriterStrategy,
						 LatentMatcher ignoredMethods,
						 List<? extends net.bytebuddy.dynamic.e0> interfaceType) {
		// Every setting comes from the arguments except originalType and classFileLocator, which
		// this instance keeps; the list received as interfaceType fills the auxiliary-types slot.
		return new OriginalTypeBuilder(instrumentedType,
				fieldRegistry,
				methodRegistry,
				recordComponentRegistry,
				typeAttributeAppender,
				asmVisitorWrapper,
				classFileVersion,
				auxiliaryType,
				annotationValueFilter,
				annotationRetention,
				implementationContext,
				methodGraphCompiler,
				typeValidation,
				visibilityBridgeStrategy,
				classWriterStrategy,
				ignoredMethods,
				interfaceType,
				originalType,
				classFileLocator);
	}

	public OriginalTypeBuilder(InstrumentedType.b instrumentedType,
			FieldRegistry fieldRegistry, MethodRegistry methodRegistry,
			RecordComponentRegistry recordComponentRegistry,
			TypeAttributeAppender typeAttributeAppender,
			AsmVisitorWrapper asmVisitorWrapper, ClassFileVersion classFileVersion,
			AuxiliaryType.a auxiliaryType, AnnotationValueFilter.b annotationValueFilter,
			AnnotationRetention annotationRetention, Implementation.d.b implementationContext,
			MethodGraph.Compiler methodGraphCompiler, TypeValidation typeValidation,
			VisibilityBridgeStrategy visibilityBridgeStrategy, ClassWriterStrategy classWriterStrategy,
			LatentMatcher ignoredMethods, List<? extends net.bytebuddy.dynamic.e0> auxiliaryTypes,
			TypeDescription originalType, ClassFileLocator classFileLocator) {
		// Passes all nineteen values to BaseTypeBuilder; prepare and with read them back through
		// inherited fields.
		super(instrumentedType,
				fieldRegistry,
				methodRegistry,
				recordComponentRegistry,
				typeAttributeAppender,
				asmVisitorWrapper,
				classFileVersion,
				auxiliaryType,
				annotationValueFilter,
				annotationRetention,
				implementationContext,
				methodGraphCompiler,
				typeValidation,
				visibilityBridgeStrategy,
				classWriterStrategy,
				ignoredMethods,
				auxiliaryTypes,
				originalType,
				classFileLocator);
	}
}
