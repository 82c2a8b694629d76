/*
 * Reads the raw resource named by the params as UTF-8 text, parses it with Moshi into
 * TravelDestinationJsonData records, and maps each record to a TravelDestination. When the params
 * carry destination ids, the list is narrowed to those ids, and no match yields
 * DataResult.Empty.EMPTY; otherwise a PlacesSuccess wraps the list. An exception along the way
 * becomes an ErrorResult naming the resource id. The work runs synchronously, and the continuation
 * argument is never used.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.Types;
import android.content.Context;

import com.galdalor.android.retail.journey.cardsmanagement.usecase.TravelDestinationJsonData;
import com.galdalor.android.utils.net.response.Response;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;

/**
 * Loads travel destinations from a JSON file in the raw resources.
 */
public final class TravelDestinationsLoader implements TravelDestinationUseCase {

    @NotNull
    private final Context appContext;

    public TravelDestinationsLoader(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    @Nullable
    @Override
    public Object loadDestinations(@NotNull GetTravelDestinationsParams params,
            @NotNull Continuation continuation) {
        try {
            // A new Moshi instance with the travel destination adapter factory is built on every
            // call; nothing is kept between loads.
            Moshi moshi = new Moshi.Builder()
                    .a(new TravelDestinationJsonAdapterFactory())
                    .i();
            // openRawResource throws if the id names no raw resource, and that exception lands in
            // the catch at the end.
            InputStream stream = appContext.getResources().openRawResource(params.getResDestinationsFileId());
            Charset charset = Charsets.UTF_8;
            // 8192 is the reader's buffer size in chars; closing the BufferedReader also closes
            // the wrapped resource stream.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            String jsonString;
            try {
                jsonString = TextStreams.readText(reader);
            } catch (Throwable t) {
                StreamCloser.closeFinally(reader, t);
                throw t;
            }
            StreamCloser.closeFinally(reader, null);

            JsonAdapter listType = moshi
                    .adapter(Types.newParameterizedType(
                            List.class, TravelDestinationJsonData.class));

            List<TravelDestinationJsonData> list = (List<TravelDestinationJsonData>) listType.fromJson(jsonString);
            // JSON null parses to null and is treated as an empty list, so without ids it still
            // returns an empty PlacesSuccess rather than Empty.
            List<TravelDestination> resultList = toDestinationModels(
                    (list != null) ? list : CollectionsKt.emptyList());
            if (params.getDestinationIds() != null) {
                List<TravelDestination> filteredResultList = DestinationFilter.filter(
                        resultList, DestinationFilter.toIds((params.getDestinationIds())));
                // Only a filtered result can produce Empty: with ids given and none matching,
                // Empty is returned instead of an empty success.
                if (filteredResultList.isEmpty()) {
                    return DataResult.Empty.EMPTY;
                } else {
                    return new DataResult.PlacesSuccess(
                            filteredResultList);
                }
            }
            return new DataResult.PlacesSuccess(resultList);
        } catch (Exception e) {
            return new ErrorResult(
                    new Response(new RuntimeException(
                            "The content of " + params.getResDestinationsFileId() + " file cannot be parsed")));
        }
    }

    @NotNull
    public final List<TravelDestination> toDestinationModels(@NotNull List<TravelDestinationJsonData> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // For a List the initial capacity is its size, so the list never resizes; each input
        // record yields exactly one destination, in the same order.
        ArrayList<TravelDestination> destinations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (TravelDestinationJsonData item : list) {
            TravelDestination dest = TravelDestinationFactory
                    .build(new TravelDestinationBuilderInit(item));
            destinations.add(dest);
        }

        return destinations;
    }
}
