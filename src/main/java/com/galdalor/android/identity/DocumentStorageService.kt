package com.galdalor.android.identity

/**
 * The document storage KoinAppModule registers as a single (NoArgSingleDefinition) and the document
 * uploader is built over. No caller reads a member yet.
 */
interface DocumentStorageService
