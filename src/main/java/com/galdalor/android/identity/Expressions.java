/*
 * Static entry points, each forwarding in a single call to a matcher factory. The factories cover
 * negation, null checks, same instance, string prefix, substring and suffix tests with
 * case-insensitive variants, all-of and any-of combinations, type checks, equality, collection
 * item checks and described matchers. Nothing is computed here, so the called factory alone
 * decides how each returned matcher behaves.
 */
package com.galdalor.android.identity;

/** Static factory methods that delegate to the individual matcher classes. */
public final class Expressions {
    public static <T> TypedEventEmitter wrapObject(T value) {
        return NotMatcher.notValue(value);
    }

    /**
     * emptyValue and classValue reach NullMatcher.nullValue, while nullValue and typedNull reach
     * NullMatcher.newNullMatcher. The two pairs use different NullMatcher factories, so they are
     * not interchangeable.
     */
    public static TypedEventEmitter emptyValue() {
        return NullMatcher.nullValue();
    }

    public static <T> TypedEventEmitter classValue(Class<T> type) {
        return NullMatcher.nullValue(type);
    }

    public static TypedEventEmitter nullValue() {
        return NullMatcher.newNullMatcher();
    }

    public static <T> TypedEventEmitter typedNull(Class<T> type) {
        return NullMatcher.newNullMatcher(type);
    }

    public static <T> TypedEventEmitter ofSingle(T value) {
        return SameInstanceMatcher.sameInstance2(value);
    }

    /**
     * ofStringLiteral, stringOf and textOf use the prefix, substring and suffix predicate classes.
     * Each Alt variant calls the case-insensitive factory of the same class.
     */
    public static TypedEventEmitter ofStringLiteral(String literal) {
        return StringStartsWithPredicate.startsWith2(literal);
    }

    public static TypedEventEmitter ofStringLiteralAlt(String literal) {
        return StringStartsWithPredicate.startsWithIgnoreCase(literal);
    }

    public static <T> TypedEventEmitter ofConstant(T singleton) {
        return SameInstanceMatcher.sameInstanceOf(singleton);
    }

    /**
     * allOf and allVarargs build an AllOfMatcher from an iterable or an array. allOfVarargs and
     * valuesOf instead build ContainsItemMatcher item checks.
     */
    public static <T> TypedEventEmitter allOf(Iterable<TypedEventEmitter> matchers) {
        return AllOfMatcher.ofIterable(matchers);
    }

    @SafeVarargs
    public static <T> TypedEventEmitter allVarargs(TypedEventEmitter... matchers) {
        return AllOfMatcher.ofArray(matchers);
    }

    /**
     * Returns an InstanceOfMatcher from anyOfType. The AnyOfMatcher combinations come from
     * collectIterable and collectVarargs.
     */
    public static <T> TypedEventEmitter anyOf(Class<T> type) {
        return InstanceOfMatcher.anyOfType(type);
    }

    public static <T> AnyOfMatcher collectIterable(Iterable<TypedEventEmitter> iterable) {
        return AnyOfMatcher.ofIterable(iterable);
    }

    @SafeVarargs
    public static <T> AnyOfMatcher collectVarargs(TypedEventEmitter... vararg) {
        return AnyOfMatcher.ofArray(vararg);
    }

    public static TypedEventEmitter defaultInstance() {
        return AnythingMatcher.anything();
    }

    public static TypedEventEmitter namedInstance(String label) {
        return AnythingMatcher.withDescription(label);
    }

    /**
     * wrapLhs and wrapLhsEnd return the first step of a CombinedMatcher, built through allOf or
     * anyOf respectively. The returned step type decides what can be chained next.
     */
    public static <LHS> CombinedMatcher.AllOfStep wrapLhs(TypedEventEmitter predicate) {
        return CombinedMatcher.allOf(predicate);
    }

    public static TypedEventEmitter stringOf(String underlying) {
        return StringContainsPredicate.contains(underlying);
    }

    public static TypedEventEmitter stringOfAlt(String underlying) {
        return StringContainsPredicate.containsIgnoreCase(underlying);
    }

    public static <T> TypedEventEmitter formatExpression(String spec, TypedEventEmitter underlying, Object... arguments) {
        return DescribedMatcher.describedAs(spec, underlying, arguments);
    }

    public static <LHS> CombinedMatcher.AnyOfStep wrapLhsEnd(TypedEventEmitter predicate) {
        return CombinedMatcher.anyOf(predicate);
    }

    public static TypedEventEmitter textOf(String underlying) {
        return StringEndsWithPredicate.endsWith(underlying);
    }

    public static TypedEventEmitter textOfAlt(String underlying) {
        return StringEndsWithPredicate.endsWithIgnoreCase(underlying);
    }

    /**
     * objectOf and objectOfAlt reach two EqualityMatcher factories: the first is generic in the
     * value type, and the second takes any Object.
     */
    public static <T> TypedEventEmitter objectOf(T type) {
        return EqualityMatcher.equalTo(type);
    }

    public static TypedEventEmitter objectOfAlt(Object value) {
        return EqualityMatcher.equalToObject(value);
    }

    /**
     * Hands the matcher to EveryItemMatcher. unwrap and singleValue build single-item
     * ContainsItemMatcher checks instead.
     */
    public static <U> TypedEventEmitter wrapTyped(TypedEventEmitter describer) {
        return EveryItemMatcher.of(describer);
    }

    public static <T> TypedEventEmitter unwrap(TypedEventEmitter singleton) {
        return ContainsItemMatcher.hasItem(singleton);
    }

    public static <T> TypedEventEmitter singleValue(T value) {
        return ContainsItemMatcher.hasItemValue(value);
    }

    @SafeVarargs
    public static <T> TypedEventEmitter allOfVarargs(TypedEventEmitter... predicates) {
        return ContainsItemMatcher.hasItems(predicates);
    }

    @SafeVarargs
    public static <T> TypedEventEmitter valuesOf(T... values) {
        return ContainsItemMatcher.hasItemValues(values);
    }

    public static <T> TypedEventEmitter classOf(Class<?> clazz) {
        return InstanceOfMatcher.ofType(clazz);
    }

    /**
     * notOf, notValue and notClass return IsMatcher wrappers. The NotMatcher factories are reached
     * through lazyOf and wrapObject.
     */
    public static <T> TypedEventEmitter notOf(TypedEventEmitter underlying) {
        return IsMatcher.is(underlying);
    }

    public static <T> TypedEventEmitter notValue(T value) {
        return IsMatcher.isValue(value);
    }

    public static <T> TypedEventEmitter notClass(Class<T> type) {
        return IsMatcher.isType(type);
    }

    public static <T> TypedEventEmitter lazyOf(TypedEventEmitter matchFactory) {
        return NotMatcher.not(matchFactory);
    }
}
