/*
 * Function0 that builds a fresh SourceCallableDescriptor over the stored source on every invoke.
 */
package com.galdalor.android.identity;

public final class CallableDescriptorProvider implements Function0 {
	final DescriptorSource source;

	public CallableDescriptorProvider(DescriptorSource source) {
		this.source = source;
	}

	@Override
	public CallableDescriptor invoke() {
		return new SourceCallableDescriptor(this.source);
	}
}
