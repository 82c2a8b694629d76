/*
 * Wraps another ap9 configuration and memoizes the results of its ten no-argument accessors in a
 * concurrent map keyed by JUnit Jupiter configuration parameter names. Each such accessor calls
 * computeIfAbsent with its key and a ConfigurationLookup built from this instance and an index,
 * then casts the stored Object to the accessor's return type. The private lookup methods read the
 * matching value from the delegate, and the static access$ methods expose them to other classes in
 * the package. The two keyed accessors, b and f, skip the cache and go to the delegate on every
 * call.
 */
package com.galdalor.android.identity;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.jupiter.api.TestInstance;
import org.junit.jupiter.api.io.CleanupMode;
import org.junit.jupiter.api.parallel.ExecutionMode;

public final class CachedJunitConfiguration implements ap9 {
    /**
     * Shared by every thread that asks for settings. ConcurrentHashMap.computeIfAbsent runs the
     * lookup for a missing key atomically, so a stored value is computed once per instance and
     * then returned as is; a lookup that yields null stores nothing and is retried on the next
     * call.
     */
    private final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    private final ap9 delegate;

    public CachedJunitConfiguration(ap9 delegate) {
        this.delegate = delegate;
    }

    /**
     * Reads straight from the delegate. These private methods are called only through the access$
     * bridges below, so the cache decides how often the delegate is asked.
     */
    private Object lookupParallelEnabled(String key) {
        return this.delegate.l();
    }

    private Object lookupParallelClassesMode(String key) {
        return this.delegate.h();
    }

    private Object lookupTestMethodOrder(String key) {
        return this.delegate.g();
    }

    private Object lookupTestClassOrder(String key) {
        return this.delegate.c();
    }

    private Object lookupParallelMode(String key) {
        return this.delegate.a();
    }

    private Object lookupTempDirCleanupMode(String key) {
        return this.delegate.e();
    }

    private Object lookupDisplayNameGenerator(String key) {
        return this.delegate.k();
    }

    private Object lookupDeactivateConditions(String key) {
        return this.delegate.d();
    }

    private Object lookupExtensionsAutodetection(String key) {
        return this.delegate.i();
    }

    private Object lookupTestInstanceLifecycle(String key) {
        return this.delegate.j();
    }

    /**
     * Static bridges that forward to the private lookups, letting code outside this class reach
     * them with an explicit instance.
     */
    public static Object access$lookupParallelClassesMode(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupParallelClassesMode(key);
    }

    public static Object access$lookupExtensionsAutodetection(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupExtensionsAutodetection(key);
    }

    public static Object access$lookupDeactivateConditions(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupDeactivateConditions(key);
    }

    public static Object access$lookupParallelMode(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupParallelMode(key);
    }

    public static Object access$lookupTestMethodOrder(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupTestMethodOrder(key);
    }

    public static Object access$lookupParallelEnabled(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupParallelEnabled(key);
    }

    public static Object access$lookupTestClassOrder(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupTestClassOrder(key);
    }

    public static Object access$lookupTempDirCleanupMode(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupTempDirCleanupMode(key);
    }

    public static Object access$lookupDisplayNameGenerator(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupDisplayNameGenerator(key);
    }

    public static Object access$lookupTestInstanceLifecycle(CachedJunitConfiguration configuration, String key) {
        return configuration.lookupTestInstanceLifecycle(key);
    }

    @Override
    public ExecutionMode a() {
        // With an empty cache, the first a() call stores the lookup's result under
        // "junit.jupiter.execution.parallel.mode.default"; later calls return that same object
        // without asking the delegate again.
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.execution.parallel.mode.default", new ConfigurationLookup(this, 8));
        return (ExecutionMode) computeIfAbsent;
    }

    @Override
    public <T> Optional<T> b(String key, Function<String, T> transformer) {
        // Each call passes the caller's key and transformer straight to the delegate, so these
        // results are never stored here.
        return this.delegate.b(key, transformer);
    }

    @Override
    public Optional<TestOrderConfigurer> c() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.testclass.order.default", new ConfigurationLookup(this, 6));
        return (Optional) computeIfAbsent;
    }

    @Override
    public Predicate<Resolver> d() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.conditions.deactivate", new ConfigurationLookup(this, 9));
        return (Predicate) computeIfAbsent;
    }

    @Override
    public CleanupMode e() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.tempdir.cleanup.mode.default", new ConfigurationLookup(this, 3));
        return (CleanupMode) computeIfAbsent;
    }

    @Override
    public Optional<String> f(String key) {
        return this.delegate.f(key);
    }

    @Override
    public Optional<ocb> g() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.testmethod.order.default", new ConfigurationLookup(this, 7));
        return (Optional) computeIfAbsent;
    }

    @Override
    public ExecutionMode h() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.execution.parallel.mode.classes.default", new ConfigurationLookup(this, 0));
        return (ExecutionMode) computeIfAbsent;
    }

    @Override
    public boolean i() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.extensions.autodetection.enabled", new ConfigurationLookup(this, 2));
        // The stored object is unboxed to a primitive boolean, so the cached value for this key
        // has to be a Boolean.
        return ((Boolean) computeIfAbsent).booleanValue();
    }

    @Override
    public TestInstance.Lifecycle j() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.testinstance.lifecycle.default", new ConfigurationLookup(this, 5));
        return (TestInstance.Lifecycle) computeIfAbsent;
    }

    @Override
    public bg6 k() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.displayname.generator.default", new ConfigurationLookup(this, 4));
        return (bg6) computeIfAbsent;
    }

    @Override
    public boolean l() {
        Object computeIfAbsent = this.cache.computeIfAbsent("junit.jupiter.execution.parallel.enabled", new ConfigurationLookup(this, 1));
        return ((Boolean) computeIfAbsent).booleanValue();
    }
}
