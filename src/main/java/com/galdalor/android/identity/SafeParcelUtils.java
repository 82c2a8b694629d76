package com.galdalor.android.identity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

/**
 * Utility methods for marshalling and unmarshalling {@link SafeParcelable} objects.
 */
public final class SafeParcelUtils {
    /**
     * Static helpers only; no instances are created.
     */
    private SafeParcelUtils() {}

    /**
     * Unmarshalls a {@link SafeParcelable} object of a given type using the given {@link
     * Parcelable.Creator}.
     *
     * @param rawBytes the serialized bytes for the parcelable data.
     * @param creator  the creator for this parcelable object.
     * @return the parcelable {@link SafeParcelable} object for the serialized bytes.
     */
    @NonNull
    @KeepForSdk
    public static <T extends SafeParcelable> T unmarshall(
            @NonNull final byte[] rawBytes, @NonNull final Parcelable.Creator<T> creator) {
        // Fails fast on a null creator before a parcel is taken from the pool.
        RemoteWrappers.checkNotNull(creator);
        final Parcel parcel = Parcel.obtain();
        parcel.unmarshall(rawBytes, 0, rawBytes.length);
        // unmarshall leaves the read position at the end of the data. Without rewinding,
        // createFromParcel would start reading past the data.
        parcel.setDataPosition(0);
        // The bytes must come from marshall of the type this creator builds.
        final T result = creator.createFromParcel(parcel);
        // The parcel returns to the shared pool here and must not be touched afterwards.
        parcel.recycle();
        return result;
    }

    /**
     * Unmarshalls a {@link SafeParcelable} object stored as a byte array extra of an {@link Intent}
     * under the given key.
     *
     * @param intent  The intent to get the parcelable from.
     * @param key     The key of the extra.
     * @param creator The creator for this parcelable object.
     * @return the parcelable {@link SafeParcelable} from an intent, or {@code null} if there is no
     *     such extra.
     */
    @Nullable
    @KeepForSdk
    public static <T extends SafeParcelable> T getFromIntent(
            @NonNull final Intent intent,
            @NonNull final String key,
            @NonNull final Parcelable.Creator<T> creator) {
        byte[] rawBytes = intent.getByteArrayExtra(key);
        // An absent extra gives null rather than an exception.
        if (rawBytes == null) {
            return null;
        } else {
            return unmarshall(rawBytes, creator);
        }
    }

    /**
     * Creates a {@link SafeParcelable} from a string returned by {@link
     * #toEncodedString(SafeParcelable)}.
     *
     * @param rawString    The string get the {@link SafeParcelable} from.
     * @param parcelableCreator The creator for this parcelable object.
     * @return The {@link SafeParcelable} represented by the {@code rawString}.
     */
    @NonNull
    @KeepForSdk
    public static <T extends SafeParcelable> T fromEncodedString(
            @NonNull final String rawString, @NonNull final Parcelable.Creator<T> parcelableCreator) {
        // This is the inverse of toEncodedString: the string is Base64 decoded and then
        // unmarshalled with the creator.
        return unmarshall(Base64Codec.decode(rawString), parcelableCreator);
    }

    /**
     * Unmarshalls an {@link ArrayList} of {@link SafeParcelable} objects stored in the bundle as a
     * serialized list of byte arrays.
     *
     * @param bundle   the bundle to get a list of parcelables from.
     * @param key      the key used to set the list of parcelables in the bundle.
     * @param creator the creator for this parcelable object.
     * @return the list of parcelables from the {@code bundle} with the {@code key} or {@code null}
     *     if no such parcelable exists with the {@code key}
     */
    @Deprecated
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundleLegacy(
            @NonNull final Bundle bundle,
            @NonNull final String key,
            @NonNull final Parcelable.Creator<T> creator) {
        // Legacy layout: a Serializable ArrayList of separately marshalled byte arrays, as written
        // by putListToBundleLegacy. It cannot read what putListToBundle stores, which is one
        // array. A value of another type under the key makes this cast throw.
        @SuppressWarnings("unchecked")
        final ArrayList<byte[]> parcelList = (ArrayList<byte[]>) bundle.getSerializable(key);
        if (parcelList == null) {
            return null;
        }

        final ArrayList<T> resultList = new ArrayList<T>(parcelList.size());
        final int listSize = parcelList.size();
        // Each element is unmarshalled on its own, so order and size match the stored list.
        // Elements must be non-null arrays.
        for (int i = 0; i < listSize; i++) {
            resultList.add(unmarshall(parcelList.get(i), creator));
        }
        return resultList;
    }

    /**
     * Unmarshalls an {@link ArrayList} of {@link SafeParcelable} objects from the bundle under the key.
     *
     * @param bundle  the bundle to get a list of parcelables from.
     * @param key     the key used to set the list of parcelables in the bundle.
     * @param creator the creator for this parcelable object.
     * @return the list of parcelables from the {@code bundle} with the {@code key} or {@code null}
     *     if
     *     no such parcelable exists with the {@code key}
     */
    @Nullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundle(
            @NonNull final Bundle bundle,
            @NonNull final String key,
            @NonNull final Parcelable.Creator<T> creator) {
        // Reads the single-array layout written by putListToBundle. A missing key gives a null
        // array and so a null result.
        byte[] byteArray = bundle.getByteArray(key);
        return unmarshallList(byteArray, creator);
    }

    /**
     * Unmarshalls an {@link ArrayList} of {@link SafeParcelable} objects from an array of bytes.
     *
     * @param rawBytes the serialized bytes for the parcelable data.
     * @param creator  the creator for this parcelable object.
     * @return the list of parcelables, or {@code null} if {@code rawBytes} is {@code null}.
     */
    @Nullable
    public static <T extends SafeParcelable> ArrayList<T> unmarshallList(
            @Nullable final byte[] rawBytes, @NonNull final Parcelable.Creator<T> creator) {
        if (rawBytes == null) {
            return null;
        }

        int length = rawBytes.length;
        final Parcel parcel = Parcel.obtain();
        parcel.unmarshall(rawBytes, 0, length);
        // The rewind is needed before readTypedList, for the same reason as in unmarshall.
        parcel.setDataPosition(0);
        // try/finally returns the parcel to the pool even when the creator throws.
        try {
            final ArrayList<T> list = new ArrayList<>();
            // Elements come back in written order, and entries written as null by writeTypedList
            // come back as null.
            parcel.readTypedList(list, creator);
            return list;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Unmarshalls an {@link ArrayList} of {@link SafeParcelable} objects stored in the intent as a
     * serialized list of byte arrays.
     *
     * @param intent   the intent to get a list of parcelables from.
     * @param key      the key used to set the list of parcelables in the intent.
     * @param creator the creator for this parcelable object.
     * @return the list of parcelables from the {@code intent} with the {@code key} or {@code null}
     *     if no
     *     such parcelable exists with the {@code key}
     */
    @Deprecated
    @Nullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getListFromIntentLegacy(
            @NonNull final Intent intent,
            @NonNull final String key,
            @NonNull final Parcelable.Creator<T> creator) {
        // Same legacy layout as getListFromBundleLegacy, read from a Serializable extra, so pair
        // it with putListToIntentLegacy.
        @SuppressWarnings("unchecked")
        final ArrayList<byte[]> parcelList = (ArrayList<byte[]>) intent.getSerializableExtra(key);
        if (parcelList == null) {
            return null;
        }

        final ArrayList<T> resultList = new ArrayList<T>(parcelList.size());
        final int listSize = parcelList.size();
        for (int i = 0; i < listSize; i++) {
            resultList.add(unmarshall(parcelList.get(i), creator));
        }
        return resultList;
    }

    /**
     * Unmarshalls an {@link ArrayList} of {@link SafeParcelable} objects from an intent under the
     * key.
     *
     * @param intent  the intent to get a list of parcelables from.
     * @param key     the key used to set the list of parcelables in the intent.
     * @param creator the creator for this parcelable object.
     * @return the list of parcelables from the {@code intent} with the {@code key} or {@code null}
     *     if
     *     no such parcelable exists with the {@code key}
     */
    @Nullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getListFromIntent(
            @NonNull final Intent intent,
            @NonNull final String key,
            @NonNull final Parcelable.Creator<T> creator) {
        byte[] byteArray = intent.getByteArrayExtra(key);
        return unmarshallList(byteArray, creator);
    }

    /**
     * Marshalls an {@link Iterable} of {@link SafeParcelable} objects and places the result in a
     * key of a bundle as a serialized list of byte arrays.
     *
     * @param parcelList the list of parcelables to place in the {@code bundle}.
     * @param bundle     the bundle to place the {@code parcelables} in.
     * @param key        the key used to set the list of parcelables in the bundle.
     */
    @Deprecated
    public static <T extends SafeParcelable> void putListToBundleLegacy(
            @NonNull final Iterable<T> parcelList, @NonNull final Bundle bundle, @NonNull final String key) {
        // Each element is marshalled into its own array. The list is stored as a Serializable that
        // only getListFromBundleLegacy reads.
        final ArrayList<byte[]> byteArrays = new ArrayList<byte[]>();
        for (final T parcelable : parcelList) {
            byteArrays.add(marshall(parcelable));
        }
        bundle.putSerializable(key, byteArrays);
    }

    /**
     * Marshalls an {@link Iterable} of {@link SafeParcelable} objects and places the result in a
     * key
     * of a bundle.
     *
     * @param parcelList the list of parcelables to place in the {@code bundle}.
     * @param bundle     the bundle to place the {@code parcelables} in.
     * @param key        the key used to set the list of parcelables in the bundle.
     */
    public static <T extends SafeParcelable> void putListToBundle(
            @NonNull final Iterable<T> parcelList, @NonNull final Bundle bundle, @NonNull final String key) {
        // Stores one array holding the whole list; read it back with getListFromBundle, not the
        // legacy reader.
        bundle.putByteArray(key, marshallList(parcelList));
    }

    /**
     * Marshalls an {@link Iterable} of {@link SafeParcelable} objects and places the result in a
     * key
     * of an intent as a serialized list of byte arrays.
     *
     * @param parcelList the list of parcelables to place in the {@code intent}.
     * @param intent     the intent to place the {@code parcelables} in.
     * @param key        the key used to set the list of parcelables in the intent.
     */
    @Deprecated
    @KeepForSdk
    public static <T extends SafeParcelable> void putListToIntentLegacy(
            @NonNull final Iterable<T> parcelList, @NonNull final Intent intent, @NonNull final String key) {
        final ArrayList<byte[]> byteArrays = new ArrayList<byte[]>();
        for (final T parcelable : parcelList) {
            byteArrays.add(marshall(parcelable));
        }
        // The ArrayList of byte arrays goes in as a Serializable extra.
        intent.putExtra(key, byteArrays);
    }

    /**
     * Marshalls an {@link Iterable} of {@link SafeParcelable} objects and places the result in a
     * key
     * of an intent.
     *
     * @param parcelList the list of parcelables to place in the {@code intent}.
     * @param intent     the intent to place the {@code parcelables} in.
     * @param key        the key used to set the list of parcelables in the intent.
     */
    @KeepForSdk
    public static <T extends SafeParcelable> void putListToIntent(
            @NonNull final Iterable<T> parcelList, @NonNull final Intent intent, @NonNull final String key) {
        // Stores one array; read it back with getListFromIntent.
        intent.putExtra(key, marshallList(parcelList));
    }

    /**
     * Marshalls an {@link Iterable} of {@link SafeParcelable} objects into a byte array.
     *
     * @param parcelList the list of parcelables to marshall
     * @return the byte array result of marshalling the list of {@code parcelables}.
     */
    private static byte[] marshallList(final Iterable<?> parcelList) {
        final Parcel parcel = Parcel.obtain();
        try {
            // writeTypedList takes a List, so the Iterable is first turned into one by copyOf.
            parcel.writeTypedList(ImmutableCollectionList.copyOf(parcelList));
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Marshalls a {@link SafeParcelable} and returns the result as an array of bytes.
     */
    @NonNull
    @KeepForSdk
    public static <T extends SafeParcelable> byte[] marshall(@NonNull final T parcelable) {
        final Parcel parcel = Parcel.obtain();
        // Flags 0 writes the object as a plain value, not as a method return value.
        parcelable.writeToParcel(parcel, 0);
        final byte[] buffer = parcel.marshall();
        parcel.recycle();
        return buffer;
    }

    /**
     * Serializes a provided {@link SafeParcelable} into an {@link Intent} under the given key.
     */
    @KeepForSdk
    public static <T extends SafeParcelable> void putToIntent(
            @NonNull final T parcelable, @NonNull final Intent intent, @NonNull final String key) {
        // Stores the bytes as a byte array extra, the form getFromIntent reads.
        intent.putExtra(key, marshall(parcelable));
    }

    /**
     * Returns a string representation of a {@link SafeParcelable}
     */
    @NonNull
    @KeepForSdk
    public static <T extends SafeParcelable> String toEncodedString(@NonNull final T parcelable) {
        // Base64 text of the marshalled bytes. Decode it only with fromEncodedString and a creator
        // of the same type.
        return Base64Codec.encode(marshall(parcelable));
    }
}
