/*
 * A no-argument function that parses a ProtoMessage from the held byte stream with the given
 * parser. It uses the extension registry taken from the user preferences registry's store config
 * at call time.
 */
package com.galdalor.android.identity;

import java.io.ByteArrayInputStream;

import org.jetbrains.annotations.Nullable;

public final class ProtoMessageLambda extends LambdaBase implements NoArgBlock {

    final ByteArrayInputStream stream;
    final MessageParser parser;
    final UserPreferencesRegistry registry;

    public ProtoMessageLambda(MessageParser messageParser, ByteArrayInputStream byteArrayInputStream, UserPreferencesRegistry userPreferencesRegistry) {
        super(0);
        this.parser = messageParser;
        this.stream = byteArrayInputStream;
        this.registry = userPreferencesRegistry;
    }

    @Override
    @Nullable
    public final ProtoMessage invoke() {
        try {
            // The stream is read from its current position, so a second call continues where the
            // first stopped rather than starting over.
            return (ProtoMessage) this.parser.parseFrom(this.stream, this.registry.store().config().extensionRegistry());
        } catch (Throwable error) {
            // Any failure, including checked parse exceptions, is rethrown unchanged. sneakyThrow
            // never returns normally, and the throw keyword only makes that flow explicit.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
