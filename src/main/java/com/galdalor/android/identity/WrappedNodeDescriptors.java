/*
 * Item provider that exposes one BoundNode pairing the template with the stored arguments, and
 * formats indices through the factory with the same arguments.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

public final class WrappedNodeDescriptors implements ListItemProvider {
	private final NodeFactory factory;

	private final NodeTemplate node;

	private final Object[] args;

	public WrappedNodeDescriptors(NodeFactory factory, NodeTemplate node, Object[] args) {
		this.factory = factory;
		this.node = node;
		this.args = args;
	}

	@Override
	public List<Marker3> getItems() {
		// Builds a new single-element immutable list on each call.
		return Collections.singletonList(new BoundNode(this.node, this.args));
	}

	@Override
	public String formatIndex(int i) {
		return this.factory.format(i, this.args);
	}
}
