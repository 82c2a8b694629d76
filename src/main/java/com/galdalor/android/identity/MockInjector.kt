/*
 * Fills annotated properties of test objects through Kotlin reflection, using `gateway.invoker` to
 * create mocks and spies. A first pass handles `@MockK`, `@RelaxedMockK` and `@SpyK`. A second
 * pass builds `@InjectMockKs` and `@OverrideMockKs` values through `ValueProducer`, after the
 * first pass has filled the mocks they may depend on. Each writer skips a property that already
 * holds a mock, and throws `MockKException` when the property is read-only.
 */
package com.galdalor.android.identity

import io.mockk.MockKException
import io.mockk.impl.annotations.AdditionalInterface
import io.mockk.impl.annotations.InjectMockKs
import io.mockk.impl.annotations.MockK
import io.mockk.impl.annotations.OverrideMockKs
import io.mockk.impl.annotations.RelaxedMockK
import io.mockk.impl.annotations.SpyK
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Fills mock, spy and injection annotated properties of test objects using [MockkEngine].
 */
internal class MockInjector(val gateway: MockkEngine) : MockkEngine.Resetter {

    /**
     * Each target is filled independently, in list order, with the same caller flags.
     */
    override fun resetWith(
        targets: List<Any>,
        recordPrivateCalls: Boolean,
        relaxUnitFun: Boolean,
        relaxed: Boolean
    ) {
        targets.forEach { target ->
            injectAll(target, recordPrivateCalls, relaxUnitFun, relaxed)
        }
    }

    /**
     * The caller flags act as defaults: in `injectMock` and `createSpy` each is combined by OR
     * with the matching annotation flag.
     */
    fun injectAll(target: Any, recordPrivateCalls: Boolean, relaxUnitFun: Boolean, relaxed: Boolean) {
        val kotlinClass = target::class
        // firstly only mocks/spies should be injected,
        // Another pass will try to resolve class dependencies.
        // This two pass approach let to avoid wrapping something twice even when
        // properties ordering is weird.
        kotlinClass.declaredMemberProperties.forEach {
            // The unchecked cast lets `get` and `set` take the target as `Any`; the properties
            // come from the target's own class.
            it as KProperty1<Any, Any>
            injectMock(it, target, relaxUnitFun, relaxed)
            injectRelaxed(it, target)
            // A property that is also `@InjectMockKs` gets its spy in the second pass through
            // `spyOrKeep`, which wraps the built value instead of the current field.
            if (it.annotations.none { annotation -> annotation is InjectMockKs }) {
                injectSpy(it, target, recordPrivateCalls)
            }
        }

        // resolve all class dependencies
        kotlinClass.declaredMemberProperties.forEach {
            it as KProperty1<Any, Any>
            it.annotations.filterIsInstance<InjectMockKs>().firstOrNull()?.let { annotation ->
                it.makeAccessible()

                // This `return@let` leaves only the `InjectMockKs` block, so an `OverrideMockKs`
                // annotation on the same property is still examined.
                if (isAlreadyInjected(it, target)) return@let

                val value = resolveValue(
                    it,
                    target,
                    ValueProducer(
                        target,
                        annotation.lookupType,
                        annotation.injectImmutable,
                        annotation.overrideValues
                    )
                )
                // Without `@SpyK` the value passes through unchanged; a null result assigns
                // nothing.
                spyOrKeep(it, value, recordPrivateCalls)?.let { newValue ->
                    if (it is KMutableProperty1<Any, Any>) {
                        it.set(target, newValue)
                    } else {
                        throw MockKException("Annotation $annotation present on ${it.name} read-only property, make it read-write please('lateinit var' or 'var')")
                    }
                }
            }

            it.annotations.filterIsInstance<OverrideMockKs>().firstOrNull()?.let { annotation ->
                it.makeAccessible()

                // This fixed true is passed where the `InjectMockKs` branch passes
                // `annotation.overrideValues`.
                val preserveMocks = true

                if (isAlreadyInjected(it, target)) return@forEach

                // A null resolved value leaves the property as it was and moves to the next
                // property.
                val value = resolveValue(
                    it,
                    target,
                    ValueProducer(
                        target,
                        annotation.lookupType,
                        annotation.injectImmutable,
                        preserveMocks
                    )
                ) ?: return@forEach
                if (it is KMutableProperty1<Any, Any>) {
                    it.set(target, value)
                } else {
                    throw MockKException("Annotation $annotation present on ${it.name} read-only property, make it read-write please('lateinit var' or 'var')")
                }
            }
        }
    }

    /**
     * Properties whose type classifier is not a `KClass`, such as a type parameter, are skipped
     * without error. A blank annotation name falls back to the property name.
     */
    private fun injectMock(it: KProperty1<Any, Any>, target: Any, relaxUnitFun: Boolean, relaxed: Boolean) {
        it.annotations.filterIsInstance<MockK>().firstOrNull()?.let { annotation ->
            it.makeAccessible()
            // Non-local return: `let` is inline, so this exits `injectMock` entirely.
            if (isAlreadyInjected(it, target)) {
                return
            }
            val cls = it.returnType.classifier as? KClass<*>
            cls?.let { kClass ->
                val value = gateway.invoker.mock(
                    kClass,
                    annotation.name.nameOrDefault(it.name),
                    annotation.relaxed || relaxed,
                    it.collectAdditionalTypes(),
                    annotation.relaxUnitFun || relaxUnitFun
                )

                if (it is KMutableProperty1<Any, Any>) {
                    it.set(target, value)
                } else {
                    throw MockKException("Annotation $annotation present on ${it.name} read-only property, make it read-write please('lateinit var' or 'var')")
                }
            }
        }
    }

    /**
     * Always requests a fully relaxed mock with `relaxUnitFun` false, ignoring the caller flags.
     */
    private fun injectRelaxed(it: KProperty1<Any, Any>, target: Any) {
        it.annotations.filterIsInstance<RelaxedMockK>().firstOrNull()?.let { annotation ->
            it.makeAccessible()
            if (isAlreadyInjected(it, target)) {
                return
            }
            val cls = it.returnType.classifier as? KClass<*>
            cls?.let { kClass ->
                val value = gateway.invoker.mock(
                    kClass,
                    annotation.name.nameOrDefault(it.name),
                    true,
                    it.collectAdditionalTypes(),
                    false
                )

                if (it is KMutableProperty1<Any, Any>) {
                    it.set(target, value)
                } else {
                    throw MockKException("Annotation $annotation present on ${it.name} read-only property, make it read-write please('lateinit var' or 'var')")
                }
            }
        }
    }

    private fun injectSpy(it: KProperty1<Any, Any>, target: Any, recordPrivateCalls: Boolean) {
        it.annotations.filterIsInstance<SpyK>().firstOrNull()?.let { annotation ->
            it.makeAccessible()
            if (isAlreadyInjected(it, target)) {
                return
            }
            // The property's current value is what gets passed to `gateway.invoker.spy`.
            val newValue = createSpy(it, annotation, it.get(target), recordPrivateCalls)
            if (newValue != null) {
                if (it is KMutableProperty1<Any, Any>) {
                    it.set(target, newValue)
                } else {
                    throw MockKException("Annotation $annotation present on ${it.name} read-only property, make it read-write please('lateinit var' or 'var')")
                }
            }
        }
    }

    private fun spyOrKeep(it: KProperty1<Any, *>, value: Any?, recordPrivateCalls: Boolean): Any? {
        val annotation = it.annotations.filterIsInstance<SpyK>().firstOrNull() ?: return value
        return createSpy(it, annotation, value, recordPrivateCalls)
    }

    /**
     * Records private calls if either the annotation or the caller asks for it.
     */
    private fun createSpy(
        property: KProperty1<Any, *>,
        annotation: SpyK,
        value: Any?,
        recordPrivateCalls: Boolean
    ): Any? {
        return gateway.invoker.spy(
            null,
            value,
            annotation.name.nameOrDefault(property.name),
            property.collectAdditionalTypes(),
            annotation.recordPrivateCalls || recordPrivateCalls
        )
    }

    /**
     * Read-only properties always get a newly produced value; writable ones keep a non-null
     * existing field value. The chosen value, even null, is recorded on the producer. A classifier
     * that is not a `KClass` makes the cast throw `ClassCastException`.
     */
    private fun resolveValue(property: KProperty1<Any, *>, target: Any, producer: ValueProducer): Any? {
        // only writable properties may already hold a value in their backing field
        val value: Any? = if (property is KMutableProperty1<Any, *>) {
            property.getBackingFieldValue(target) ?: producer.produce(property.returnType.classifier as KClass<*>)
        } else {
            producer.produce(property.returnType.classifier as KClass<*>)
        }
        producer.record(value)
        return value
    }

    /**
     * A null value, or any exception while reading (for example an uninitialized lateinit), counts
     * as not injected, so the property is then filled.
     */
    private fun isAlreadyInjected(kProperty1: KProperty1<Any, *>, target: Any) = try {
        val field = kProperty1.get(target) ?: return false
        gateway.invoker.isMock(field)
    } catch (exception: Exception) {
        false
    }

    private inline fun <reified T : Annotation> KProperty<*>.hasAnnotation() =
        annotations.filterIsInstance<T>().firstOrNull() != null

    /**
     * Whitespace-only names count as blank too, so both "" and " " become the property name.
     */
    private fun String.nameOrDefault(default: String) =
        ifBlank {
            default
        }

    /**
     * Failures are swallowed here, so a later `get` or `set` may throw instead.
     */
    private fun KProperty<*>.makeAccessible() {
        try {
            isAccessible = true
        } catch (ignored: Exception) {
        }
    }

    /**
     * Generic form of the inject steps: finds the first `T` annotation, skips properties already
     * holding a mock, and assigns whatever non-null value the lambda returns for that annotation.
     */
    private inline fun <reified T : Annotation> KProperty1<Any, Any>.injectAnnotated(
        target: Any,
        value: (T) -> Any?
    ) {
        this.annotations.filterIsInstance<T>().firstOrNull()?.let { annotation ->
            this.makeAccessible()
            if (isAlreadyInjected(this, target)) return
            value(annotation)?.let { newValue ->
                if (this is KMutableProperty1<Any, Any>) {
                    this.set(target, newValue)
                } else {
                    throw MockKException("Annotation $annotation present on ${this.name} read-only property, make it read-write please('lateinit var' or 'var')")
                }
            }
        }
    }

    companion object {
        private fun KProperty1<*, *>.collectAdditionalTypes(): Array<KClass<*>> =
            this.annotations.filterIsInstance<AdditionalInterface>().map {
                it.type
            }.toTypedArray()
    }
}
