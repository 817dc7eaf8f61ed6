/*
 * Plays back one recorded answer and then sends the user on. The Question arrives as a serialized
 * argument. onCreateView binds the views, sets the app bar title to "Question N" and starts
 * playback from the question's path at once. Tapping the video or the play image plays it again.
 * Completion, playback errors and the next button all send QUESTIONS_LIST to the host, while the
 * return button sends PREVIEW_RETRY.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.Question;

import java.io.File;

public class VAPreviewFragment extends AbstractVAFragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    @InjectView(R.id.video_preview)
    VideoView mVideoPreview ;

    @InjectView(R.id.play_image)
    ImageView playImage;
    /**
     * Must be set through newInstance before the view is created, because onCreateView reads its
     * number and path without a null check.
     */
    private Question question;

    public VAPreviewFragment() {
    }


    public static VAPreviewFragment newInstance(Question question) {
        VAPreviewFragment fragment = new VAPreviewFragment();
        Bundle args = new Bundle();
        // Uses the same "questions" key that extractParameter reads.
        args.putSerializable("questions", question);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null) {
            extractParameter(args);
        }
    }

    private void extractParameter(Bundle args) {
        question =  (Question) args.getSerializable("questions");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_preview, container, false);
        ButterKnife.inject(this,view);
        // Error and completion listeners are attached before setUpPreview starts playback, so the
        // first run already reports both.
        mVideoPreview.setOnErrorListener(this);
        mVideoPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpPreview();
            }
        });
        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpPreview();
            }
        });

        mListener.alterAppBar(VideoAssessmentActivity.prepareAppBarRestoreBundle(String.format("Question %d",question.getQuestionNO()),"left"));
        mVideoPreview.setOnCompletionListener(this);
        setUpPreview();
        return view;
    }

    /**
     * Each call builds a fresh MediaController and sets the URI again, so a tap restarts playback
     * from the beginning rather than resuming.
     */
    private void setUpPreview() {
        mVideoPreview.setVisibility(View.VISIBLE);
        MediaController controller = new MediaController(getActivity());
        controller.setAnchorView(mVideoPreview);

        File moviePath = new File(question.getPath());
        Uri movieUri = Uri.parse(question.getPath());
        mVideoPreview.setVideoURI(movieUri);
        mVideoPreview.setMediaController(controller);
        startPreview();

    }

    private void startPreview() {
        // Hidden while the video plays; onCompletion shows it again as the replay control.
        playImage.setVisibility(View.INVISIBLE);
        mVideoPreview.start();
    }

    private void setVideoSize() {

        int videoWidth = mVideoPreview.getWidth();
        int videoHeight = mVideoPreview.getHeight();
        float videoProportion = (float) videoWidth / (float) videoHeight;

        // Get the size of the screen
        int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;

    }

    @SuppressLint("NewApi")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @OnClick(R.id.return_button)
    public void onReturnButtonClick(){
        mListener.handleEvent(VANavigationIdentifier.PREVIEW_RETRY, question);
    }

    @OnClick(R.id.next_button)
    public void onNextButtonClick(){
        mListener.handleEvent(VANavigationIdentifier.QUESTIONS_LIST, question);
    }

    @Override
    protected void releaseViews() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setup() {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The end of playback returns to the question list, the same as the next button.
        mVideoPreview.setVisibility(View.GONE);
        playImage.setVisibility(View.VISIBLE);
        mListener.handleEvent(VANavigationIdentifier.QUESTIONS_LIST, question);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(getActivity(), "Error playing video.",Toast.LENGTH_SHORT).show();
        mListener.handleEvent(VANavigationIdentifier.QUESTIONS_LIST, question);
        // Returning true marks the error as handled, which stops VideoView from showing its own
        // error dialog.
        return true;
    }
}
