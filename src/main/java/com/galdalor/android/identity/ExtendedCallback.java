/*
 * Marker interface that adds nothing to TypeNode, so every implementer is also a TypeNode.
 */
package com.galdalor.android.identity;

public interface ExtendedCallback extends TypeNode {
}
