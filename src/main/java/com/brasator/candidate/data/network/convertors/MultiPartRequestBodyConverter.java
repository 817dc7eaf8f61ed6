/*
 * Retrofit converter that sends the file wrapped by a MultiPartObject as a request body, tagged
 * with one media type parsed at construction.
 */
package com.brasator.candidate.data.network.convertors;

import android.support.annotation.NonNull;

import com.brasator.candidate.data.network.MultiPartObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class MultiPartRequestBodyConverter implements Converter<MultiPartObject, RequestBody> {

    private final MediaType MEDIA_TYPE;

    public MultiPartRequestBodyConverter(String TYPE) {
        // A malformed type string parses to null, so bodies then carry no content type.
        this.MEDIA_TYPE = MediaType.parse(TYPE);
    }

    @Override
    public RequestBody convert(@NonNull MultiPartObject value) {
        return RequestBody.create(MEDIA_TYPE, value.getFileObject().getFile());
    }
}
