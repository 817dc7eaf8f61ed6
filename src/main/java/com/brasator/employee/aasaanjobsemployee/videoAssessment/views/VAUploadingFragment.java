/*
 * Starts the background upload of all recorded answers and shows its progress until it is done.
 * onCreate reads the question set from the arguments. onCreateView injects the views, then
 * uploadVideo marks the video as recorded, starts UploadService with the questions and registers a
 * receiver for progress broadcasts. The receiver updates the progress bar, switches the screen to
 * a finished state at 100, and forwards per-question results to the listener. Registration follows
 * the fragment's visibility: onPause unregisters and clears the receiver, and onResume registers a
 * new one while there are questions.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestions;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.task.UploadService;

public class VAUploadingFragment extends AbstractVAFragment {
    private static final String ARG_PARAM1 = "video_path";
    private static final String ARG_PARAM2 = "param2";

    private String mParam2;
    private String videoPath;
    private DataUpdateReceiver dataUpdateReceiver;
    private VAQuestions questions;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment VAUploadingFragment.
     */
    public static VAUploadingFragment newInstance(VAQuestions questions) {
        VAUploadingFragment fragment = new VAUploadingFragment();
        Bundle args = new Bundle();
        // This is the same "questions" key that onCreate reads.
        args.putSerializable("questions", questions);
        fragment.setArguments(args);
        return fragment;
    }

    private void uploadVideo() {
        // Nothing is started or registered when the question set is null or empty.
        if(questions != null && !questions.getQuestions().isEmpty()) {
            SharedPreferenceInfoUtil.setVideoRecorded(getActivity());
            // Creates a new Intent to start the UploadService
            Intent mServiceIntent = new Intent(getActivity().getApplicationContext(), UploadService.class);
            // Sets the operation the service should perform - in this case, upload the video
            mServiceIntent.setData(Uri.parse("upload"));
            Bundle args = new Bundle();
            args.putSerializable("questions", questions);
            // The questions travel inside a nested bundle under "question_bundle".
            mServiceIntent.putExtra("question_bundle", args);
            // Starts the upload service
            getActivity().getApplicationContext().startService(mServiceIntent);
            // Register the receiver for broadcasts
            if(dataUpdateReceiver == null) {
                // An existing receiver is reused, so the field holds at most one instance.
                dataUpdateReceiver = new DataUpdateReceiver();
            }
            IntentFilter intentFilter = new IntentFilter(
                    DataUpdateReceiver.REFRESH_DATA_INTENT
            );
            // Broadcasts arrive only while the receiver is registered; onPause undoes this
            // registration.
            getActivity().registerReceiver(dataUpdateReceiver, intentFilter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                // onCreate runs before onCreateView, so questions is set by the time uploadVideo
                // runs.
                questions = (VAQuestions)getArguments().getSerializable( "questions" );
            } catch (ClassCastException ex) {
                new RuntimeException("Invalid model provided");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if( dataUpdateReceiver != null) {
            getActivity().unregisterReceiver(dataUpdateReceiver);
            // Clearing the field lets onResume register a receiver again.
            dataUpdateReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips registering when uploadVideo already did so during onCreateView, so the receiver
        // is not added twice.
        if(dataUpdateReceiver == null && questions != null && !questions.getQuestions().isEmpty()) {
            dataUpdateReceiver = new DataUpdateReceiver();
            getActivity().registerReceiver(dataUpdateReceiver,
                    new IntentFilter(DataUpdateReceiver.REFRESH_DATA_INTENT));
        }
    }

    @InjectView(R.id.return_to_main_btn) Button returnToMain;
    @InjectView(R.id.uploading_status) TextView mUploadStatusTx;
    @InjectView(R.id.uploading_status_icon) ImageView mUploadStatusIcon;
    @InjectView(R.id.upload_progress)
    ProgressBar mUploadProgressBar;
    /**
     * The injector's debounced click listener calls this method, which asks the host to finish.
     */
    @OnClick(R.id.return_to_main_btn) public void backToMain() {
        mListener.handleEvent(VANavigationIdentifier.FINISH_ACTIVITY, null);
    }
    public class DataUpdateReceiver extends BroadcastReceiver {
        public static final String REFRESH_DATA_INTENT = "com.brasator.employee.aasaanjobsemployee.videoAssessment.refreshdata";
        public static final String EXTRA_PROGRESS_VALUE = "com.brasator.employee.aasaanjobsemployee.videoAssessment.progressValue";
        public static final String EXTRA_UPLOADED_QUESTION = "com.brasator.employee.aasaanjobsemployee.videoAssessment.uploadedQuestion";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(REFRESH_DATA_INTENT)) {
                // -1 marks a broadcast that carries no progress value.
                int value = intent.getExtras().getInt(EXTRA_PROGRESS_VALUE, -1);
                if( value != -1) {
                    // Values below 100 move the bar; 100 or more switches the screen to the
                    // finished state.
                    if(value < 100) {
                        mUploadProgressBar.setProgress(value);
                    } else {
                        mUploadProgressBar.setVisibility(View.GONE);
                        mUploadStatusTx.setText("Video interview complete!");
                        mUploadStatusIcon.setImageDrawable(getResources().getDrawable(R.mipmap.uploading_done));
                        returnToMain.setText("OKAY");
                        // The flag is stored as the string "false".
                        SharedPreferenceInfoUtil.setNewRecorded(VAUploadingFragment.this.getActivity(), "false");
                    }
                } else {
                    // A broadcast without a progress value carries the uploaded question string,
                    // which is passed on with UPLOAD_FINISHED.
                    mListener.handleEvent(VANavigationIdentifier.UPLOAD_FINISHED,
                            intent.getExtras().getString(EXTRA_UPLOADED_QUESTION));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_va_video_uploading, container, false);
        ButterKnife.inject(this, rootView);
        // The upload starts each time the view is created, after injection so the receiver can
        // update the bound views.
        uploadVideo();
        mListener.alterAppBar(VideoAssessmentActivity.prepareAppBarRestoreBundle("Upload", "left"));
        return rootView;
    }

    /**
     * Left empty because this screen's setup is done in onCreate and onCreateView.
     */
    @Override
    protected void setup() {

    }

    /**
     * Left empty because the views are bound by the injector in onCreateView.
     */
    @Override
    protected void initViews() {

    }

    /**
     * Left empty because the receiver is released in onPause.
     */
    @Override
    protected void releaseViews() {

    }


}
