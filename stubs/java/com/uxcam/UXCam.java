// Stand-in for com.uxcam.UXCam (UXCam SDK, not served by any registry). Session recording stand-in:
// nothing is recorded, so hiding a view from recordings needs nothing more.
package com.uxcam;

import android.view.View;

public final class UXCam {

    private UXCam() {
    }

    public static void occludeSensitiveView(View view) {
    }
}
