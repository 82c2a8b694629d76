/*
 * Holds one shared TestSuiteConfig, built once when the class loads, and offers factories that
 * create descriptor or visitor objects from a TestSuiteConfig.Context. Most factories read the
 * configuration from the context's engine descriptor, which they cast to TestContext. The default
 * factory ignores the context. execute passes a collector and a context to the shared
 * configuration to resolve.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.TestDescriptor;

public final class TestDescriptorFactory {
    private static final TestSuiteConfig suiteConfig;

    public static TestDescriptor.Visitor createClassDescriptor(TestSuiteConfig.Context context) {
        return buildClassDescriptor(context);
    }

    public static Descriptor createSuiteDescriptor(TestSuiteConfig.Context context) {
        return buildSuiteDescriptor(context);
    }

    public static TestDescriptor.Visitor createDefaultDescriptor(TestSuiteConfig.Context context) {
        return buildDefaultDescriptor(context);
    }

    public static TestDescriptor.Visitor createNestedDescriptor(TestSuiteConfig.Context context) {
        return buildNestedDescriptor(context);
    }

    public static Descriptor createTemplateDescriptor(TestSuiteConfig.Context context) {
        return buildTemplateDescriptor(context);
    }

    private static Descriptor buildTemplateDescriptor(TestSuiteConfig.Context context) {
        // The cast throws ClassCastException when the engine descriptor is not a TestContext. The
        // same holds for every builder below that reads a configuration.
        return new ClassSelectionResolver(context.getFilter(), ((TestContext) context.getEngineDescriptor()).getConfiguration());
    }

    private static Descriptor buildSuiteDescriptor(TestSuiteConfig.Context context) {
        return new SuiteDescriptor(((TestContext) context.getEngineDescriptor()).getConfiguration());
    }

    private static TestDescriptor.Visitor buildNestedDescriptor(TestSuiteConfig.Context context) {
        return new NestedDescriptor(((TestContext) context.getEngineDescriptor()).getConfiguration());
    }

    private static TestDescriptor.Visitor buildClassDescriptor(TestSuiteConfig.Context context) {
        return new ClassDescriptorVisitor(((TestContext) context.getEngineDescriptor()).getConfiguration());
    }

    private static TestDescriptor.Visitor buildDefaultDescriptor(TestSuiteConfig.Context context) {
        return new DefaultDescriptor();
    }

    public void execute(ExtensionProvider collector, TestContext context) {
        suiteConfig.resolve(collector, context);
    }

    static {
        // Built once: one container resolver, two resolvers and three visitors. Each
        // DispatchingFunction is distinguished only by the number passed to it.
        suiteConfig = TestSuiteConfig.builder().addContainerResolver(new DefaultResolver()).addResolver(new DispatchingFunction(10)).addResolver(new DispatchingFunction(11)).addVisitor(new DispatchingFunction(12)).addVisitor(new DispatchingFunction(13)).addVisitor(new DispatchingFunction(14)).build();
    }
}
