/*
 * AssertJ-style assertion base for a single object that adds field extraction and comparator-aware
 * equality. Extraction methods apply a property name, path or function to the actual value and
 * return a new assertion on the result, carrying this assertion's state across. Equality checks
 * pass per-field and per-type comparators to the shared Assertions helpers. Both comparator
 * holders live on the instance, are filled by the using... methods, and are handed to a derived
 * SortableAssert by withAssertionState. Each check returns myself for chaining.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.assertj.core.util.CheckReturnValue;

public abstract class SortableAssert
extends AbstractAssert {
    /**
     * Created lazily by getComparatorSet; it stays null until then, and withAssertionState can
     * copy that null across.
     */
    private ComparatorsByType comparatorSet;
    /**
     * Maps field name to comparator, kept sorted by name; registering the same name again
     * overwrites the earlier comparator.
     */
    private Map<String, Comparator<?>> comparatorsByField = new TreeMap();

    public SortableAssert(Object object, Class<?> selfType) {
        super(object, selfType);
    }

    /**
     * Static entry that lets a function object run an extractor on a given assertion's actual
     * value.
     */
    public static Object extractWith(SortableAssert sortableAssert, Function function) {
        return sortableAssert.applyExtractor(function);
    }

    private Object applyExtractor(Function function) {
        return function.apply(this.actual);
    }

    @Override
    @CheckReturnValue
    public SortableAssert describedAs(BaseException description) {
        // Narrows the return type so chained calls stay on SortableAssert.
        return (SortableAssert)super.describedAs(description);
    }

    @Override
    @CheckReturnValue
    public SortableAssert as(String string, Object... objectArray) {
        return (SortableAssert)super.as(string, objectArray);
    }

    public <T> SortableAssert extractingAndEqualTo(T t, Function<Object, T> getter) {
        // A null getter fails fast with this message before any comparison is made.
        Objects.requireNonNull(getter, "The given getter method/Function must not be null");
        Assertions.assertReturnedValue(this.info, getter.apply(this.actual), t);
        return (SortableAssert)this.myself;
    }

    @CheckReturnValue
    public <ASSERT extends AbstractAssert> ASSERT extractingByName(String string, TypedAssertFactory factory) {
        // Extracts the named property or field, builds the next assertion through a
        // DelegatingMapper, then converts it with the factory.
        return ((SortableAssert)super.extractingPropertyOrField(string, new DelegatingMapper(this, 0))).asInstanceOf(factory);
    }

    @CheckReturnValue
    public <T, ASSERT extends AbstractAssert> ASSERT extractingByFunction(Function<Object, T> function, TypedAssertFactory factory) {
        return ((SortableAssert)super.extractingWithFunction(function, new DelegatingMapper(this, 2))).asInstanceOf(factory);
    }

    @CheckReturnValue
    public ValueListAssert extractingByPath(String ... names) {
        // The values for all names are gathered into one tuple, which becomes the list under test
        // in name order.
        FieldTuple values = (FieldTuple)PropertyExtractors.byNames(names).apply(this.actual);
        String extractedDescription = PropertyExtractors.describeNames(names);
        // Combines the current description with one built from the names, so failures on the list
        // can say what was extracted.
        String description = BaseException.mostRelevantDescription(this.info.description(), extractedDescription);
        return ((ValueListAssert)this.newListAssertInstance(values.toList()).withAssertionState(this.myself)).as(description);
    }

    @SafeVarargs
    @CheckReturnValue
    public final ValueListAssert extractingEach(Function<Object, ?> ... functionArray) {
        // Varargs front for extractingAll; Java allows @SafeVarargs on an instance method only if
        // it is final or private.
        return this.extractingAll(functionArray);
    }

    @CheckReturnValue
    public SortableAssert extractingProperty(String string) {
        return (SortableAssert)super.extractingPropertyOrField(string, new DelegatingMapper(this, 3));
    }

    @CheckReturnValue
    public <T> SortableAssert extractingFunction(Function<Object, T> function) {
        return (SortableAssert)super.extractingWithFunction(function, new DelegatingMapper(this, 1));
    }

    public ValueListAssert extractingAll(Function<Object, ?>[] extractor) {
        // The message is built before the null check so the supplier can hand it over only when
        // the extractors array is null.
        ShouldNotBeNullMessage shouldNotBeNullMessage = ShouldNotBeNullMessage.shouldNotBeNull("extractors");
        Objects.requireNonNull(shouldNotBeNullMessage);
        Objects.requireNonNull(extractor, new SwitchingSupplier2(shouldNotBeNullMessage, 6));
        // Each extractor becomes one list element, in array order, through a SwitchingFunction
        // bound to this assertion; an empty array gives an empty list.
        return (ValueListAssert)this.newListAssertInstance(Stream.of(extractor).map(new SwitchingFunction(this, 1)).collect(Collectors.toList())).withAssertionState(this.myself);
    }

    public ComparatorsByType getComparatorSet() {
        // Builds the default set on first use, including after setComparatorSet(null).
        if (this.comparatorSet == null) {
            this.comparatorSet = ComparatorsByType.createDefault();
        }
        return this.comparatorSet;
    }

    public SortableAssert assertPresent() {
        // Each presence and field check delegates to Assertions with the current info, so the
        // assertion's description applies to failures.
        Assertions.assertPresent(this.info, this.actual);
        return (SortableAssert)this.myself;
    }

    public SortableAssert assertAllPresent(String ... stringArray) {
        Assertions.assertAllPresent(this.info, this.actual, stringArray);
        return (SortableAssert)this.myself;
    }

    public SortableAssert assertHasField(String string) {
        Assertions.assertHasField(this.info, this.actual, string);
        return (SortableAssert)this.myself;
    }

    public SortableAssert assertFieldEquals(String string, Object object) {
        Assertions.assertFieldEquals(this.info, this.actual, string, object);
        return (SortableAssert)this.myself;
    }

    public SortableAssert assertNotPresent() {
        Assertions.assertNotPresent(this.info, this.actual);
        return (SortableAssert)this.myself;
    }

    public SortableAssert assertAllNotPresent(String ... stringArray) {
        Assertions.assertAllNotPresent(this.info, this.actual, stringArray);
        return (SortableAssert)this.myself;
    }

    public SortableAssert assertNoneEqual(String ... stringArray) {
        Assertions.assertNoneEqual(this.info, this.actual, stringArray);
        return (SortableAssert)this.myself;
    }

    @Deprecated
    public SortableAssert isEqualWithComparators(Object object) {
        // Field comparators come from the name map, and type comparators from the lazily created
        // set.
        Assertions.assertEqualWithComparators(this.info, this.actual, object, this.comparatorsByField, this.getComparatorSet());
        return (SortableAssert)this.myself;
    }

    @Deprecated
    public SortableAssert isNotEqualWithComparators(Object object) {
        Assertions.assertNotEqualWithComparators(this.info, this.actual, object, this.comparatorsByField, this.getComparatorSet());
        return (SortableAssert)this.myself;
    }

    @Deprecated
    public SortableAssert isEqualWithComparatorsOn(Object object, String ... stringArray) {
        Assertions.assertEqualWithComparatorsOn(this.info, this.actual, object, this.comparatorsByField, this.getComparatorSet(), stringArray);
        return (SortableAssert)this.myself;
    }

    @Deprecated
    public SortableAssert isNotEqualWithComparatorsOn(Object object, String ... stringArray) {
        Assertions.assertNotEqualWithComparatorsOn(this.info, this.actual, object, this.comparatorsByField, this.getComparatorSet(), stringArray);
        return (SortableAssert)this.myself;
    }

    @Deprecated
    public SortableAssert isSameAsWithComparators(Object object) {
        Assertions.assertSameAsWithComparators(this.info, this.actual, object, this.comparatorsByField, this.getComparatorSet());
        return (SortableAssert)this.myself;
    }

    public <T> SortableAssert isEqualToValue(T t) {
        return new ObservableResult(t);
    }

    public <T> SortableAssert usingGetterEqualTo(T expectedValue, Function<Object, T> getter) {
        // Same null rule as extractingAndEqualTo, but the comparison goes through
        // assertGetterValue.
        Objects.requireNonNull(getter, "The given getter method/Function must not be null");
        Assertions.assertGetterValue(this.info, getter.apply(this.actual), expectedValue);
        return (SortableAssert)this.myself;
    }

    @CheckReturnValue
    public <T> SortableAssert usingComparatorOn(Comparator<T> comparator, String ... stringArray) {
        // Registers the comparator under each name; no names changes nothing, and a name given
        // twice keeps this latest comparator.
        for (String string : stringArray) {
            this.comparatorsByField.put(string, comparator);
        }
        return (SortableAssert)this.myself;
    }

    @CheckReturnValue
    public <T> SortableAssert usingComparatorForType(Comparator<? super T> comparator, Class<T> type) {
        // Goes through getComparatorSet so the set exists before the put.
        this.getComparatorSet().put(type, comparator);
        return (SortableAssert)this.myself;
    }

    @Override
    public SortableAssert withAssertionState(AbstractAssert abstractAssert) {
        // Only another SortableAssert has comparators to copy; any other assertion gets just the
        // base behaviour.
        if (abstractAssert instanceof SortableAssert) {
            SortableAssert sortableAssert = (SortableAssert)abstractAssert;
            // Both holders are shared by reference, not copied, so a comparator registered later
            // on either assertion shows up in both.
            return ((SortableAssert)super.withAssertionState(abstractAssert)).setComparatorSet(sortableAssert.comparatorSet).setComparatorsByField(sortableAssert.comparatorsByField);
        }
        return (SortableAssert)super.withAssertionState(abstractAssert);
    }

    public SortableAssert setComparatorsByField(Map<String, Comparator<?>> map) {
        this.comparatorsByField = map;
        return (SortableAssert)this.myself;
    }

    public SortableAssert setComparatorSet(ComparatorsByType comparators) {
        this.comparatorSet = comparators;
        return (SortableAssert)this.myself;
    }

    @Override
    public FieldComparisonAssert usingFieldComparison() {
        return super.usingFieldComparison();
    }

    @Override
    public FieldComparisonAssert usingFieldComparisonWith(BlockingPolicy blockingPolicy) {
        // Passes this assertion's type comparators on, reading the field directly; it is null if
        // getComparatorSet has never run.
        return super.usingFieldComparisonWith(blockingPolicy).withComparatorSet(this.comparatorSet);
    }
}
