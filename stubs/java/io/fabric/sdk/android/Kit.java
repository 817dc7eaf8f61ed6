// Stand-in for Fabric's io.fabric.sdk.android.Kit (the Fabric SDK is not served by any registry).
package io.fabric.sdk.android;

/** A component that Fabric.with starts. */
public abstract class Kit {
}
