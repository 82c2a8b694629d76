/*
 * Declares lookups between enum constants, names, numeric ids and classes. It also declares
 * registration of string, int and enum constants per class and per object, and builders that turn
 * bidirectional mappers into field selection nodes.
 */
package com.galdalor.android.identity;

public interface EnumValueResolver {
    String[] listStringKeys();

    int ordinalOf(Enum<?> value);

    String[] listAliases();

    int indexOfName(String string);

    FieldSelectionNode buildRequest(BidirectionalMapper... bidirectionalMapperArray);

    FieldSelectionNode buildFallbackRequest(BidirectionalMapper... bidirectionalMapperArray);

    Class<?> loadClassByName(String string);

    void registerEnumConstants(Class<?> clazz, Enum ... enumArray);

    <T> void assignStrings(T t, String ... stringArray);

    <T> void assignInts(T t, int ... nArray);

    Object getEnumValue(Enum<?> value);

    Object getValueById(int id);

    <T> void assignEnums(T t, Enum<?> ... enumArray);

    void registerIntConstants(Class<?> clazz, int ... nArray);

    Class<?> classForId(int id);

    <T extends Enum<T>> FieldSelectionNode buildRequestFor(Class<T> clazz, BidirectionalMapper ... bidirectionalMapperArray);

    Class<?> classOfEnum(Enum<?> value);

    boolean hasName(String string);

    Object getByName(String string);

    void registerStringConstants(Class<?> clazz, String ... stringArray);
}
