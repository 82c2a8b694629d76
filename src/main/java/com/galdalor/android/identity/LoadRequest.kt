package com.galdalor.android.identity

/**
 * Request of the arrangement-views use case ([SuspendLoader.load]).
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class LoadRequest
