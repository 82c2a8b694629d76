/*
 * Streams Arguments for an EngineContext; any exception may escape.
 */
package com.galdalor.android.identity;

import java.util.stream.Stream;

public interface ItemStreamSource {
    Stream<? extends Arguments> streamItems(EngineContext engineContext) throws Exception;
}
