/*
 * Shows how complete a candidate profile is. bind reads the completion percentage and colours the
 * card red with a weak bar at 20 or less, or blue with a strong bar above. It then animates the
 * seek bar from 0 up to that value while a listener rewrites the label. The bar only displays,
 * since its touches are consumed, and the section reports no edit type.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnTouch;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;

public class ProfileStrengthViewModel extends ProfileViewModel<CandidateSourceDO> {

    @BindView(R.id.ll_profile_strength) RelativeLayout cvProfileStrength;
    @BindView(R.id.pb_profile_strength) SeekBar pbProfileStrength;
    @BindView(R.id.tv_profile_completion) TextView tvProgress;

    @BindColor(R.color.light_blue) int blue;
    @BindColor(R.color.light_red) int red;
    @BindDrawable(R.drawable.progress_drawable_weak) Drawable weak;
    @BindDrawable(R.drawable.progress_drawable_strong) Drawable strong;

    public ProfileStrengthViewModel(@NonNull Context context, @NonNull View view) {
        super(context,view);
        // A max of 100 lets progress equal the completion percentage directly.
        pbProfileStrength.setMax(100);
    }

    @Override
    public void bind(CandidateSourceDO csdo){
        super.bind(csdo);
        Double percentage = csdo.getProfileCompletion();
        // Null counts as 0; intValue truncates, so 20.9 becomes 20 and still shows as weak.
        int strength = percentage!=null ? percentage.intValue() : 0;

        if(strength<=20){
            cvProfileStrength.setBackgroundColor(red);
            pbProfileStrength.setProgressDrawable(weak);
        }
        else{
            cvProfileStrength.setBackgroundColor(blue);
            pbProfileStrength.setProgressDrawable(strong);
        }

        // Set on every bind before the animation starts, so the label follows each intermediate
        // progress value; "%%" prints a literal percent sign, as in "37% complete".
        pbProfileStrength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress.setText(String.format("%s%% complete",String.valueOf(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The animator sets the "progress" property from 0 to strength linearly over 500 ms, so
        // each bind restarts from 0; the bar's max keeps values above 100 at 100.
        ObjectAnimator animation = ObjectAnimator.ofInt(pbProfileStrength, "progress", 0, strength);
        animation.setDuration(500); //in milliseconds
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    /**
     * This section produces no edit type.
     */
    @Override
    protected EditProfileState.EditType getEditType() {
        return null;
    }

    // Consume touches so the user cannot drag the bar
    @OnTouch(R.id.pb_profile_strength)
    public boolean onTouch(){
        return true;
    }

}
