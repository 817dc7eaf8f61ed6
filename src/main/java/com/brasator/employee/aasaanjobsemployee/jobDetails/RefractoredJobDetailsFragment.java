/*
 * Shows one job's details and lets the user play its audio description and apply for the job.
 * onCreateView injects the views, fills the language spinner, starts the detail fetch for jobId,
 * creates the MediaPlayer and starts a once-per-second seek-bar refresh, and then indexes the
 * injected views by id in viewMap. The play-audio click toggles the player and swaps the icons
 * through viewMap. The apply click goes to JobApplicantsTaskTaskImpl. A login or slot-booking
 * exception records the job id as pending and asks the host activity to open the matching screen.
 * The host must implement OnFragmentInteractionListener, and onDestroyView stops the refresh loop
 * and releases the player.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.JobAlreadyAppliedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.jobDetails.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.HashMap;
import java.util.List;

public class RefractoredJobDetailsFragment extends AbstractFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The three keys of viewMap, one per kind of injected view.
     */
    private static final String LINEAR_LAYOUTS = "linearLayouts";
    private static final String IMAGES = "images";
    private static final String TEXT_VIEWS = "textViews";
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * The id order here fixes the list order and has to stay matched with the injector's list.
     */
    @InjectViews({R.id.play_audio_text, R.id.job_title, R.id.job_role, R.id.job_location, R.id.job_salary,
            R.id.job_timings, R.id.job_openings, R.id.job_benifits, R.id.job_qualification, R.id.job_gender, R.id.job_company_name, R.id.job_category, R.id.job_website})
    List<TextView> textViews;
    @InjectView(R.id.language_spinner)
    Spinner languageSpinner;
    private ArrayAdapter<String> adapter;
    @InjectViews({R.id.job_apply_layout, R.id.play_audio_layout, R.id.share_layout, R.id.audio_player_layout})
    List<LinearLayout> linearLayouts;
    @InjectViews({R.id.play_audio, R.id.pause_audio, R.id.volume_icon, R.id.audio_file_share})
    List<ImageView> imageViews;
    @InjectView(R.id.audio_seek_bar)
    SeekBar audioSeekBar;

    private MediaPlayer player;
    /**
     * Created with the fragment, so its ticks run on the thread that constructed it.
     */
    private Handler seekHandler = new Handler();
    // Injected views grouped by kind, each keyed by view id
    private HashMap<String,HashMap<Integer,? extends View>> viewMap = new HashMap<>();

    private String jobId;
    private JobDetailsDO jobDetailsDO;
    private JobPayload jobPayload;

    /**
     * Posted by seekUpdation, which posts it again each time, so the two form the refresh loop
     * that onDestroyView cancels.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };

    /**
     * The parameters go into the arguments bundle, so they are available again in onCreate when
     * the fragment is recreated.
     */
    public static RefractoredJobDetailsFragment newInstance(String param1, String param2) {
        RefractoredJobDetailsFragment fragment = new RefractoredJobDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public RefractoredJobDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @OnClick(R.id.play_audio_layout)
    public void onPlayAudioClick() {
        // The player's current state picks the action. Pausing shows the play icon, and starting
        // shows the pause icon.
        if (player.isPlaying()) {
            player.pause();
            setPauseVisibility();
        } else {
            player.start();
            setplayVisibility();

        }
    }

    /**
     * In both states the volume icon and the play label stay hidden; only the play and pause icons
     * swap.
     */
    private void setplayVisibility() {
        getImageById(R.id.volume_icon).setVisibility(View.GONE);
        getTextViewById(R.id.play_audio_text).setVisibility(View.GONE);
        getImageById(R.id.pause_audio).setVisibility(View.VISIBLE);
        getImageById(R.id.play_audio).setVisibility(View.GONE);
    }

    /**
     * These lookups need initViews to have filled viewMap, which happens at the end of
     * onCreateView.
     */
    private ImageView getImageById(int id){
        return (ImageView) viewMap.get(IMAGES).get(id);
    }

    private TextView getTextViewById(int id){
        return (TextView) viewMap.get(TEXT_VIEWS).get(id);
    }

    private void setPauseVisibility() {
        getImageById(R.id.volume_icon).setVisibility(View.GONE);
        getTextViewById(R.id.play_audio_text).setVisibility(View.GONE);
        getImageById(R.id.pause_audio).setVisibility(View.GONE);
        getImageById(R.id.play_audio).setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.job_apply_layout)
    public void onJobApplyClick() {
        // Clicks do nothing until the fetch has succeeded and stored jobDetailsDO.
        if (jobDetailsDO != null) {
            try {
                applyJob(jobDetailsDO);
            } catch (UserNotLoggedInException e) {
                // The job id is recorded as pending before the login screen opens, and the user
                // sees the exception.
                SharedPreferenceInfoUtil.addPendingJobApplyId(getActivity(), jobDetailsDO.getId());
                ExceptionUtil.showException(getActivity(),e);
                openLoginActivity();
            } catch (SlotNotBookedException e) {
                // The user sees no message here. The id is recorded and the slot-booking screen is
                // opened.
                SharedPreferenceInfoUtil.addPendingJobApplyId(getActivity(), jobDetailsDO.getId());
                openSlotBookingActivity();
                e.printStackTrace();
            }
        }
    }

    private void openSlotBookingActivity() {
        mListener.openSlotBookingActivity();
    }

    private void openLoginActivity() {

        mListener.openLoginActivity();

    }

    /**
     * JobAlreadyAppliedException is handled here, so only the login and slot exceptions reach
     * onJobApplyClick. A success logs an analytics event, and an error is shown through
     * CommonMethodSUtil.
     */
    public void applyJob(final JobDetailsDO jobDetailsDO) throws UserNotLoggedInException, SlotNotBookedException {
        String id = jobDetailsDO.getId();
        JobApplicantsTask jobApplicantsTask = new JobApplicantsTaskTaskImpl(getActivity(),jobDetailsDO);
        try {
            jobApplicantsTask.applyForJob(id, new ViewListener<JobDetailsDO>() {
                @Override
                public void onSuccess(JobDetailsDO response) {
                    // A response after the fragment has left its activity is dropped, since the
                    // event needs the activity's resources.
                    if (getActivity() == null) {
                        return;
                    }
                    sendJobApplyEvent(response);
                }

                @Override
                public void onError(Exception error) {
                    CommonMethodSUtil.showAppropriateError(getActivity(),error);
                }
            });
        } catch (JobAlreadyAppliedException e) {
            e.printStackTrace();
            ExceptionUtil.showException(getActivity(),e);
        }
    }

    private void sendJobApplyEvent(JobDetailsDO response) {
        // The event name comes from a string resource, and its label is the job id from the
        // response.
        App.getkTracker().event(getString(R.string.job_application_event),response.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Injection must come first because every later step uses injected fields. initViews runs
        // last, after the player exists.
        View view = inflater.inflate(R.layout.fragment_refractored_job_details, container, false);
        ButterKnife.inject(this, view);
        setAdapterForSpinner();
        getJobDetails();
        playAudioFile();
        initViews();
        return view;
    }

    private void initViews() {
        HashMap<Integer,TextView> textViewMap = new HashMap<>();
        HashMap<Integer,LinearLayout> linearLayoutMap = new HashMap<>();
        HashMap<Integer,ImageView> imageViewMap = new HashMap<>();

        // Each map is keyed by view id. The ids within each list are distinct, so no entry
        // replaces another.
        for (TextView textView : textViews) {
            textViewMap.put(textView.getId(), textView);
        }
        for (ImageView imageView : imageViews) {
            imageViewMap.put(imageView.getId(), imageView);
        }
        for (LinearLayout linearLayout : linearLayouts) {
            linearLayoutMap.put(linearLayout.getId(), linearLayout);
        }
        viewMap.put(IMAGES, imageViewMap);
        viewMap.put(TEXT_VIEWS, textViewMap);
        viewMap.put(LINEAR_LAYOUTS, linearLayoutMap);


    }

    /**
     * The seek bar range is set to the duration in milliseconds, so the current position can be
     * used as progress directly. For example, a 90000 ms clip gives max 90000, and 45000 ms sets
     * the bar halfway. Each created view gets its own player, released in onDestroyView.
     */
    private void playAudioFile() {

        player = new MediaPlayer();
        audioSeekBar.setMax(player.getDuration());

        seekUpdation();
    }

    // Syncs the seek bar with playback and reschedules itself every second
    private void seekUpdation() {
        // The position is in milliseconds, the same unit as the maximum set in playAudioFile.
        audioSeekBar.setProgress(player.getCurrentPosition());
        // Posting run leads back to this method, so the loop goes on until onDestroyView removes
        // the callback.
        seekHandler.postDelayed(run, 1000L);
    }

    private void getJobDetails() {
        new JobDetailsLogicImpl(jobId, getActivity(), new ViewListener<JobDetailsDO>() {
            @Override
            public void onSuccess(JobDetailsDO response) {
                jobDetailsDO = response;
                // The URL is built only when an audio path is present: the path's first character
                // is dropped and the rest is appended to a fixed base. For example, "/a.mp3"
                // becomes the base followed by "a.mp3". setValues runs in either case.
                if (jobDetailsDO.getAudio_jd() != null) {

                    // The result is written into the jobPayload given through setJobPayload.
                    String path = "http://api.listing-service.example/" + jobDetailsDO.getAudio_jd().substring(1);

                    jobPayload.setAudio_jd(path);
                }
                setValues(response);
            }

            @Override
            public void onError(Exception error) {
                CommonMethodSUtil.showAppropriateError(getActivity(),error);
            }
        });
    }

    private void setValues(JobDetailsDO response) {


    }

    /**
     * The Uri is passed to the host only while the fragment is attached, because onDetach nulls
     * mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    private void setAdapterForSpinner() {
        // Entries come from R.array.language_array. The closed spinner uses the platform's simple
        // item layout, and the dropdown rows use row_spinner_item.
        String[] list = getActivity().getResources().getStringArray(R.array.language_array);
        adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(R.layout.row_spinner_item);
        languageSpinner.setAdapter(adapter);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the interface fails on attach, with a message naming
            // the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroyView() {
        // The pending tick is removed before the release, so the loop cannot read the position of
        // a released player.
        seekHandler.removeCallbacks(run);
        player.release();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The reference to the host is dropped here, and onButtonPressed checks for that null.
        mListener = null;
    }


    /**
     * jobId is read when the view is created, so it must be set before then for the fetch to use
     * it.
     */
    public void setJobId(String jobId){
        this.jobId = jobId;
    }

    public void setJobPayload(JobPayload jobPayload) {
        this.jobPayload = jobPayload;
    }

    /**
     * Callbacks the host activity provides: a generic Uri event, plus the screens that handle a
     * missing slot booking or a missing login.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);

        void openSlotBookingActivity();

        void openLoginActivity();
    }

}
