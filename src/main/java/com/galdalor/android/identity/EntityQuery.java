/*
 * Query contract whose one abstract method streams entities of a given class. list collects that
 * stream into a collection made by IndexedSupplier(6). listReversed reverses the result of list in
 * place.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public interface EntityQuery {
    default <E extends QueryableEntity> List<E> list(Class<E> entityClass) {
        return stream(entityClass).collect(Collectors.toCollection(new IndexedSupplier(6)));
    }

    default <E extends QueryableEntity> List<E> listReversed(Class<E> entityClass) {
        List<E> list = list(entityClass);
        Collections.reverse(list);
        return list;
    }

    <E extends QueryableEntity> Stream<E> stream(Class<E> entityClass);
}
