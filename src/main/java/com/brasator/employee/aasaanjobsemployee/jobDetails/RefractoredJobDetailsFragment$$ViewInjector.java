/*
 * Binds the job details fragment's annotated fields to views found in the source by id, and hooks
 * the play-audio and job-apply layouts to the fragment's click methods. Each lookup goes through
 * findRequiredView, and the description string passed with it names the field or method it serves.
 * The view lists are filled in the same id order as the fragment's @InjectViews annotations, so a
 * list index points to the same view in both places. reset clears the fields again but leaves the
 * click listeners on the views.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class RefractoredJobDetailsFragment$$ViewInjector<T extends RefractoredJobDetailsFragment> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Finding and casting are separate steps, so a missing view and a view of the wrong type
        // are reported apart, each with the field name.
        View view = (View) finder.findRequiredView(source, R.id.language_spinner, "field 'languageSpinner'");
        target.languageSpinner = (Spinner) finder.castView(view, R.id.language_spinner, "field 'languageSpinner'");
        view = (View) finder.findRequiredView(source, R.id.audio_seek_bar, "field 'audioSeekBar'");
        target.audioSeekBar = (SeekBar) finder.castView(view, R.id.audio_seek_bar, "field 'audioSeekBar'");
        ((View) finder.findRequiredView(source, R.id.play_audio_layout, "method 'onPlayAudioClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onPlayAudioClick();
            }
        });
        ((View) finder.findRequiredView(source, R.id.job_apply_layout, "method 'onJobApplyClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onJobApplyClick();
            }
        });
        // Order is apply, play audio, share, player layout. The first two layouts are looked up
        // again here, so the same views both carry the click listeners and sit in this list.
        target.linearLayouts = ButterKnife.Finder.listOf(new LinearLayout[]{(LinearLayout) finder.findRequiredView(source, R.id.job_apply_layout, "field 'linearLayouts'"), (LinearLayout) finder.findRequiredView(source, R.id.play_audio_layout, "field 'linearLayouts'"), (LinearLayout) finder.findRequiredView(source, R.id.share_layout, "field 'linearLayouts'"), (LinearLayout) finder.findRequiredView(source, R.id.audio_player_layout, "field 'linearLayouts'")});
        // Order is play, pause, volume icon, share icon. The fragment reaches these views by id
        // through its own map, not by position.
        target.imageViews = ButterKnife.Finder.listOf(new ImageView[]{(ImageView) finder.findRequiredView(source, R.id.play_audio, "field 'imageViews'"), (ImageView) finder.findRequiredView(source, R.id.pause_audio, "field 'imageViews'"), (ImageView) finder.findRequiredView(source, R.id.volume_icon, "field 'imageViews'"), (ImageView) finder.findRequiredView(source, R.id.audio_file_share, "field 'imageViews'")});
        // The thirteen text views start with the play-audio label, followed by the job fields from
        // title through website.
        target.textViews = ButterKnife.Finder.listOf(new TextView[]{(TextView) finder.findRequiredView(source, R.id.play_audio_text, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_title, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_role, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_location, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_salary, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_timings, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_openings, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_benifits, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_qualification, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_gender, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_company_name, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_category, "field 'textViews'"), (TextView) finder.findRequiredView(source, R.id.job_website, "field 'textViews'")});
    }

    /**
     * Only the fields are nulled. The views keep the click listeners set in inject.
     */
    public void reset(T target) {
        target.languageSpinner = null;
        target.audioSeekBar = null;
        target.linearLayouts = null;
        target.imageViews = null;
        target.textViews = null;
    }
}
