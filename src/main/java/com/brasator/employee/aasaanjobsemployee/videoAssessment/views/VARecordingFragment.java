/*
 * Records a timed front-camera video answer to one assessment question and reports it back to the
 * host. newInstance packs the question and retry flag into arguments, setup reads them, and
 * onCreateView injects views and builds a camera preview. Clicks on either record button go to
 * onButtonClick, which toggles between starting and stopping. A start reopens the camera into a
 * MediaRecorder writing an mp4 and begins a 30 s countdown; a later click or the countdown's end
 * stops recording, marks the question recorded and sends it to the listener. The recorder and
 * camera are shared fields, freed by releaseViews and the release helpers.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.Question;

import java.io.File;
import java.io.IOException;

public class VARecordingFragment extends AbstractVAFragment implements View.OnClickListener {

    private static String EXTRA_QUESTION_NUMBER = "question_number";
    private static String EXTRA_QUESTION_IS_RETRY = "is_question_retry";
    /**
     * Both values are in ms. The countdown runs 30 s, and stopping is allowed once fewer than 20 s
     * remain, that is after at least 10 s of recording.
     */
    private static final int MAX_VIDEO_REC_TIME = 30 * 1000, MIN_VIDEO_REC_TIME = 20 * 1000;


    private MediaRecorder mediaRecorder;
    private Camera myCamera;
    private CustomSurfaceView myCameraSurfaceView;

    @InjectView(R.id.rec_button)
    Button mRecBtn;
    @InjectView(R.id.videoview)
    FrameLayout myCameraPreview;
    @InjectView(R.id.rec_timer)
    LinearLayout recordTimerLayout;
    @InjectView(R.id.rec_timer_tx) TextView recordTimerTx;
    @InjectView(R.id.core_rec_btn) View mCoreRecBtn;

    boolean recording;
    /**
     * aspectRatio is the height-to-width ratio used to size the preview surface in portrait.
     * height and width hold the container's measured size, and videoHeight and videoWidth hold the
     * fitted size.
     */
    private double aspectRatio = 1.78, height,  width, videoHeight, videoWidth;
    private Question question;

    public static VARecordingFragment newInstance(Question question, boolean isRetry) {
        VARecordingFragment fragment = new VARecordingFragment();
        Bundle args = new Bundle();
        // The "questions" key must match the one read in setup.
        args.putSerializable("questions", question);
        args.putBoolean(EXTRA_QUESTION_IS_RETRY, isRetry);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setup() {
        showActionBar();
        if(getArguments() != null) {
            question = (Question) getArguments().getSerializable( "questions" );
            isRetry = getArguments().getBoolean(EXTRA_QUESTION_IS_RETRY);
            // Shows the question number and text in the app bar, so question must be non-null
            // here.
            mListener.alterAppBar(VideoAssessmentActivity.prepareAppBarBundle("Question " + question.getQuestionNO(), question.getText(), "#80000000", 20, 24));
        }
        recording = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_va_preparation, container, false);
        // Injection must come before initViews, which uses myCameraPreview and both buttons.
        ButterKnife.inject(this, view);
        showActionBar();
        initViews();
        return view;
    }

    @Override
    public void initViews() {
        setVideo();
    }

    private void setVideo() {
        recording = false;
        // Opens the front camera for the preview. The result is null when the camera cannot be
        // opened.
        myCamera = getCameraInstance();
        if (myCamera == null) {
            Toast.makeText(this.getActivity(), "Fail to get Camera",
                    Toast.LENGTH_LONG).show();
        }
        myCameraSurfaceView = new CustomSurfaceView(this.getActivity(), myCamera);
        // The surface's holder is later handed to the recorder as its preview display.
        myCameraPreview.addView(myCameraSurfaceView);
        mRecBtn.setOnClickListener(this);
        // Both buttons share one handler, so either one toggles recording.
        mCoreRecBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v){
        onButtonClick();
    }


    /**
     * Set once the countdown drops below MIN_VIDEO_REC_TIME. It gates stopping in onButtonClick.
     */
    boolean canStopRecording = false; 
    CountDownTimer mRecordTimer = new CountDownTimer(MAX_VIDEO_REC_TIME, 1000) {

        public void onTick(long millisUntilFinished) {
            if(millisUntilFinished < MIN_VIDEO_REC_TIME) {
                canStopRecording = true;
            }
            // Shows whole seconds remaining; for example, 25400 ms left gives "00:25".
            recordTimerTx.setText(String.format("00:%02d",millisUntilFinished / 1000));
        }

        public void onFinish() {
            // Called when 30 s have elapsed. By then, ticks under 20 s have set canStopRecording,
            // so this call stops and saves the recording.
            onButtonClick();
        }

    };

    private boolean isRetry = false;
    public void onButtonClick() {
        // The record button is hidden on every click, whichever branch runs.
        mRecBtn.setVisibility(View.GONE);
        if (recording) {
            // An early stop is refused with a toast, and recording continues.
            if(!canStopRecording) {
              Toast.makeText(this.getActivity(), "Please record at least 10 seconds on video",
                      Toast.LENGTH_SHORT).show();
            } else {
                // The timer is cancelled first so that onFinish cannot fire a second stop.
                mRecordTimer.cancel();
                 if(mediaRecorder != null) {
                     mediaRecorder.stop();
                 }
                releaseMediaRecorder();
                recording = false;
                question.setIsRecorded(true);
                question.setHasRetried(isRetry);
                // The listener receives DATA_DIRTY first, then the updated question with
                // QUESTIONS_LIST.
                mListener.handleEvent(VANavigationIdentifier.DATA_DIRTY, null);
                mListener.handleEvent(VANavigationIdentifier.QUESTIONS_LIST, question);
                Toast.makeText(this.getActivity(), String.format("Question %d completed!", question.getQuestionNO()),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // The preview camera is released first because prepareMediaRecorder opens the front
            // camera again, and Camera.open fails while another Camera object holds it.
            releaseCamera();
            if (!prepareMediaRecorder()) {
                Toast.makeText(this.getActivity(), "Fail in prepareMediaRecorder()!\n - Ended -",
                        Toast.LENGTH_LONG).show();
                // The whole activity is finished when the recorder cannot be prepared.
                getActivity().finish();
                return;
            }
            mediaRecorder.start();
            recording = true;
            recordTimerLayout.setVisibility(View.VISIBLE);
            // The countdown starts only after the recorder has started, so the 30 s limit lines up
            // with the recording.
            mRecordTimer.start();
        }
    }

    private Camera getCameraInstance(){
        Camera c = null;
        try {
            // Any failure to open is swallowed and reported as null, which callers check.
            c = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (Exception e){
        }
        return c;
    }

/********************************************************* Recording  ***********************************************************/

    private boolean prepareMediaRecorder(){
        // Opens the front camera again, configures a recorder to write to a new file with the
        // preview surface, and sizes that surface. Returns false if the camera cannot be opened or
        // prepare fails.
        myCamera = getCameraInstance();
        if (myCamera == null) {
            return false;
        }
        mediaRecorder = new MediaRecorder();
        myCamera.setDisplayOrientation(90);
        // The camera must be unlocked before MediaRecorder can take it over; releaseMediaRecorder
        // locks it again.
        myCamera.unlock();
        mediaRecorder.setCamera(myCamera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        // The sources must be set before the profile, which supplies the output format, codecs and
        // frame size.
        mediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));
        // set file path:
        File dir = new File(Environment.getExternalStorageDirectory().getPath() +
                "/BrasaTor/interview");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each take gets a new file named by the current time in ms, and its path is stored on the
        // question.
        question.setPath(dir.getAbsolutePath()+'/' + System.currentTimeMillis() + ".mp4");
        mediaRecorder.setOutputFile(question.getPath());
        mediaRecorder.setMaxDuration(60000);
        mediaRecorder.setMaxFileSize(5000000);
        mediaRecorder.setPreviewDisplay(myCameraSurfaceView.getHolder().getSurface());

        height = myCameraPreview.getHeight();
        width = myCameraPreview.getWidth();
        // Fits a 1.78 portrait frame inside the container. A container 1920 tall and 1080 wide
        // gives 1920/1.78 ≈ 1078.7 < 1080, so the surface is 1078 wide and 1920 tall. A container
        // 1000 tall and 500 wide gives 561.8 ≥ 500, so the surface is 500 wide and 890 tall.
        if(height / (aspectRatio) < width) {
            videoHeight = height;
            videoWidth = height / (aspectRatio);
        } else {
            videoHeight = (width) * (aspectRatio);
            videoWidth = width;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int)videoWidth, (int)videoHeight);
        layoutParams.gravity = Gravity.CENTER;
        myCameraSurfaceView.setLayoutParams(layoutParams);
        try {

            // Tags the output file so players rotate the front-camera video by 270 degrees.
            mediaRecorder.setOrientationHint(270);
            mediaRecorder.prepare();
        } catch (IllegalStateException e) {
            // Any prepare failure frees the recorder and is reported to onButtonClick as false.
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            releaseMediaRecorder();
            return false;
        }
        return true;

    }
    /**
     * Picks the largest supported preview size by area that fits within width by height. Returns
     * null if no size fits.
     */
    private Camera.Size getBestPreviewSize(int width, int height, Camera.Parameters parameters){
        Camera.Size result = null;

        for(Camera.Size size : parameters.getSupportedPreviewSizes()){
            if(size.width <= width && size.height <= height){
                if(result == null) {
                    result = size;
                }
                else {
                    int resultArea = result.width * result.height;
                    int newArea = size.width*size.height;

                    if(newArea > resultArea) result = size;
                }
            }
        }

        return result;
    }

    @Override
    public void releaseViews() {
        // The recorder must be released before the camera because releaseMediaRecorder relocks
        // myCamera, which must still be open.
        releaseMediaRecorder();       // if you are using MediaRecorder, release it first
        releaseCamera();
    }
    private void releaseMediaRecorder(){
        if (mediaRecorder != null) {
            mediaRecorder.reset();   // clear recorder configuration
            mediaRecorder.release(); // release the recorder object
            mediaRecorder = null;
            myCamera.lock();           // lock camera for later use
        }
    }

    private void releaseCamera(){
        if (myCamera != null){
            myCamera.release();        // release the camera for other applications
            myCamera = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onFinish cannot call onButtonClick after the fragment is
        // destroyed.
        mRecordTimer.cancel();
    }
}
