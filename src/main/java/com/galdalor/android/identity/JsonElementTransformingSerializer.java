/*
 * Base serializer that wraps another serializer and lets subclasses rewrite the JSON tree.
 * Decoding reads a whole JsonElement, passes it through transformDeserialized, then decodes it
 * with the wrapped serializer. Encoding first builds a JsonElement with the wrapped serializer,
 * passes it through transformSerialized, then writes it. Both hooks return their input unchanged
 * unless overridden, and the descriptor is taken from the wrapped serializer. Decoder and encoder
 * are used through JSON views obtained from JsonSerializers.
 */
package com.galdalor.android.identity;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public abstract class JsonElementTransformingSerializer implements KSerializer {

    @org.jetbrains.annotations.NotNull
    private final KSerializer tSerializer;

    public JsonElementTransformingSerializer(@org.jetbrains.annotations.NotNull KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "tSerializer");
        this.tSerializer = kSerializer;
    }

    @org.jetbrains.annotations.NotNull
    public JsonElement transformDeserialized(@org.jetbrains.annotations.NotNull JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "element");
        return jsonElement;
    }

    @org.jetbrains.annotations.NotNull
    public JsonElement transformSerialized(@org.jetbrains.annotations.NotNull JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "element");
        return jsonElement;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Object deserialize(@org.jetbrains.annotations.NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonElementDecoder jsonDecoderAsJsonDecoder = JsonSerializers.asJsonDecoder(decoder);
        JsonElement element = jsonDecoderAsJsonDecoder.decodeJsonElement();
        // The Json instance that read the element also decodes the transformed tree, so the same
        // settings apply to both steps.
        return jsonDecoderAsJsonDecoder.getJson().decodeFromJsonElement(this.tSerializer, transformDeserialized(element));
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public SerialDescriptor getDescriptor() {
        return this.tSerializer.getDescriptor();
    }

    @Override
    public final void serialize(@org.jetbrains.annotations.NotNull Encoder encoder, @org.jetbrains.annotations.NotNull Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        JsonElementEncoder jsonEncoderAsJsonEncoder = JsonSerializers.asJsonEncoder(encoder);
        // The tree is built with the encoder's own Json instance before the hook sees it.
        jsonEncoderAsJsonEncoder.encodeJsonElement(transformSerialized(JsonTreeEncoder.encodeToJsonElement(jsonEncoderAsJsonEncoder.getJson(), obj, this.tSerializer)));
    }
}
