/*
 * Reuses Apache's HttpPost, which can carry a request body, but reports PATCH as the request's
 * HTTP method name.
 */
package com.brasator.employee.aasaanjobsemployee.patch;

import org.apache.http.client.methods.HttpPost;

public class HttpPatch extends HttpPost {

    public final static String METHOD_PATCH = "PATCH";

    public HttpPatch(final String uri) {
        super(uri);
    }

    @Override
    public String getMethod() {
        return (METHOD_PATCH);
    }

}
