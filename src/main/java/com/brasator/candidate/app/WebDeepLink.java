/*
 * Deep-link dispatch annotation: an activity tagged with it matches each path in value() under
 * every listed production and staging web host prefix.
 */
package com.brasator.candidate.app;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

@DeepLinkSpec(prefix = {"https://www.jobportal.example/",
        "https://m.jobportal.example/",
        "https://native.jobportal-staging.example/",
        "http://beta3.jobportal-staging.example/",
        "http://beta2.jobportal-staging.example/",
        "http://beta.jobportal-staging.example/",
        "http://mbp.jobportal-staging.example/"})
public @interface WebDeepLink {
    String[] value();
}
