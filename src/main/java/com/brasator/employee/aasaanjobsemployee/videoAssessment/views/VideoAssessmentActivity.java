/*
 * Runs a video interview screen as a single activity. Each step is a fragment swapped into one
 * container, and fragments report back through handleEvent and alterAppBar. A server payload,
 * mVAQuestionDO, delivered by INTRO_FETCH, is turned into a numbered VAQuestions list by
 * provideNewQuestions. That list is handed to the preparation, recording, preview and uploading
 * fragments. Finished recordings go back into the payload and into the profile saved in shared
 * preferences. The currentFragment string records which step is showing, and onBackPressed reads
 * it to choose the previous step, because fragment swaps add no back-stack entries.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.Question;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.QuestionPayload;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestionDO;
import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestions;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing OnVAEventListener lets the hosted fragments drive navigation through handleEvent
 * and restyle the toolbar through alterAppBar.
 */
public class VideoAssessmentActivity extends AbstractActionBarActivity implements AbstractVAFragment.OnVAEventListener {

    /**
     * Keys of the app bar bundle written by prepareAppBarBundle and prepareAppBarRestoreBundle and
     * read by alterAppBar.
     */
    public static final String EXTRA_RESTORE_APP_BAR = "restore_app_bar";
    public static final String EXTRA_IS_RECORDED = "isRecorded";
    public static String EXTRA_APP_BAR_TITLE = "title";
    public static String EXTRA_APP_BAR_SUB_TITLE = "sub_title";
    public static String EXTRA_APP_BAR_BG_COLOR = "bg_color";
    public static String EXTRA_APP_BAR_TITLE_TEXT_SIZE = "title_tx_size";
    public static String EXTRA_APP_BAR_SUB_TITLE_TEXT_SIZE = "sub_title_tx_size";
    /**
     * Step names stored in currentFragment and compared with equals in onBackPressed.
     */
    public static String INSTRUCTION_FRAGMENT = "instructions";
    public static String PREPARATION_FRAGMENT = "preparation";
    public static String RECORDING_FRAGMENT = "recording";
    public static String PREVIEW_FRAGMENT = "preview";
    public static String UPLOADING_FRAGMENT = "uploading";
    /**
     * Built by provideNewQuestions and shared with the fragments. It stays null until the first
     * build.
     */
    private VAQuestions questions;

    @InjectView(R.id.va_title_tx)
    TextView mTitleTx;

    @InjectView(R.id.va_sub_title_tx)
    TextView mSubTitleTx;

    @InjectView(R.id.toolbar_actionbar)
    Toolbar mToolbar;

    /**
     * Read from the launching intent. When false, the flow starts at InterviewFragment and waits
     * for INTRO_FINISH. When true, INTRO_FETCH goes straight to preparation.
     */
    private boolean isRecordedBefore;
    /**
     * Holds the server payload that provideNewQuestions reads. setPath and resetQuestions change
     * it in place.
     */
    private VAQuestionDO mVAQuestionDO;
    private int questionNo = 0;
    /**
     * Holds a question id, matched by getQuestionById, so that going back from a fresh-recording
     * preview can reopen the same question's recording screen.
     */
    private int currentQuestionNumber;
    private List<Question> recordedQuestions = new ArrayList<Question>();
    private String currentFragment = PREPARATION_FRAGMENT;
    /**
     * Set to true only by RECORD, so onBackPressed knows whether the preview came from a new
     * recording or from watching an existing one.
     */
    private boolean newRecord = false;
    private String previousFragment;
    private boolean submissionFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_assessment);
        ButterKnife.inject(this);
        setupActionBar();
        // getExtras() must be non-null here. A missing EXTRA_IS_RECORDED key reads as false.
        isRecordedBefore = getIntent().getExtras().getBoolean(EXTRA_IS_RECORDED);
        attachSelectInterviewFragment();
    }

    private void attachSelectInterviewFragment() {
        // A first-time user gets InterviewFragment with a cancel icon in place of the back arrow.
        if (!isRecordedBefore) {
            navigateTo(InterviewFragment.newInstance(null, null));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_cancel);
        } else {
            // isRecordedBefore is true on this branch, so attachInstructionsFragment takes its
            // preparation branch.
            attachInstructionsFragment();
        }
    }

    private void setupActionBar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Interview");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean back = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Sending toolbar home through onBackPressed makes it follow the same step-by-step
                // back logic as the system back button.
                onBackPressed();
                back = true;
                break;
            default:
                back = super.onOptionsItemSelected(item);
                break;
        }

        return back;
    }

    @Override
    public void onException(Exception exception) {

    }

    /**
     * Uses replace with no addToBackStack, so the system never pops these fragments. onBackPressed
     * does all the stepping back from currentFragment.
     */
    public void navigateTo(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.video_assessment_container, fragment)
                .commit();
    }

    private void attachInstructionsFragment() {
        if (!isRecordedBefore) {
            currentFragment = INSTRUCTION_FRAGMENT;
            navigateTo(VAInstructionsFragment.newInstance(UrlConstants.getVideoQuestionUrl(this)));
        } else {
            currentFragment = PREPARATION_FRAGMENT;
            navigateTo(VAPreparationFragment.newInstance(questions));
        }

    }

    /**
     * Fills the bundle that alterAppBar's custom-header branch reads. appBarColor must be a string
     * that Color.parseColor accepts.
     */
    public static Bundle prepareAppBarBundle(String title, String subTitle, String appBarColor, int titleTxSize, int subTitleTxSize) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_APP_BAR_TITLE, title);
        bundle.putString(EXTRA_APP_BAR_SUB_TITLE, subTitle);
        bundle.putString(EXTRA_APP_BAR_BG_COLOR, appBarColor);
        bundle.putInt(EXTRA_APP_BAR_TITLE_TEXT_SIZE, titleTxSize);
        bundle.putInt(EXTRA_APP_BAR_SUB_TITLE_TEXT_SIZE, subTitleTxSize);
        return bundle;
    }

    /**
     * Sets the restore flag, so alterAppBar takes its restore branch and reads only the title from
     * this bundle.
     */
    public static Bundle prepareAppBarRestoreBundle(String title, String alignment) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_APP_BAR_TITLE, title);
        bundle.putBoolean(EXTRA_RESTORE_APP_BAR, true);

        return bundle;
    }

    /**
     * Numbers the payload items from 1 in payload order and turns each into a Question. It also
     * assigns the result to questions. If no payload has arrived yet, the list is empty.
     */
    private VAQuestions provideNewQuestions() {
        List<Question> objects = new ArrayList<Question>();
        int id = 1;
        if (mVAQuestionDO != null) {
            for (QuestionPayload object : mVAQuestionDO.getObjects()) {
                String path = null;
                boolean isRecorded = false;
                int question_id = 0;
                // An item counts as recorded when it has either a non-empty server file or a
                // non-empty local path.
                if ((object.getFile() != null && !object.getFile().equals("")) || (object.getLocalPath() != null && !object.getLocalPath().equals("")))
                    isRecorded = true;
                // The question id is the number before the trailing slash of the URI
                if (object.getVideo_question() != null && !object.getVideo_question().equals(""))
                    question_id = parseTrailingId(object.getVideo_question());
                else
                    question_id = parseTrailingId(object.getResource_uri());
                // A server file takes priority over a local path. An item with file "" and a local
                // path keeps the local path, while an item with both uses the file.
                String url = object.getFile();
                if (url == null || url.equals(""))
                    path = object.getLocalPath();
                if (url != null && !url.equals("")) {
                    // A relative file is appended to the host prefix with the prefix's trailing
                    // slash removed, so a file starting with "/" ends up with exactly one slash at
                    // the join.
                    if (!url.substring(0, 4).equals("http")) {
                        String urlPrefix = "http://api.jobsportal.example/";
                        url = urlPrefix.substring(0, urlPrefix.length() - 1) + url;
                    }
                    path = url;
                }
                objects.add(new Question(question_id, id, object.getQuestion_text(), path, isRecorded));
                id++;
            }
        }
        questions = new VAQuestions(objects);
        return questions;

    }

    /**
     * Drops the last character, which is expected to be a trailing slash, then parses the text
     * after the last '/'. For example, "a/b/12/" becomes "a/b/12", then "12", then 12. Text that
     * isn't numeric throws NumberFormatException.
     */
    private static int parseTrailingId(String uri) {
        String trimmed = uri.substring(0, uri.length() - 1);
        return Integer.parseInt(trimmed.substring(trimmed.lastIndexOf('/') + 1));
    }

    /**
     * Returns null when there are no questions or when index is at or past the end.
     */
    private Question getQuestionByIndex(int index) {
        if (questions == null || questions.getQuestions().size() == 0)
            return null;
        if (index >= questions.getQuestions().size())
            return null;
        return questions.getQuestions().get(index);
    }

    /**
     * Linear search on getId. Returns null when the list is null, empty, or has no match.
     */
    private Question getQuestionById(int id) {
        if (questions == null || questions.getQuestions().size() == 0)
            return null;
        for (int i = 0; i < questions.getQuestions().size(); i++) {
            if (questions.getQuestions().get(i).getId() == id)
                return questions.getQuestions().get(i);
        }

        return null;
    }

    /**
     * Clears the file and local path on every payload item, then rebuilds, so every question comes
     * back as unrecorded. This needs mVAQuestionDO to be non-null.
     */
    private void resetQuestions() {
        for (int i = 0; i < mVAQuestionDO.getObjects().size(); i++) {
            mVAQuestionDO.getObjects().get(i).setFile(null);
            mVAQuestionDO.getObjects().get(i).setLocalPath(null);
        }
        provideNewQuestions();
    }

    /**
     * Treats getQuestionNO() as a 1-based list position. Removing and then inserting at the same
     * index swaps the element in while keeping the list's size and order.
     */
    private void updateQuestionByNumber(Question toChange) {
        if (questions == null || questions.getQuestions().size() == 0)
            return;
        if (toChange.getQuestionNO() - 1 > questions.getQuestions().size())
            return;
        questions.getQuestions().remove(toChange.getQuestionNO() - 1);
        questions.getQuestions().add(toChange.getQuestionNO() - 1, toChange);
    }

    /**
     * Finds payload items with the same trailing-id parse that provideNewQuestions uses. It copies
     * the recording path and text into them, so the next rebuild marks the question recorded
     * (unless it has a server file).
     */
    private void setPath(Question question) {
        for (int i = 0; i < mVAQuestionDO.getObjects().size(); i++) {
            int question_id = 0;
            if (mVAQuestionDO.getObjects().get(i).getVideo_question() != null && !mVAQuestionDO.getObjects().get(i).getVideo_question().equals(""))
                question_id = parseTrailingId(mVAQuestionDO.getObjects().get(i).getVideo_question());
            else
                question_id = parseTrailingId(mVAQuestionDO.getObjects().get(i).getResource_uri());
            if (question_id == question.getId()) {
                mVAQuestionDO.getObjects().get(i).setLocalPath(question.getPath());
                mVAQuestionDO.getObjects().get(i).setQuestion_text(question.getText());
            }
        }
    }

    /**
     * Every event first resets the toolbar title and back icon. A fragment that wants a different
     * header must call alterAppBar afterwards.
     */
    @Override
    public void handleEvent(VANavigationIdentifier identifier, Object data) {
        {
            getSupportActionBar().setTitle("Video Interview");
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

            switch (identifier) {
                case SHOW_INSTRUCTION:
                    attachInstructionsFragment();
                    break;
                case INTRO_FETCH:
                    // Stores the payload. First-time users stay on the current screen until
                    // INTRO_FINISH arrives.
                    mVAQuestionDO = (VAQuestionDO) data;
                    if (isRecordedBefore)
                        attachPreparationFragment();
                    break;
                case INTRO_FINISH:
                    // Persists the recorded flag before the first preparation screen is shown.
                    SharedPreferenceInfoUtil.setVideoRecorded(this);
                    attachPreparationFragment();
                    break;
                case QUESTIONS_RECORD:
                    currentFragment = RECORDING_FRAGMENT;
                    // Opens recording for the question with this id, taken from the in-memory
                    // list, not from the passed object.
                    currentQuestionNumber = (((Question) data).getId());
                    navigateTo(VARecordingFragment.newInstance(getQuestionById(currentQuestionNumber), false));
                    break;
                case QUESTIONS_WATCH:
                    currentFragment = PREVIEW_FRAGMENT;
                    newRecord = false;
                    currentQuestionNumber = (((Question) data).getId());
                    navigateTo(VAPreviewFragment.newInstance(getQuestionById(currentQuestionNumber)));
                    break;
                case RECORD:
                    currentFragment = PREVIEW_FRAGMENT;
                    // Previews the question object passed in, and marks the preview as following a
                    // new recording.
                    newRecord = true;
                    navigateTo(VAPreviewFragment.newInstance((Question) data));
                    break;
                case QUESTIONS_LIST:
                    // Order matters: the in-memory list, then the payload, then the saved profile.
                    // The saved profile's video answers are replaced by a new list copied from the payload.
                    updateQuestion((Question) data);
                    setPath((Question) data);
                    ProfileDO mProfileDO = new ProfileDO();

                    try {
                        ProfileDO loaded = SharedPreferenceInfoUtil.getProfileDetails(this);
                        if (loaded != null)
                            mProfileDO = loaded;
                    } catch (Exception e) {
                        ExceptionUtil.logError(e);
                    }
                    // Builds a new list from the payload items and stores it on the profile,
                    // replacing any video answers the profile held before.
                    List<QuestionPayload> videoAnswers = new ArrayList<QuestionPayload>();
                    for (QuestionPayload object : mVAQuestionDO.getObjects()) {
                        videoAnswers.add(object);
                    }
                    mProfileDO.setVideo_answers(videoAnswers);
                    SharedPreferenceInfoUtil.addProfileObject(getApplicationContext(), mProfileDO);

                    currentFragment = PREPARATION_FRAGMENT;
                    navigateTo(VAPreparationFragment.newInstance(questions));
                    break;
                case PREVIEW_RETRY:
                    currentFragment = RECORDING_FRAGMENT;
                    // Same as QUESTIONS_RECORD, but passes true to the recording fragment.
                    navigateTo(VARecordingFragment.newInstance(getQuestionById(((Question) data).getId()), true));
                    break;
                case UPLOAD_FINISHED:
                    // For this event, data is the question id as a String.
                    int id = Integer.parseInt((String) data);
                    Question question = null;
                    question = getQuestionById(id);
                    question.setHasRetried(false);
                    questions.setDirty(false);
                    break;
                case UPLOAD:
                    currentFragment = UPLOADING_FRAGMENT;
                    // submissionFlag stays true until attachPreparationFragment clears it.
                    submissionFlag = true;
                    navigateTo(VAUploadingFragment.newInstance(questions));
                    break;
                case ERROR_FETCHING_QUESTIONS:
                    // Opens MainActivity without finishing this activity.
                    startActivity(new Intent(this, MainActivity.class));
                    break;
                case RETRY:
                    // Wipes every recording from the payload, then shows preparation with all
                    // questions unrecorded.
                    resetQuestions();
                    currentQuestionNumber = 1;
                    attachPreparationFragment();
                    break;
                case FINISH_ACTIVITY:
                    finish();
                    break;
                case DATA_DIRTY:
                    questions.setDirty(true);
                    break;
                case RESUME_MAIN_ACTIVITY_WITH_INTERVIEW_FRAGMENT:
                    resumeMainActivityWithInterviewFragment();
                    break;
            }
        }
    }

    private void resumeMainActivityWithInterviewFragment() {
        Intent intent = new Intent(this,MainActivity.class);
        // REORDER_TO_FRONT brings an existing MainActivity instance forward instead of stacking a
        // new one. The "interview" extra tells it which screen to show, and this activity then
        // finishes.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("interview",true);
        startActivity(intent);
        finish();
    }

    private void attachPreparationFragment() {
        // Rebuilds questions from the payload every time. Changes to the in-memory list that
        // setPath has not copied into the payload are lost here.
        questions = provideNewQuestions();
        currentFragment = PREPARATION_FRAGMENT;
        submissionFlag = false;
        navigateTo(VAPreparationFragment.newInstance(questions));
    }

    private void updateQuestion(Question question) {
        updateQuestionByNumber(question);
    }

    @Override
    public void alterAppBar(Bundle bundle) {
        String titleTx = bundle.getString(EXTRA_APP_BAR_TITLE);
        // A bundle without the restore key reads as false and gets the custom two-line header.
        boolean restoreAppBar = bundle.getBoolean(EXTRA_RESTORE_APP_BAR);
        if (!restoreAppBar) {
            String subTitleTx = bundle.getString(EXTRA_APP_BAR_SUB_TITLE);
            String bgColor = bundle.getString(EXTRA_APP_BAR_BG_COLOR);
            int titleTxSize = bundle.getInt(EXTRA_APP_BAR_TITLE_TEXT_SIZE);
            int subTitleTxSize = bundle.getInt(EXTRA_APP_BAR_SUB_TITLE_TEXT_SIZE);
            // Hides the built-in title so the custom title and subtitle views take its place.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mTitleTx.setText(titleTx);
            mTitleTx.setVisibility(View.VISIBLE);
            // The int overload of setTextSize takes scaled pixels (sp).
            mTitleTx.setTextSize(titleTxSize);

            mSubTitleTx.setVisibility(View.VISIBLE);
            mSubTitleTx.setText(subTitleTx);
            mSubTitleTx.setTextSize(subTitleTxSize);

            // Throws if bgColor is missing or not a color string that parseColor accepts.
            mToolbar.setBackgroundColor(Color.parseColor(bgColor));
            // Margin values are passed straight through as pixels.
            setMargins(mTitleTx, 36, 16, 7, 16);
            setMargins(mSubTitleTx, 36, 0, 24, 16);
            // setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getWindow().setStatusBarColor(getResources().getColor(android.R.color.black));
        } else {
            // Restores a fixed toolbar color, hides the custom header, and shows the title through
            // the action bar again.
            mToolbar.setBackgroundColor(Color.parseColor("#ff1e88e5"));
            mTitleTx.setVisibility(View.GONE);
            mSubTitleTx.setVisibility(View.GONE);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(titleTx);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                getWindow().setStatusBarColor(getResources().getColor(R.color.myPrimaryDarkColor));
        }
    }

    /**
     * Does nothing when the view's layout params aren't MarginLayoutParams. requestLayout makes
     * the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    @Override
    public void onBackPressed() {
        // When currentFragment is null, back does nothing.
        if (currentFragment != null) {
            if (currentFragment.equals(RECORDING_FRAGMENT)) {
                currentFragment = PREPARATION_FRAGMENT;
                navigateTo(VAPreparationFragment.newInstance(questions));
            } else if (currentFragment.equals(PREVIEW_FRAGMENT)) {
                // A preview of a new recording goes back to recording the same question. A preview
                // of an existing recording goes back to preparation.
                if (newRecord) {
                    currentFragment = RECORDING_FRAGMENT;
                    navigateTo(VARecordingFragment.newInstance(getQuestionById(currentQuestionNumber), false));
                } else {
                    currentFragment = PREPARATION_FRAGMENT;
                    navigateTo(VAPreparationFragment.newInstance(questions));
                }
            } else if (currentFragment.equals(PREPARATION_FRAGMENT) || currentFragment.equals(INSTRUCTION_FRAGMENT)) {
                // Preparation and instructions are the only steps where back leaves the activity.
                super.onBackPressed();
            } else {
                // Any other step, such as uploading, goes back to preparation.
                currentFragment = PREPARATION_FRAGMENT;
                navigateTo(VAPreparationFragment.newInstance(questions));
            }
        }
    }
}
