/*
 * A test descriptor for a single invocation of a templated test method, identified by its index.
 * The constructor asks the ListItemProvider to format the index into the descriptor's name, and it
 * keeps the provider. prepareExecution passes each of the provider's items to a
 * DispatchingConsumer2, together with this descriptor and the collection built by the superclass.
 * afterExecution then drops the provider. Calls must follow that order: once the provider is
 * cleared, a later prepareExecution throws NullPointerException.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

import org.junit.platform.engine.support.hierarchical.ExclusiveResource;

public final class ParameterizedTestDescriptor extends TestMethodDescriptor2 {
    public static final String SEGMENT_TYPE = "test-template-invocation";
    private static final ReflectiveCall.VoidCall invocationTags = ReflectiveCall.VoidCall.of(new DelegatingDispatcher(23));
    private final int invocationIndex;
    private ListItemProvider invocationContext;

    public ParameterizedTestDescriptor(UniqueId uniqueId, Class<?> cls, Method method, ListItemProvider listItemProvider, int i, ClassSelector classSelector) {
        super(uniqueId, listItemProvider.formatIndex(i), cls, method, classSelector, invocationTags);
        this.invocationContext = listItemProvider;
        this.invocationIndex = i;
    }

    public static void lambda$prepareExecution$1(ParameterizedTestDescriptor parameterizedTestDescriptor, ExtensionCollection extensionCollection, Marker3 marker3) {
        parameterizedTestDescriptor.executeInvocation(extensionCollection, marker3);
    }

    private void executeInvocation(ExtensionCollection extensionCollection, Marker3 marker3) {
        // Registers the given item in the collection, together with the provider that is current
        // at the time of the call.
        extensionCollection.register(marker3, this.invocationContext);
    }

    @Override
    public String getDisplayName() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getDisplayName());
        // The bracket is opened here. The index and the closing bracket go to
        // IntHashHelper.appendAndToString, which produces the returned name.
        sb.append("[");
        return IntHashHelper.appendAndToString(sb, this.invocationIndex, "]");
    }

    @Override
    public ExtensionCollection prepareExecution(EngineContext engineContext) {
        ExtensionCollection prepareExecution = super.prepareExecution(engineContext);
        this.invocationContext.getItems().forEach(new DispatchingConsumer2(this, prepareExecution, 8));
        return prepareExecution;
    }

    public void releaseContext(EngineContext engineContext) {
        this.invocationContext = null;
    }

    @Override
    public Set<ExclusiveResource> getExclusiveResources() {
        // No exclusive resources are declared, so the hierarchical engine takes no locks for this
        // invocation.
        return Collections.emptySet();
    }

    @Override
    public void afterExecution(Marker7 marker7) throws Exception {
        // The argument is cast to EngineContext, so any other Marker7 raises ClassCastException.
        releaseContext((EngineContext) marker7);
    }
}
