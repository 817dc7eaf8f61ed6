/*
 * Shows five instruction slides and, at the same time, loads the interview questions for the host
 * activity. onCreateView binds the views, sets up a pager whose slides come from
 * VAInstructionsPager, and starts the question lookup straight away. The questions reach the host
 * as an INTRO_FETCH event, taken from the profile stored in shared preferences or from the server;
 * a failure reaches it as ERROR_FETCHING_QUESTIONS. Page changes move the progress dot and show
 * the Begin button only on the last slide, and Begin sends INTRO_FINISH.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.QuestionPayload;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestionDO;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.task.GetQuestion;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.task.GetQuestionImpl;

import java.util.List;

public class VAInstructionsFragment extends AbstractVAFragment implements ViewPager.OnPageChangeListener {
    // the url from which the interview questions are to be retrieved
    private static final String ARG_PARAM1 = "questionaryUrl";
    @InjectView(R.id.pager)
     ViewPager mPager;
    private PagerAdapter mPagerAdapter;
    /**
     * Must match the five injected icons and the five pages VAInstructionsPager handles;
     * setProgressOfSlide indexes icons from 0 to NUM_PAGES - 1, so a larger value would run past
     * the list.
     */
    private static final int NUM_PAGES = 5;
    @InjectView(R.id.begin_button)
     Button begin_button;
    @InjectViews({R.id.slide_progress_1,R.id.slide_progress_2,R.id.slide_progress_3,R.id.slide_progress_4,R.id.slide_progress_5}) List<View> icons;

    /**
     * Read from the arguments in onCreate; it stays null when the fragment has no arguments and is
     * then passed as-is to GetQuestionImpl.
     */
    private String questionaryUrl;
    /**
     *  new instance of VAInstructionsFragment
     *
     * @param param1 questionaryUrl
     * @return A new instance of fragment VAInstructionsFragment.
     */
    public static VAInstructionsFragment newInstance(String param1) {
        VAInstructionsFragment fragment = new VAInstructionsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls setup first, so questionaryUrl is not yet set while setup runs.
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionaryUrl = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_vainstructions, container, false);
        // The views must be bound before handleViewPagerEvents, which uses mPager and the icons.
        ButterKnife.inject(this, v);
        handleViewPagerEvents();
        // The lookup starts on every view creation, so a recreated view starts another lookup and
        // can send INTRO_FETCH again.
        getQuestionFromServer(questionaryUrl);
        return v;
    }

    // no widgets to initialize
    @Override
    protected void initViews() {

    }

    // no previous resources to release
    @Override
    protected void releaseViews() {

    }

    @Override
    protected void setup() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setProgressOfSlide(position);
        setButtonVisibility(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * initialises the view pager and its adapter and handles its events
     */
    private void handleViewPagerEvents(){
        // Uses the activity's fragment manager, so the slide fragments are registered with the
        // host activity rather than with this fragment.
        mPagerAdapter = new ScreenSlidePagerAdapter(getActivity().getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.setOnPageChangeListener(this);
        // ViewPager reports only page changes, so the dot for the first page, 0, is highlighted
        // here by hand.
        setProgressOfSlide(0);
    }

    /**
     * sets the icons of progress while page scrolls
     * @param index
     */
    private void setProgressOfSlide(int index){
        // Example: index 2 paints dot 2 blue and paints dots 0, 1, 3 and 4 dark grey at scale 1;
        // the scale of the selected dot is left as it is.
        for (int c=0 ; c < NUM_PAGES; c++){
            if(c == index){
                icons.get(c).setBackground(getResources().getDrawable(R.drawable.circle_blue));
            }
            else{
                icons.get(c).setBackground(getResources().getDrawable(R.drawable.circle_dark_grey));
                icons.get(c).setScaleX(1);
                icons.get(c).setScaleY(1);
            }
        }
    }

    /**
     * appropriate button visibility is handled
     * @param position
     */
    private void setButtonVisibility(int position){
        // Positions 0 to 3 hide the button with INVISIBLE, which keeps its layout space. Position
        // 4 shows it and fades it in each time the last slide is selected. Any other position
        // leaves the visibility as it was.
        switch (position){
            case 0:
                begin_button.setVisibility(View.INVISIBLE);
                break;
            case 1:
                begin_button.setVisibility(View.INVISIBLE);
                break;
            case 2:
                begin_button.setVisibility(View.INVISIBLE);
                break;
            case 3:
                begin_button.setVisibility(View.INVISIBLE);
                break;
            case 4:
                begin_button.setVisibility(View.VISIBLE);
                begin_button.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                break;
        }
    }

    /**
     * Called when Begin button is clicked
     */
    @OnClick(R.id.begin_button)
    public void onBegin() {
        // trigger intro finish
        mListener.handleEvent(VANavigationIdentifier.INTRO_FINISH, null);
    }


    /**
     * fetches the questions from server if not cached in the profile
     * @param questionaryUrl URL for VAQuestionnaire
     */
    protected void getQuestionFromServer(String questionaryUrl) {
        // flag means the cached answers already carry question text, so no request is needed.
        // partialFlag means the profile has answers at all, so a fetched list must be merged into
        // them rather than passed on.
        boolean flag=false;
        boolean partialFlag = false;
        final ProfileDO profileDO = SharedPreferenceInfoUtil.getProfileDetails(getActivity());
        if(profileDO!=null){
            List<QuestionPayload> questionPayloadList = profileDO.getVideo_answers();
            if(questionPayloadList!=null && !questionPayloadList.isEmpty()) {
                partialFlag = true;
                // Only the first cached answer is checked; if its text is non-empty, the whole
                // cached list counts as complete. Example: three cached answers whose first text
                // is "" leave flag false and partialFlag true, so the server is asked and the
                // texts are merged in.
                if(questionPayloadList.get(0).getQuestion_text() != null && !questionPayloadList.get(0).getQuestion_text().equals("")){
                    flag = true;
                    // Notify activity about the videoAssessment questions fetched
                    VAQuestionDO questionDO = new VAQuestionDO();
                    questionDO.setObjects(questionPayloadList);
                    // Sent synchronously during onCreateView, after onAttach has set mListener.
                    mListener.handleEvent(VANavigationIdentifier.INTRO_FETCH, questionDO);
                }
            }
        }
        if(!flag) {
            GetQuestion question = new GetQuestionImpl(getActivity(), questionaryUrl);
            // Copied into a final local so the anonymous listener can still read it after this
            // method returns.
            final boolean finalPartialFlag = partialFlag;
            question.getInterviewQuestions(new ViewListener<VAQuestionDO>() {
                @Override
                public void onSuccess(VAQuestionDO vaQuestionDO) {
                    // Once detached, no host is left to take the questions.
                    if (mListener == null) return;
                    // With cached answers, the fetched texts are merged into the profile and the
                    // host receives the stored list; without them, the fetched questions are
                    // passed on unchanged.
                    if(finalPartialFlag){
                        editProfileDOQithQuestions(vaQuestionDO, profileDO);
                    }else {
                        // Notify activity about the videoAssessment questions fetched
                        mListener.handleEvent(VANavigationIdentifier.INTRO_FETCH, vaQuestionDO);
                    }
                }

                @Override
                public void onError(Exception exception) {
                    if (mListener == null) return;
                    // Notify activity about error fetching questions
                    Log.v("Interview:", "Error fetching questions.");
                    Toast.makeText(getActivity(), "Error fetching interview questions",
                            Toast.LENGTH_LONG).show();
                    // The exception itself is not passed on; the host receives null with this
                    // event.
                    mListener.handleEvent(VANavigationIdentifier.ERROR_FETCHING_QUESTIONS, null);
                }
            });
        }
    }

    /**
     * Fills in question text on the cached answers by matching each answer's video_question
     * against each fetched question's resource_uri, then saves the profile and reads it back so
     * the host receives exactly what was stored. Every matching answer is updated, answers with no
     * match keep their old text, and when two fetched questions share a URI the later one wins.
     * The cost is the number of fetched questions times the number of cached answers in
     * comparisons.
     */
    private void editProfileDOQithQuestions(VAQuestionDO vaQuestionDO, ProfileDO profileDO) {
        List<QuestionPayload> questionPayloadList = profileDO.getVideo_answers();
        for(int i=0; i < vaQuestionDO.getObjects().size(); i++){
            for(int j=0; j< questionPayloadList.size(); j++){
                if(questionPayloadList.get(j).getVideo_question().equals(vaQuestionDO.getObjects().get(i).getResource_uri())){
                    questionPayloadList.get(j).setQuestion_text(vaQuestionDO.getObjects().get(i).getQuestion_text());
                }
            }
        }
        profileDO.setVideo_answers(questionPayloadList);
        // Saving before reading back makes the event below reflect the saved state, and a later
        // run of getQuestionFromServer finds the text there and skips the request.
        SharedPreferenceInfoUtil.addProfileObject(getActivity(), profileDO);
        VAQuestionDO questionDO = new VAQuestionDO();
        questionDO.setObjects(SharedPreferenceInfoUtil.getProfileDetails(getActivity()).getVideo_answers());
        mListener.handleEvent(VANavigationIdentifier.INTRO_FETCH, questionDO);
    }



    /**
     * This adapter is used for managing pages instances which are adapted to view pager.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each slide is a new VAInstructionsPager built from its position; the state adapter
            // may destroy and recreate slides as the user swipes.
            return VAInstructionsPager.create(position);
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }


}
