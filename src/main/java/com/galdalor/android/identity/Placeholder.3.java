package com.galdalor.android.identity;

/**
 * Has no members. The implicit public constructor is its only API.
 */
public final class Placeholder {}
