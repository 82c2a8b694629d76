package com.galdalor.android.identity;

/**
 * Maps one remote value to its app form. DocumentItemMapper, RemoteItemsMapper, SddSetupResponseMapper and
 * BenefitsResponseMapper implement it.
 */
public interface Mapper {
    Object map(Object value);
}
