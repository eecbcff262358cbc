/*
 * Carries the outcome of an ad load: either an AdError alone, or the request, response and
 * callback of a load, each constructor leaving the other's fields null.
 */
package com.vungle.warren;

import com.vungle.warren.error.AdError;

import listener.LoadCallback;
import loading.LoadRequest;
import loading.LoadResponse;

public final class LoadResult
{
    public LoadCallback loadCallback;
    public AdError error;
    public LoadRequest loadRequest;
    public LoadResponse loadResponse;
    
    public LoadResult(final AdError error) {
        this.error = error;
    }
    
    public LoadResult(final LoadRequest loadRequest, final LoadResponse loadResponse, final LoadCallback loadCallback) {
        this.loadRequest = loadRequest;
        this.loadResponse = loadResponse;
        this.loadCallback = loadCallback;
    }
}
