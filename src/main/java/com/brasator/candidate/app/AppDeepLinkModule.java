package com.brasator.candidate.app;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

/**
 * The annotation processor generates AppDeepLinkModuleLoader from this class.
 **/
@DeepLinkModule
public class AppDeepLinkModule {
}
