/*
 * Static helpers that each run a fixed sequence of calls and keep no state. They write indexed
 * int, long and collection-size headers to a Parcel, and read one string or parcelable entry into
 * a map, set or list while advancing a counter. They also combine hash values, build strings from
 * parts, register Koin bean definitions and fetch Koin root scopes. Callers depend on the exact
 * order of writes and reads.
 */
package com.galdalor.android.identity;

import org.koin.java.KoinJavaComponent;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import com.galdalor.deferredresources.DeferredText;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParcelHelper {
    /**
     * Writes the index and then the value as two ints. The value is unboxed, so it must not be
     * null.
     */
    public static void writeIntegerField(Parcel parcel, int index, Integer value) {
        parcel.writeInt(index);
        parcel.writeInt(value);
    }

    /**
     * Same layout as writeIntegerField, except the value follows the int index as a long.
     */
    public static void writeLongField(Parcel parcel, int index, Long value) {
        parcel.writeInt(index);
        parcel.writeLong(value);
    }

    /**
     * Registers definition on builder with the flag, int and object as given, then adds added, not
     * definition, to the module's definitions.
     */
    public static void registerAndAdd(BeanDefinitionBuilder builder, BeanDefinition definition, boolean z, int i, Object obj, DefinitionModule module, BeanDefinitionBuilder added) {
        BeanDefinitionBuilder.register(builder, definition, z, i, obj);
        module.getDefinitions().add(added);
    }

    /**
     * Prefix, the value's string form, then suffix. The builder is returned so callers can keep
     * appending.
     */
    public static StringBuilder newBuilder(String prefix, ExtendedCallback value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Writes the index and then the size, and returns the iterator so the caller writes the
     * elements after that header. For example, index 3 with two items writes 3, 2 before the
     * items.
     */
    public static Iterator writeListIterator(Parcel parcel, int index, List list) {
        parcel.writeInt(index);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * Same header as writeListIterator, taken from a set, so the element order is the set's
     * iteration order.
     */
    public static Iterator writeSetIterator(Parcel parcel, int index, Set set) {
        parcel.writeInt(index);
        parcel.writeInt(set.size());
        return set.iterator();
    }

    /**
     * Size-only header with no index. Unlike the indexed helpers, the collection comes before the
     * parcel in the argument list.
     */
    public static Iterator writeListSizeIterator(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static Iterator writeSetSizeIterator(Set set, Parcel parcel) {
        parcel.writeInt(set.size());
        return set.iterator();
    }

    /**
     * Appends the four values in order with nothing between them, so any labels or separators must
     * come from the strings passed in.
     */
    public static void appendFields(StringBuilder builder, OffsetDateTime killTimestamp, String propertyName, BigDecimal value, String separator) {
        builder.append(killTimestamp);
        builder.append(propertyName);
        builder.append(value);
        builder.append(separator);
    }

    /**
     * Reads one string into the map under key and returns index + rc, so a loop advances its
     * counter by rc per entry. For example, index 2 with rc 1 returns 3. A repeated key overwrites
     * the earlier value.
     */
    public static int readStringMapEntry(Parcel parcel, LinkedHashMap map, String key, int index, int rc) {
        map.put(key, parcel.readString());
        return index + rc;
    }

    /**
     * Same counter step as readStringMapEntry. A duplicate string leaves the set unchanged, so the
     * set can end up smaller than the number of entries read.
     */
    public static int readStringSetEntry(Parcel parcel, LinkedHashSet set, int index, int rc) {
        set.add(parcel.readString());
        return index + rc;
    }

    /**
     * Builds the entry with the given creator, so the creator must match what was written for each
     * element.
     */
    public static int readParcelableListEntry(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int rc) {
        list.add(creator.createFromParcel(parcel));
        return index + rc;
    }

    /**
     * Same duplicate collapse as readStringSetEntry, judged by the created objects' equality.
     */
    public static int readParcelableSetEntry(Parcelable.Creator creator, Parcel parcel, LinkedHashSet set, int index, int rc) {
        set.add(creator.createFromParcel(parcel));
        return index + rc;
    }

    /**
     * Returns (hash + i) * i2. For example, hash 7 with i and i2 both 31 gives 1178. Int overflow
     * wraps silently.
     */
    public static int combineHash(HashableValue value, int i, int i2) {
        return (value.hashCode() + i) * i2;
    }

    /**
     * Adds the type's stack size to the running total i.
     */
    public static int addStackSize(TypeDefinition typeDefinition, int i) {
        return typeDefinition.getStackSize().getSize() + i;
    }

    /**
     * Same formula as combineHash, using the generic type's hash.
     */
    public static int combineGenericHash(TypeDescription.Generic generic, int i, int i2) {
        return (generic.hashCode() + i) * i2;
    }

    public static int combineTypeHash(TypeDescription typeDescription, int i, int i2) {
        return (typeDescription.hashCode() + i) * i2;
    }

    /**
     * Checks drawable and context under the given parameter names, then returns a new empty
     * TypedValue.
     */
    public static TypedValue createTypedValue(Drawable drawable, String str, Context context, String str2) {
        Intrinsics.checkNotNullParameter(drawable, str);
        Intrinsics.checkNotNullParameter(context, str2);
        return new TypedValue();
    }

    /**
     * Registers the definition as registerAndAdd does, then builds a qualifier from the launch
     * args that AccountsAndTransactionsJourneyScopeImpl resolves from lazyValue.
     */
    public static JourneyInstanceQualifier createResult(BeanDefinitionBuilder builder, BeanDefinition annotationValueBeanDefinition, boolean z, int i, Object obj, Lazy lazyValue) {
        BeanDefinitionBuilder.register(builder, annotationValueBeanDefinition, z, i, obj);
        return JourneyQualifiers.of(AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(lazyValue));
    }

    /**
     * Root scope of the Koin instance reached through KoinJavaComponent. getScopeFor instead uses
     * the Koin tied to the given component.
     */
    public static Scope getGlobalScope() {
        return KoinJavaComponent.getKoin().getScopeRegistry().getRootScope();
    }

    public static Scope getScopeFor(ComponentCallbacks componentCallbacks) {
        return ComponentCallbacksKoin.getKoin(componentCallbacks).getScopeRegistry().getRootScope();
    }

    /**
     * Loads the annotation value with rawType's class loader, then resolves it as returnType.
     */
    public static Object resolveAnnotationValue(Class rawType, AnnotationValue annotationValue, Class returnType) {
        return annotationValue.load(rawType.getClassLoader()).resolve(returnType);
    }

    public static String concatObject(String str, CardItem2 item, String str2) {
        return new StringBuilder(str).append(item).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * These appenders return the full builder contents and leave the appended text in the builder.
     */
    public static String appendWithChar(StringBuilder builder, AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration, char separator) {
        builder.append(accountsAndTransactionsConfiguration);
        builder.append(separator);
        return builder.toString();
    }

    public static String appendMapWithChar(StringBuilder builder, Map map, char separator) {
        builder.append(map);
        builder.append(separator);
        return builder.toString();
    }

    public static String appendBooleanWithChar(StringBuilder builder, boolean value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * Appended in order: str, text, str2, icon, str3, each through its string form.
     */
    public static StringBuilder newDescriptionBuilder(String str, DeferredText text, String str2, IconResource icon, String str3) {
        return new StringBuilder(str).append(text).append(str2).append(icon).append(str3);
    }

    public static StringBuilder newConcatBuilder(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }
}
