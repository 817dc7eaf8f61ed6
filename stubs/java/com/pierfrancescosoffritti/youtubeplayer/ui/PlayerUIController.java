// Stand-in for the player controls of com.pierfrancescosoffritti.youtubeplayer (v7-era
// android-youtube-player, not served): one custom action button and the menu.
package com.pierfrancescosoffritti.youtubeplayer.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class PlayerUIController {

    private final ImageView customAction1;
    private final PlayerMenu menu = new PlayerMenu();

    public PlayerUIController(ImageView customAction1) {
        this.customAction1 = customAction1;
    }

    public void setCustomAction1(Drawable icon, View.OnClickListener clickListener) {
        customAction1.setImageDrawable(icon);
        customAction1.setOnClickListener(clickListener);
        showCustomAction1(icon != null);
    }

    public void showCustomAction1(boolean show) {
        customAction1.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public PlayerMenu getMenu() {
        return menu;
    }
}
