// Stand-in for the player menu of com.pierfrancescosoffritti.youtubeplayer (v7-era
// android-youtube-player, not served). The stand-in menu is never shown.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public class PlayerMenu {

    private boolean showing;

    public void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }
}
