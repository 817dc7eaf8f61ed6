/*
 * Annotation whose values are deep-link paths, each joined to the fixed prefix in its spec.
 */
package com.brasator.candidate.app;

import com.airbnb.deeplinkdispatch.DeepLinkSpec;

@DeepLinkSpec(prefix = "app://deeplinks.example/")
public @interface AppDeepLink {
  String[] value();
}
