package com.brasator.candidate.ui.newAuth2;

import com.brasator.candidate.ui.newAuth2.models.APIError;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ErrorUtils {

    private final Retrofit retrofit;

    @Inject
    public ErrorUtils(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Never returns null. A missing error body, or a read or conversion failure, yields an empty
     * APIError.
     */
    public APIError parseError(Response<?> response) {
        // The converter is looked up from the injected Retrofit on every call, with no
        // annotations.
        Converter<ResponseBody, APIError> converter =
                retrofit.responseBodyConverter(APIError.class, new Annotation[0]);

        APIError error;

        try {
            // The activity and the screen shown both parse the same error: each reads a copy of
            // the body's buffered bytes, so the body stays unread for the next.
            error = response.errorBody() != null ? converter.convert(ResponseBody.create(response.errorBody().contentType(),
                    response.errorBody().source().buffer().clone().readUtf8())) : new APIError();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
            return new APIError();
        }

        return error;
    }
}
