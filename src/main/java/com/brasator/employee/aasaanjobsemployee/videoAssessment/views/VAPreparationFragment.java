/*
 * Shows the interview questions and lets the user record, play or retry each answer, and decides
 * when a submit or update button appears. Questions arrive as a serialized VAQuestions argument.
 * When none is given, onCreate takes them from the cached profile or the server and hands them to
 * the host with INTRO_FETCH instead of setting an adapter. Views are bound through ButterKnife in
 * onCreateView, so questionList and mSubmitBtn are null before that. Every user action becomes a
 * VANavigationIdentifier event sent to the inherited mListener.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.Question;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.QuestionPayload;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestionDO;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestions;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.task.GetQuestion;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.task.GetQuestionImpl;

import java.util.List;

public class VAPreparationFragment extends AbstractVAFragment implements VAQuestionAdapter.QuestionClickListener{

    @InjectView(R.id.playList)
    RecyclerView questionList ;

    @InjectView(R.id.submit_button)
    AppCompatButton mSubmitBtn ;
    /**
     * Question set shown in the list. It stays null when the questions are fetched instead, and
     * then no adapter is set.
     */
    private VAQuestions data;

    public VAPreparationFragment() {
    }

    /**
     * Stores the questions under the "questions" key that onCreate reads back. Passing null makes
     * onCreate start a fetch.
     */
    public static VAPreparationFragment newInstance(VAQuestions questions) {
        VAPreparationFragment preparationFragment = new VAPreparationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("questions", questions);
        preparationFragment.setArguments(bundle);
        return preparationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments bundle, nothing is read and nothing is fetched, so the list stays
        // empty.
        if(getArguments() != null) {
            try {
               data = (VAQuestions) getArguments().getSerializable("questions");
            } catch (ClassCastException e) {
                new RuntimeException("Invalid model provided");
            }
            // Retrieve questions from server if they are not present locally
            if (data == null) {
                getQuestionFromServer(UrlConstants.getVideoQuestionUrl(getActivity()));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_va_questions, container, false);
        // Must run before questionList is touched below, because both injected fields are null
        // until then.
        ButterKnife.inject(this, rootView);
        //init recycler view
        questionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        questionList.setItemAnimator(new DefaultItemAnimator());

        // decideSubmitButton reads both data and mSubmitBtn, so it runs only when the questions
        // came in as arguments.
        if(data != null){
            questionList.setAdapter(provideNewAdapter());
            decideSubmitButton();
        }
        mListener.alterAppBar(VideoAssessmentActivity.prepareAppBarRestoreBundle("Video Interview", "left"));

        return rootView;

    }

    /**
     * wasRecordedBefore is true when any question has a path that does not start with "http".
     * Example: three recorded questions with paths http…, local, http…, where question 2 was
     * retried. wasRecordedBefore is true, so the flag is left as it is. SUBMIT shows only if the
     * flag is already "true". The update branch then sets the text to "Update Question 2 ".
     */
    private void decideSubmitButton() {
        boolean wasRecordedBefore = false;
        for (int i = 0; i < data.getQuestions().size(); i++) {
            if(data.getQuestions().get(i).getPath() != null && !data.getQuestions().get(i).getPath().substring(0,4).equals("http"))
                wasRecordedBefore = true;
        }

        int count=0;
        boolean isSubmitButtonVisible = false;
        for (int i = 0; i < data.getQuestions().size(); i++) {
            if(data.getQuestions().get(i).isRecorded()){
                count++;
            }
        }
        if(count==data.getQuestions().size()){
            isSubmitButtonVisible = true;
        }
        // When no path is local (all are null or start with "http"), the flag is forced to "true".
        // A fully recorded set then shows SUBMIT.
        if(!wasRecordedBefore)
        {
            SharedPreferenceInfoUtil.setNewRecorded(getActivity(),"true");
        }
        try{
            // A null from isNewRecorded makes equals throw. The catch logs it and leaves the
            // button unchanged.
            if (isSubmitButtonVisible && SharedPreferenceInfoUtil.isNewRecorded(getActivity()).equals("true")) {
                mSubmitBtn.setVisibility(View.VISIBLE);
                mSubmitBtn.setText("SUBMIT");
                mSubmitBtn.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up));
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        // Runs after the SUBMIT branch, so when both apply the update text replaces SUBMIT.
        // Numbers are 1-based: retries at indexes 0 and 2 give "Update Question 1 3 ".
        if (wasRecordedBefore) {
            boolean hasEntered = false ;
            String btnText = "Update Question ";
            for (int i = 0; i < data.getQuestions().size(); i++) {
                if(data.getQuestions().get(i).hasRetried()) {
                    btnText += (i+1)+" ";
                    hasEntered = true;
                }
            }
            if(hasEntered) {
                mSubmitBtn.setVisibility(View.VISIBLE);
                mSubmitBtn.setText(btnText);
                mSubmitBtn.setAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up));
            }
        }
    }

    /**
     * Checks the cached profile first, and only the first stored answer's question_text. If that
     * text is non-empty, the cached answers go to the host and no request is made. If answers
     * exist without that text, the fetched questions are merged into them. If there are no
     * answers, the server result is passed on unchanged.
     */
    protected void getQuestionFromServer(String questionaryUrl) {
         boolean cacheHit = false;
         boolean partialCache = false;
         final ProfileDO profileDO = SharedPreferenceInfoUtil.getProfileDetails(getActivity());
         if (profileDO != null) {
             final List<QuestionPayload> video_answers = profileDO.getVideo_answers();
             if (video_answers != null && !video_answers.isEmpty()) {
                 partialCache = true;
                 if (video_answers.get(0).getQuestion_text() != null && ! video_answers.get(0).getQuestion_text().equals("")) {
                     // hit found
                     cacheHit = true ;
                     // pass the questions to parent activity
                     VAQuestionDO questionDO = new VAQuestionDO();
                     questionDO.setObjects(video_answers);
                     mListener.handleEvent(VANavigationIdentifier.INTRO_FETCH, questionDO);
                 }
             }
         }


        if (!cacheHit) {
            GetQuestion question = new GetQuestionImpl(getActivity(), questionaryUrl);
            final boolean finalPartialCache = partialCache;
            question.getInterviewQuestions(new ViewListener<VAQuestionDO>() {
                                               @Override
                                               public void onSuccess(VAQuestionDO o) {
                                                   // Once detached, no host is left to take the questions.
                                                   if (mListener == null) return;
                                                   // pass the questions to parent activity
                                                   if (finalPartialCache) {
                                                       // cached answers lack question texts; fill them in
                                                       editProfileDOQithQuestions(o, profileDO);
                                                   } else {
                                                       mListener.handleEvent(VANavigationIdentifier.INTRO_FETCH, o);
                                                   }
                                               }

                                               @Override
                                               public void onError(Exception e) {
                                                   // Same detach guard as onSuccess, checked before the
                                                   // toast needs getActivity().
                                                   if (mListener == null) return;
                                                   Log.v("Interview:", "Error fetching questions.");
                                                   Toast.makeText(getActivity(), "Error fetching interview questions", Toast.LENGTH_LONG).show();
                                                   // The host gets ERROR_FETCHING_QUESTIONS with a null
                                                   // payload.
                                                   mListener.handleEvent(VANavigationIdentifier.ERROR_FETCHING_QUESTIONS, null);
                                               }
                                           }

            );

        }
    }

    /**
     * Reached only with finalPartialCache true, which means profileDO and its answers are
     * non-null. Each answer gets the text of the fetched question whose resource_uri equals its
     * video_question. Answers with no match keep their old text. The loops make questions ×
     * answers comparisons, for example 5 × 5 = 25.
     */
    private void editProfileDOQithQuestions(VAQuestionDO questionDO, ProfileDO profileDO) {
        List<QuestionPayload> video_answers = profileDO.getVideo_answers();
        // For each question in video_answers find the corresponding question text
        for (int i = 0; i < questionDO.getObjects().size() ; i++) {
            for (int j = 0; j < video_answers.size(); j++) {
                if (video_answers.get(j).getVideo_question().equals(questionDO.getObjects().get(i).getResource_uri()))
                    video_answers.get(j).setQuestion_text(questionDO.getObjects().get(i).getQuestion_text());
            }
        }

        profileDO.setVideo_answers(video_answers);
        // Saving the filled-in texts lets a later getQuestionFromServer call take the cache path
        // without a request.
        SharedPreferenceInfoUtil.addProfileObject(getActivity(),profileDO);
        VAQuestionDO json = new VAQuestionDO();
        json.setObjects(video_answers);
        mListener.handleEvent(VANavigationIdentifier.INTRO_FETCH,json);

    }

    private RecyclerView.Adapter provideNewAdapter() {
        return new VAQuestionAdapter(data, this);
    }

    /**
     * Same local-path scan as decideSubmitButton. Here a local path shows the button and sets the
     * flag to "true", whereas decideSubmitButton sets the flag when no path is local. A null flag
     * is swallowed by the empty catch.
     */
    private void checkSubmission() {
        boolean newRecord = false;
        for (int i = 0; i < data.getQuestions().size(); i++) {
            if(data.getQuestions().get(i).getPath() != null && !data.getQuestions().get(i).getPath().substring(0,4).equals("http"))
                newRecord = true;
        }
        if (newRecord) {
            mSubmitBtn.setVisibility(View.VISIBLE);
            SharedPreferenceInfoUtil.setNewRecorded(getActivity(),"true");
        }
        try{
            if (SharedPreferenceInfoUtil.isNewRecorded(getActivity()).equals("true")) {
                mSubmitBtn.setVisibility(View.VISIBLE);
                mSubmitBtn.setText("SUBMIT");
            }
        }catch (NullPointerException e){

        }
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

    /**
     * Each row callback passes the tapped Question unchanged to the host with its own event: retry
     * sends PREVIEW_RETRY, play sends QUESTIONS_WATCH, and record sends QUESTIONS_RECORD.
     */
    @Override
    public void onRetryClicked(Question question) {
        mListener.handleEvent(VANavigationIdentifier.PREVIEW_RETRY, question);
    }

    @Override
    public void onPlayClicked(Question question) {
        mListener.handleEvent(VANavigationIdentifier.QUESTIONS_WATCH, question);
    }

    @Override
    public void onRecordClicked(Question question) {
        mListener.handleEvent(VANavigationIdentifier.QUESTIONS_RECORD, question);
    }

    /**
     * Wired by the view injector with debouncing. It sends UPLOAD with an empty string as the
     * payload.
     */
    @OnClick(R.id.submit_button)
    public void onSubmitClicked()
    {
        mListener.handleEvent(VANavigationIdentifier.UPLOAD, "");
    }

}
