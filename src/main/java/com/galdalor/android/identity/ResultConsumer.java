package com.galdalor.android.identity;

import java.util.function.Consumer;

/**
 * Marker interface over a raw Consumer that adds no methods.
 */
public interface ResultConsumer extends Consumer {
}
