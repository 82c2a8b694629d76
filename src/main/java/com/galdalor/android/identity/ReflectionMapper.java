/*
 * Picks one of many single-argument conversions by the kind number given at construction, so one
 * class can serve as many different java.util.function.Function instances. apply casts its
 * argument to the type that the kind expects and then converts it. The conversions include parsing
 * date and time text, compiling or reading regular expressions, reading field names, streaming
 * collections, and calling helper classes.
 */
package com.galdalor.android.identity;

import io.mockk.impl.annotations.AdditionalInterface;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class ReflectionMapper implements Function {
    public final int kind;

    public ReflectionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        // kind is fixed for each instance. An argument of the wrong type for the chosen kind fails
        // with ClassCastException. Any kind outside 0 to 28 falls to the default and compiles its
        // argument as a Pattern, the same as kind 26.
        switch (this.kind) {
            case 0:
                return ReflectionMappings.mapName((String) object);
            case 1:
                return ReflectionMappings.mapQualifiedName((String) object);
            case 2:
                return ReflectionMappings.mapAdditionalInterface((AdditionalInterface) object);
            case 3:
                return ReflectionMappings.mapDescriptor((ClassDescriptor3) object);
            case 4:
                return ReflectionMappings.mapAnnotations((AnnotatedElement) object);
            case 5:
                return ReflectionMappings.mapQualifiers((AnnotatedElement) object);
            case 6:
                return ReflectionMappings.mapElement((AnnotatedElement) object);
            case 7:
                return ReflectionMappings.mapClassName((String) object);
            // Several kinds share a body: 8 and 9 return the field name, 11 and 12 turn an Instant
            // into a Date, and 15, 19 and 20 stream a collection.
            case 8:
                return ((Field) object).getName();
            case 9:
                return ((Field) object).getName();
            case 10:
                // Optional.get throws NoSuchElementException on an empty Optional, and a value
                // that is not an AssertionError fails the cast.
                return (AssertionError) ((Optional) object).get();
            case 11:
                return Date.from((Instant) object);
            case 12:
                return Date.from((Instant) object);
            // Instant.parse expects ISO-8601 instant text and throws DateTimeParseException on
            // anything else. Kinds 16 to 18 parse ISO local dates, date-times and times in the
            // same way.
            case 13:
                return Instant.parse((String) object);
            case 14:
                return WrappedValues.unwrap((WrappedValue) object);
            case 15:
                return ((Collection) object).stream();
            case 16:
                return LocalDate.parse((String) object);
            case 17:
                return LocalDateTime.parse((String) object);
            case 18:
                return LocalTime.parse((String) object);
            case 19:
                return ((Collection) object).stream();
            case 20:
                return ((Collection) object).stream();
            case 21:
                return ((ValueSource) object).value();
            case 22:
                return TextValues.parse((String) object);
            case 23:
                return TypeNames.resolve((String) object);
            case 24:
                return ComparatorRegistry.fromEntry((Map.Entry) object);
            case 25:
                return BlockingPolicy.forClass((Class) object);
            case 26:
                return Pattern.compile((String) object);
            case 27:
                return new NameMatcher((String) object);
            case 28:
                return ((Pattern) object).pattern();
            default:
                return Pattern.compile((String) object);
        }
    }
}
