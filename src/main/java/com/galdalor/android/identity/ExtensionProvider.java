/*
 * Lookup contract that returns extensions and modules of a requested type, plus a root
 * configuration scope. Compatibility is SelectorResultListener.DEFAULT unless an implementation
 * overrides it.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.apiguardian.api.API;

public interface ExtensionProvider {

	@API(since = "1.6", status = API.Status.EXPERIMENTAL)
	default SelectorResultListener getCompatibility() {
		return SelectorResultListener.DEFAULT;
	}

	<T extends Identifier> List<T> findExtensions(Class<T> selector);

	ConfigurationSource getRootScope();

	<T extends ExtensionModule> List<T> findModules(Class<T> selector);
}
