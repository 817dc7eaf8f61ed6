/*
 * Data-binding adapter that styles a sign-in button after the social account a User has connected.
 * If no account is connected, the button is hidden. Otherwise the button gets background and text
 * colors, a left icon and a label for Google, Facebook, LinkedIn or Truecaller. Google and
 * Truecaller buttons also get elevation, converted from dp by dpToPx.
 */
package com.brasator.candidate.ui.newAuth2.adapter;

import android.content.res.Resources;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.models.User;

/**
 * Binds views to respective userDO social model
 */
public class SocialBindingAdapter {

    /**
     * Binds button styling programmatically depending on social model
     *
     * @param socialButton button to style
     * @param userDO       user whose connected social account decides the styling
     */
    @BindingAdapter("socialButtonStyling")
    public static void setSocialButtonStyling(Button socialButton, User userDO) {
        if (!userDO.isSocialConnected()) {
            socialButton.setVisibility(View.GONE);
            return;
        }

        // The checks run in the order Google, Facebook, LinkedIn, Truecaller, so if several flags
        // are true only the first one styles the button. If isSocialConnected is true but none of
        // these four is, the button is left unchanged.
        if (userDO.isGoogleConnected()) {
            socialButton.setBackgroundColor(ContextCompat.getColor(socialButton.getContext(), R.color.white));
            // setElevation takes pixels, so 8 dp is scaled by the screen density; at density 2.0
            // that is 16 px.
            socialButton.setElevation(dpToPx(8));
            socialButton.setTextColor(ContextCompat.getColor(socialButton.getContext(), R.color.social_text_dark));
            Drawable drawable = ContextCompat.getDrawable(socialButton.getContext(), R.drawable.ic_google);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first. They are 110×110 raw pixels, not dp, so the icon looks smaller on denser
            // screens.
            drawable.setBounds(0, 0, 110, 110);
            socialButton.setCompoundDrawables(drawable, null, null, null);
            socialButton.setText(R.string.sign_with_google);
        } else if (userDO.isFacebookConnected()) {
            socialButton.setBackgroundColor(ContextCompat.getColor(socialButton.getContext(), R.color.com_facebook_blue));
            socialButton.setTextColor(ContextCompat.getColor(socialButton.getContext(), R.color.white));
            Drawable drawable = ContextCompat.getDrawable(socialButton.getContext(), R.drawable.ic_facebook);
            drawable.setBounds(0, 0, 110, 110);
            socialButton.setCompoundDrawables(drawable, null, null, null);
            socialButton.setText(R.string.sign_with_facebook);

        } else if (userDO.isLinkedinConnected()) {

            socialButton.setBackgroundColor(ContextCompat.getColor(socialButton.getContext(), R.color.linkedin));
            socialButton.setTextColor(ContextCompat.getColor(socialButton.getContext(), R.color.white));
            Drawable drawable = ContextCompat.getDrawable(socialButton.getContext(), R.drawable.ic_linkedin);
            drawable.setBounds(0, 0, 110, 110);
            socialButton.setCompoundDrawables(drawable, null, null, null);
            socialButton.setText(R.string.sign_with_linkedin);

        } else if (userDO.isTruecallerConnected()) {

            socialButton.setBackgroundColor(ContextCompat.getColor(socialButton.getContext(), R.color.white));
            socialButton.setTextColor(ContextCompat.getColor(socialButton.getContext(), R.color.social_text_dark));
            socialButton.setElevation(dpToPx(8));

            Drawable drawable = ContextCompat.getDrawable(socialButton.getContext(), R.drawable.ic_truecaller);
            // The Truecaller icon uses a smaller 100×100 pixel box than the other three.
            drawable.setBounds(0, 0, 100, 100);
            socialButton.setCompoundDrawables(drawable, null, null, null);
            socialButton.setText(R.string.sign_with_truecaller);
        }
    }

    /**
     * Converts dp to pixels. The displayDensity gives us the pixels the device renders per dp
     *
     * @param dp value in dp
     * @return dp converted to pixels
     */
    public static int dpToPx(int dp) {
        // Reads the density from the system Resources, not from a view's context. The int cast
        // truncates: 8 dp at density 2.625 gives 21.0, which becomes 21, and 3 dp at density 1.5
        // gives 4.5, which becomes 4.
        float displayDensity = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * displayDensity);
    }

}
