/*
 * Lazily supplies the annotations of a deserialized callable. On invoke it looks up a type table
 * for the owner context's containing declaration. If one exists, the components' annotation loader
 * loads annotations for the captured proto message and callable kind. Otherwise an empty list
 * results.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

import org.jetbrains.annotations.NotNull;

public final class DeserializedCallables extends Lambda implements Function0<List<? extends AnnotationDescriptor>> {
	final PropertyContext owner;
	final ProtoMessage scope;
	final AnnotatedCallableKind kind;

	public DeserializedCallables(PropertyContext propertyContext, ProtoMessage protoMessage, AnnotatedCallableKind annotatedCallableKind) {
		super(0);
		this.owner = propertyContext;
		this.scope = protoMessage;
		this.kind = annotatedCallableKind;
	}

	@NotNull
	@Override
	public final List<AnnotationDescriptor> invoke() {
		PropertyContext propertyContextOwner = this.owner;
		// A null type table means no loading is attempted.
		TypeTable typeTable = PropertyContext.typeTableFor(propertyContextOwner, PropertyContext.contextOf(propertyContextOwner).getContainingDeclaration());
		List list = null;
		if (typeTable != null) {
			PropertyContext propertyContextOwner1 = this.owner;
			ProtoMessage protoMessage = this.scope;
			AnnotatedCallableKind annotatedCallableKind = this.kind;
			list = PropertyContext.contextOf(propertyContextOwner1).getComponents().getAnnotationLoader().loadCallableAnnotations(typeTable, protoMessage, annotatedCallableKind);
		}
		// A null from either the missing table or the loader becomes an empty list, so callers
		// always get a non-null list.
		return list == null ? ArraysKt.emptyList() : list;
	}
}
