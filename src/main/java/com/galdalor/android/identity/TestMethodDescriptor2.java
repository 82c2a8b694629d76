/*
 * Executes a single test method as a node of a hierarchical test engine. prepare builds an
 * extension registry, a fresh node from TestEngineFactory and a JupiterMethodTestDescriptor, and
 * returns a context carrying all three. executeNode then runs the registered callback groups in
 * nested blocks gated by that node, after runs around-callbacks for a per-method instance and
 * hands off to the node, and onNodeFinished reports the outcome. Callbacks and failures travel
 * through ThrowingAction objects and public static Unchecked wrappers, which let private methods
 * that throw Throwable be called without a throws clause.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

import org.junit.jupiter.api.TestInstance;
import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.TestExecutionResult;
import org.junit.platform.engine.support.hierarchical.Node;

public class TestMethodDescriptor2 extends MethodTestDescriptorBase {

    public static final String SEGMENT_TYPE = "method";
    /**
     * One invoker shared by every instance; each instance varies only in the configuration it
     * passes.
     */
    private static final MethodInvoker invoker = new MethodInvoker();
    /**
     * Used by the constructor that takes no configuration.
     */
    private static final MethodInvoker.Config defaultConfig = MethodInvoker.Config.of(new DelegatingDispatcher(18));
    /**
     * Passed to the invoker on every call of the test method.
     */
    private final MethodInvoker.Config configuration;

    /**
     * Takes the default configuration; the constructor with a display name accepts another one.
     */
    public TestMethodDescriptor2(UniqueId id, Class<?> testClass, Method testMethod, ClassSelector classSel) {
        super(id, testClass, testMethod, classSel);
        this.configuration = defaultConfig;
    }

    /**
     * Public entry to submitAction, which wraps the action and entry in a HierarchicalTask and
     * passes it to the container's c method.
     */
    public static void scheduleAction(org.junit.platform.engine.support.hierarchical.n taskContainer, ThrowingAction action, EngineContext engineContext, Marker3 queue) {
        submitAction(taskContainer, action, engineContext, queue);
    }

    /**
     * Each Unchecked method follows this pattern: call one private throwing method and pass any
     * throwable up unchanged through rethrow, so it can be called where no checked exception may
     * be declared.
     */
    public static void invokeBeforeAllUnchecked(ThrowingListener beforeAll, EngineContext engineContext) {
        try {
            invokeBeforeAll(beforeAll, engineContext);
        } catch (Throwable thrown) {
            // The throw is never reached, because rethrow throws on its own; it only tells the
            // compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    public static void handleAfterAllFailureUnchecked(EngineContext engineContext, TestFailureHandler handler, Throwable failure) {
        try {
            handleAfterAllFailure(engineContext, handler, failure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes the descriptor explicitly because its target is a private instance method.
     */
    public static void invokeAfterEachExtensionUnchecked(TestMethodDescriptor2 instance, EntityQuery queue, ThrowingBiConsumer2 extension, EngineContext engineContext) {
        try {
            instance.invokeAfterEachExtension(queue, extension, engineContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Executable2 callbacks go through invokeCallbacks, so each of them is visited with no early
     * stop.
     */
    private void executeBeforeAllCallbacks(ExecutionContext executionContext) {
        this.invokeCallbacks(Executable2.class, executionContext, new DelegatingDispatcher(19));
    }

    /**
     * Failures from before-each extensions go to TestFailureHandler callbacks;
     * handleAfterEachFailure uses the same category with a different dispatcher.
     */
    private void handleBeforeEachFailure(EngineContext engineContext, EntityQuery queue, Throwable failure) {
        handleFailure(TestFailureHandler.class, queue, failure, new ResultCallbackDispatcher(engineContext, 3));
    }

    /**
     * The context's query is passed on as the registry the RegistryCallback uses.
     */
    private void executeBeforeEachCallbacks(ExecutionContext executionContext) {
        ExtensionRegistry registry = executionContext.getQuery();
        this.invokeCallbacks(BeforeEachExtension.class, executionContext, new RegistryCallback(this, registry, 0));
    }

    private void executeAfterAllCallbacks(ExecutionContext executionContext) {
        this.invokeCallbacks(EventHandler.class, executionContext, new DelegatingDispatcher(20));
    }

    /**
     * Visits the callbacks of the given category returned by listReversed, each wrapped in a
     * CallbackAction with the node, the action and the engine context; unlike invokeTestCallbacks
     * it never stops early.
     */
    private <T extends Marker3> void invokeCallbacks(Class<T> category, ExecutionContext executionContext, ThrowingAction action) {
        EntityQuery queue = executionContext.getQuery();
        EngineContext engineContext = executionContext.getEngineContext();
        org.junit.platform.engine.support.hierarchical.n taskContainer = executionContext.getNode();
        queue.listReversed(category).forEach(new CallbackAction(taskContainer, action, engineContext, 3));
    }

    private void executeBeforeTestCallbacks(ExecutionContext executionContext) {
        this.invokeTestCallbacks(ThrowingListener.class, executionContext, new DelegatingDispatcher(21));
    }

    private void handleAfterEachFailure(EngineContext engineContext, EntityQuery queue, Throwable failure) {
        this.handleFailure(TestFailureHandler.class, queue, failure, new ResultCallbackDispatcher(engineContext, 2));
    }

    private void executeAfterEachCallbacks(ExecutionContext executionContext) {
        ExtensionRegistry registry = executionContext.getQuery();
        this.invokeTestCallbacks(ThrowingBiConsumer2.class, executionContext, new RegistryCallback(this, registry, 1));
    }

    /**
     * Visits the callbacks returned by list in that order, hands each to the node as a
     * HierarchicalTask and checks the node after each one, so callbacks after a stop never run.
     */
    private <T extends Marker3> void invokeTestCallbacks(Class<T> taskType, ExecutionContext executionContext, ThrowingAction func) {
        EntityQuery queue = executionContext.getQuery();
        EngineContext engineContext = executionContext.getEngineContext();
        org.junit.platform.engine.support.hierarchical.n ctx = executionContext.getNode();
        for (Marker3 callbackTask : queue.list(taskType)) {
            ctx.c(new HierarchicalTask(func, callbackTask, engineContext, 1));
            // Stop at the first callback that left a failure behind.
            if (ctx.g()) {
                break;
            }
        }
    }

    private void executeAfterTestCallbacks(ExecutionContext executionContext) {
        this.invokeTestCallbacks(ThrowingListener2.class, executionContext, new DelegatingDispatcher(17));
    }

    private void handleTestExecutionFailure(EntityQuery queue, EngineContext engineContext, Throwable failure) {
        this.handleFailure(FailureReporter.class, queue, failure, new ResultCallbackDispatcher(engineContext, 4));
    }

    private void executeAroundCallbacks(ExecutionContext executionContext) {
        this.invokeCallbacks(NodeWalker.class, executionContext, new DelegatingDispatcher(22));
    }

    /**
     * An absent lifecycle counts as PER_CLASS, so only an explicit PER_METHOD returns true.
     */
    private boolean isPerMethodLifecycle(ExecutionContext executionContext) {
        return executionContext.getEngineContext().getTestInstanceLifecycle().orElse(TestInstance.Lifecycle.PER_CLASS) == TestInstance.Lifecycle.PER_METHOD;
    }

    /**
     * Runs the base-class after, bypassing the steps this class adds in its own after.
     */
    private void executeInheritedTest(ExecutionContext executionContext) throws Throwable {
        super.after(executionContext);
    }

    private static void invokeBeforeAllCallback(Executable2 beforeAll, EngineContext engineContext) throws Throwable {
        beforeAll.execute(engineContext);
    }

    private static void handleTestFailure(EngineContext engineContext, TestFailureHandler handler, Throwable failure) throws Throwable {
        handler.onTestFailure(engineContext, failure);
    }

    /**
     * A throwing extension does not end the call here: its throwable goes to
     * handleBeforeEachFailure, and only a throw from that handling reaches the caller.
     */
    private void invokeBeforeEachExtension(EntityQuery queue, BeforeEachExtension extension, EngineContext engineContext) throws Throwable {
        try {
            extension.invoke(engineContext, queue);
        } catch (Throwable failure) {
            this.handleBeforeEachFailure(engineContext, queue, failure);
        }

    }

    private static void invokeAfterAllExtension(EventHandler extension, EngineContext engineContext) throws Throwable {
        extension.handleEvent(engineContext);
    }

    private static void runAction(ThrowingAction task, Marker3 entry, EngineContext ctx) throws Throwable {
        task.run(entry, ctx);
    }

    private static void submitAction(org.junit.platform.engine.support.hierarchical.n container, ThrowingAction action, EngineContext engineContext, Marker3 taskEntry) {
        container.c(new HierarchicalTask(action, taskEntry, engineContext, 0));
    }

    private static void invokeBeforeAll(ThrowingListener beforeAll, EngineContext engineContext) throws Throwable {
        beforeAll.onEvent(engineContext);
    }

    private static void handleAfterAllFailure(EngineContext engineContext, TestFailureHandler handler, Throwable failure) throws Throwable {
        handler.onFailure(engineContext, failure);
    }

    /**
     * Same catch-and-route pattern as invokeBeforeEachExtension, with handleAfterEachFailure as
     * the target.
     */
    private void invokeAfterEachExtension(EntityQuery queue, ThrowingBiConsumer2 callbackTask, EngineContext engineContext) throws Throwable {
        try {
            callbackTask.accept(engineContext, queue);
        } catch (Throwable failure) {
            this.handleAfterEachFailure(engineContext, queue, failure);
        }

    }

    private static void applyAction(ThrowingAction task, Marker3 entry, EngineContext ctx) throws Throwable {
        task.run(entry, ctx);
    }

    private static void invokeAfterEachCallback(ThrowingListener2 callbackTask, EngineContext engineContext) throws Throwable {
        callbackTask.onEvent(engineContext);
    }

    private static void reportFailure(EngineContext engineContext, FailureReporter failureCtx, Throwable failure) throws Throwable {
        failureCtx.report(engineContext, failure);
    }

    /**
     * Calls the test method on the engine context's instance through the shared invoker; any
     * throwable, errors included, is caught and routed to FailureReporter callbacks instead of
     * leaving this method directly.
     */
    private void invokeTestMethod(EngineContext engineContext, ExecutionContext executionContext) throws Throwable {
        try {
            Method testMethod = this.getTestMethod();
            Object testTarget = engineContext.getInstance();
            invoker.invokeMethod(testMethod, testTarget, engineContext, executionContext.getQuery(), this.configuration);
        } catch (Throwable failure) {
            // The throwable goes to reportOutOfMemory before any failure reporter sees it.
            ThrowableHandler.reportOutOfMemory(failure);
            EntityQuery queue = executionContext.getQuery();
            this.handleTestExecutionFailure(queue, engineContext, failure);
        }

    }

    /**
     * Maps the status to one reporter call; any status other than these three reports nothing.
     */
    private static void reportResult(TestExecutionResult.Status status, EngineContext engineContext, TestExecutionResult result, ResultReporter reporter) {
        switch (status) {
            case SUCCESSFUL:
                reporter.onSuccessful(engineContext);
                break;
            case ABORTED:
                // The throwable is the value held by result.d(), or null when it holds none.
                reporter.onAborted(engineContext, (Throwable)result.d().orElse(null));
                break;
            case FAILED:
                reporter.onFailed(engineContext, (Throwable)result.d().orElse(null));
                break;
            default:
                break;
        }

    }

    /**
     * Stores on the descriptor a test template that the context's template provider creates from
     * the registry and the node.
     */
    private static void executeChildTests(ExecutionContext executionContext, ExtensionRegistry registry, org.junit.platform.engine.support.hierarchical.n engine, JupiterMethodTestDescriptor jupiterDescriptor) throws
            Throwable {
        jupiterDescriptor.setTestTemplate(executionContext.getTemplateProvider().createTemplate(registry, engine));
    }

    public static void invokeTestMethodUnchecked(TestMethodDescriptor2 instance, EngineContext engineContext, ExecutionContext executionContext) {
        try {
            instance.invokeTestMethod(engineContext, executionContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokeAfterAllExtensionUnchecked(EventHandler extension, EngineContext engineContext) {
        try {
            invokeAfterAllExtension(extension, engineContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void reportResultUnchecked(TestExecutionResult.Status status, EngineContext engineContext, TestExecutionResult result, ResultReporter reporter) {
        reportResult(status, engineContext, result, reporter);
    }

    public static void applyActionUnchecked(ThrowingAction action, Marker3 entry, EngineContext engineContext) {
        try {
            applyAction(action, entry, engineContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void runActionUnchecked(ThrowingAction action, Marker3 entry, EngineContext engineContext) {
        try {
            runAction(action, entry, engineContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void handleTestFailureUnchecked(EngineContext engineContext, TestFailureHandler handler, Throwable failure) {
        try {
            handleTestFailure(engineContext, handler, failure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokeAfterEachCallbackUnchecked(ThrowingListener2 callbackTask, EngineContext engineContext) {
        try {
            invokeAfterEachCallback(callbackTask, engineContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void reportFailureUnchecked(EngineContext engineContext, FailureReporter failureCtx, Throwable failure) {
        try {
            reportFailure(engineContext, failureCtx, failure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokeBeforeAllCallbackUnchecked(Executable2 beforeAll, EngineContext engineContext) {
        try {
            invokeBeforeAllCallback(beforeAll, engineContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void executeInheritedTestUnchecked(TestMethodDescriptor2 instance, ExecutionContext executionContext) {
        try {
            instance.executeInheritedTest(executionContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void executeChildTestsUnchecked(ExecutionContext executionContext, ExtensionRegistry registry, org.junit.platform.engine.support.hierarchical.n engine, JupiterMethodTestDescriptor jupiterDescriptor) {
        try {
            executeChildTests(executionContext, registry, engine, jupiterDescriptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokeBeforeEachExtensionUnchecked(TestMethodDescriptor2 instance, EntityQuery queue, BeforeEachExtension func, EngineContext engineContext) {
        try {
            instance.invokeBeforeEachExtension(queue, func, engineContext);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casts the generic context to ExecutionContext, so any other context type fails with
     * ClassCastException; n, s and y below cast the same way.
     */
    @Override
    public HierarchicalContext E(HierarchicalContext context, Node.a action) throws Exception {
        return executeNode((ExecutionContext) context, action);
    }

    /**
     * Runs callback groups in nested blocks, each entered only if taskContainer.f() is true at
     * that point; a block's closing call runs whenever the block was entered, whatever the checks
     * inside it returned.
     */
    public ExecutionContext executeNode(ExecutionContext executionContext, Node.a action) {
        org.junit.platform.engine.support.hierarchical.n taskContainer = executionContext.getNode();
        this.executeBeforeTestCallbacks(executionContext);
        if (taskContainer.f()) {
            // Example: if f() is false right after the ThrowingListener group, only
            // executeBeforeAllCallbacks follows; if it is true here but false after the
            // ThrowingBiConsumer2 group, executeBeforeEachCallbacks and then
            // executeBeforeAllCallbacks run.
            this.executeAfterEachCallbacks(executionContext);
            if (taskContainer.f()) {
                this.executeAfterTestCallbacks(executionContext);
                if (taskContainer.f()) {
                    // Child nodes are queued only when all three earlier checks passed.
                    this.executeChildNodes(executionContext, action);
                }

                // Runs whenever the ThrowingListener2 group ran, even if the check after it
                // failed.
                this.executeAfterAllCallbacks(executionContext);
            }

            this.executeBeforeEachCallbacks(executionContext);
        }

        // Always runs, last, and the same context that was passed in is returned.
        this.executeBeforeAllCallbacks(executionContext);
        return executionContext;
    }

    /**
     * Around callbacks run only for a PER_METHOD lifecycle with an instance present; in every case
     * an InsetsListenerAdapter is then handed to the node and b is called on it.
     */
    @Override
    public void after(ExecutionContext executionContext) throws Exception {
        if (this.isPerMethodLifecycle(executionContext) && executionContext.getEngineContext().getOptionalInstance().isPresent()) {
            this.executeAroundCallbacks(executionContext);
        }

        executionContext.getNode().c(new InsetsListenerAdapter(this, executionContext, 15));
        executionContext.getNode().b();
    }

    public void executeChildNodes(ExecutionContext executionContext, Node.a action) {
        EngineContext engineContext = executionContext.getEngineContext();
        // Queues on the node an ActionTask bound to this descriptor, the engine context and the
        // execution context.
        executionContext.getNode().c(new ActionTask(this, engineContext, executionContext, 7));
    }

    @Override
    public ExecutionContext prepare(ExecutionContext executionContext) {
        ExtensionRegistry registry = this.prepareInvocationContext(executionContext);
        org.junit.platform.engine.support.hierarchical.n node = TestEngineFactory.createEngine();
        NodeListener listener = new NodeListener(executionContext);
        JupiterMethodTestDescriptor descriptor = new JupiterMethodTestDescriptor(executionContext.getEngineContext(),
                executionContext.getTestInfo(), this,
                executionContext.getParentInfo(), node, listener);

        // The DeferredInvocation is handed to the new node before the updated context exists, so
        // it carries the incoming context, not the rebuilt one.
        node.c(new DeferredInvocation(executionContext, registry, node, descriptor, 2));
        // Builds the returned context from the incoming one with the new registry, descriptor and
        // node set; later phases read the node back through getNode.
        return executionContext.toBuilder().withRegistry(registry).withDescriptor(descriptor).withNode(node).build();
    }

    @Override
    public TestDescriptor.Type getType() {
        return TestDescriptor.Type.TEST;
    }

    public void onNodeFinished(ExecutionContext executionContext, TestDescriptor testDescriptor, TestExecutionResult result) {
        // A null context skips reporting without error.
        if (executionContext != null) {
            EngineContext engineContext = executionContext.getEngineContext();
            TestExecutionResult.Status status = result.c();
            // Wraps the status, engine context and result in a CallbackAction and passes it to
            // notifyFinished with the flag set to true.
            this.notifyFinished(executionContext, true, new CallbackAction(status, engineContext, result));
        }
    }

    public ExtensionRegistry prepareInvocationContext(ExecutionContext executionContext) {
        // The registry is built from the context's query and the test method, then bound to that
        // method before it is returned.
        ExtensionRegistry registry = RegistryHelper.createRegistry(executionContext.getQuery(), this.getTestMethod());
        RegistryHelper.bindRegistry(registry, this.getTestMethod());
        return registry;
    }

    /**
     * Casts and forwards to prepare.
     */
    @Override
    public HierarchicalContext n(HierarchicalContext context) throws Exception {
        return this.prepare((ExecutionContext) context);
    }

    /**
     * Casts and forwards to onNodeFinished.
     */
    @Override
    public void s(HierarchicalContext context, TestDescriptor testDescriptor, TestExecutionResult result) {
        this.onNodeFinished((ExecutionContext) context, testDescriptor, result);
    }

    /**
     * Casts and forwards to after.
     */
    @Override
    public void y(HierarchicalContext context) throws Exception {
        this.after((ExecutionContext) context);
    }

    /**
     * Unlike the first constructor, takes an explicit display name and invocation configuration.
     */
    public TestMethodDescriptor2(UniqueId id, String displayName, Class<?> testClass, Method testMethod, ClassSelector classSel, MethodInvoker.Config configuration) {
        super(id, displayName, testClass, testMethod, classSel);
        this.configuration = configuration;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type is never produced and only lets callers
        // write throw rethrow(t).
        throw (T) t;
    }

    /**
     * Action that receives one registered callback entry and the engine context and may throw any
     * Throwable; runAction and applyAction do nothing beyond calling run.
     */
    public interface ThrowingAction {
        void run(Marker3 entity, EngineContext queue) throws Throwable;
    }
}
