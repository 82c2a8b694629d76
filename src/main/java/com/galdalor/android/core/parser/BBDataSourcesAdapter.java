/*
 * Converts between a map of keys to BBDataSource and JSON shaped as {key: {"name", "uri",
 * "params": [{"name", "value"}]}}. The raw TypeAdapter's write(Object) casts to that map and
 * delegates to the typed write. Reading rebuilds the same shape into a new HashMap, skipping any
 * field it does not know.
 */
package com.galdalor.android.core.parser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.galdalor.android.model.inner.items.BBDataSource;
import com.galdalor.android.model.inner.items.ParamPair;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

@DoNotObfuscate
public class BBDataSourcesAdapter extends TypeAdapter {

    /**
     * Writes one nested object per entry, in the map's iteration order, and writes "{}" for a null
     * map. Every entry value and its params list must be non-null, or the getter calls or the loop
     * throw NullPointerException.
     */
    public void write(@NonNull JsonWriter out, @Nullable Map<String, BBDataSource> dataSourceMap) throws IOException {
        out.beginObject();
        if (dataSourceMap != null) {
            Set<Entry<String, BBDataSource>> entrySet = dataSourceMap.entrySet();
            for (Entry<String, BBDataSource> entry : entrySet) {
                out.name(entry.getKey());
                out.beginObject();

                out.name("name");
                out.value(entry.getValue().getName());

                out.name("uri");
                out.value(entry.getValue().getUri());

                out.name("params");
                out.beginArray();
                List<ParamPair> params = entry.getValue().getParams();
                for (ParamPair pair : params) {
                    out.beginObject();

                    out.name("name");
                    out.value(pair.getName());

                    out.name("value");
                    out.value(pair.getValue());

                    out.endObject();
                }
                out.endArray();
                out.endObject();
            }
        }
        out.endObject();
    }

    @Override
    public void write(@NonNull JsonWriter out, @Nullable Object dataSourceMap) throws IOException {
        // Unchecked cast: an argument that is not a map throws ClassCastException, while null
        // passes through and is written as an empty object.
        write(out, (Map<String, BBDataSource>) dataSourceMap);
    }

    @NonNull
    @Override
    public Map<String, BBDataSource> read(@NonNull JsonReader in) throws IOException {
        // A HashMap does not keep the document's key order, and a repeated key replaces the
        // earlier source when put is called.
        Map<String, BBDataSource> map = new HashMap<>();

        // The loop tests for the closing brace before it reads a name, so an empty object yields
        // an empty map.
        in.beginObject();
        while (in.hasNext()) {
            // A new source is created for each key, so any field missing from its object keeps
            // BBDataSource's default.
            BBDataSource bbDataSource = new BBDataSource();
            String key = in.nextName();
            in.beginObject();

            while (in.hasNext()) {
                String name = in.nextName();
                if ("name".equals(name)) {
                    // JsonReader.nextString accepts string and number tokens but throws
                    // IllegalStateException on a JSON null.
                    bbDataSource.setName(in.nextString());
                } else if ("uri".equals(name)) {
                    bbDataSource.setUri(in.nextString());
                } else if ("params".equals(name)) {
                    in.beginArray();
                    List<ParamPair> paramPairList = new ArrayList<>();
                    // The peek is needed because a do-while always runs its body once, so without
                    // it an empty array would try to read an object at END_ARRAY. For example,
                    // [{"name":"a","value":"1"},{"name":"b"}] gives two pairs, the second with no
                    // value set.
                    if (!in.peek().equals(JsonToken.END_ARRAY)) {
                        do {
                            ParamPair paramPair = new ParamPair();

                            in.beginObject();
                            while (in.hasNext()) {
                                String paramName = in.nextName();
                                if ("name".equals(paramName)) {
                                    paramPair.setName(in.nextString());
                                } else if ("value".equals(paramName)) {
                                    paramPair.setValue(in.nextString());
                                } else {
                                    // skipValue consumes the whole value, including nested arrays
                                    // or objects, which keeps the reader aligned on the next name.
                                    in.skipValue();
                                }
                            }
                            in.endObject();
                            paramPairList.add(paramPair);

                        } while (in.hasNext());
                    }
                    in.endArray();
                    // Params are only set when the "params" key is present; otherwise the source
                    // keeps its default.
                    bbDataSource.setParams(paramPairList);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();

            // For example, {"x":{"uri":"u"}} maps key "x" to a source with uri "u" and no name
            // set.
            map.put(key, bbDataSource);
        }

        in.endObject();
        return map;
    }
}
