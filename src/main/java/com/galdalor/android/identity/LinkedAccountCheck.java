package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

/**
 * True only for a LinkedAccountDescriptor that has a linked target and is not disabled. A null
 * item or any other descriptor type gives false.
 */
public abstract class LinkedAccountCheck {

	public static final boolean isLinked(@Nullable AnnotatedDescriptor3 productItem) {
		LinkedAccountDescriptor linkedAccount = productItem instanceof LinkedAccountDescriptor ? (LinkedAccountDescriptor)productItem : null;
		return linkedAccount != null && linkedAccount.getLinkedTarget() != null && !linkedAccount.isDisabled();
	}

}
