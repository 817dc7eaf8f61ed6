/*
 * Shows one job's details with a fixed footer for apply, share and play audio, plus an optional
 * player for a spoken job description in a chosen language. The stub layouts are inflated and
 * bound through ButterKnife holders, and their view lists are registered under the string keys
 * that later getViewById lookups use. fetchJobDetails asks a presenter for the details. On
 * success, the audio map becomes languageMap, which fills the language spinner, and four detail
 * sections are filled. Playback state lives in player, isAudioPreparing and
 * currentAudioVisibility. That state is shared by the footer click handler, the MediaPlayer
 * callbacks, spinner selection, scrolling, pause and detach, and removeAudioInstances resets it.
 * The star toggles a saved copy of the job in the local database.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import brasator.com.aasaan_http_core.models.BaseDO;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.db.AppliedHistory;
import com.brasator.employee.aasaanjobsemployee.db.Job;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.JobDetailsApplyView;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.JobDetailsDataView;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.JobDetailsPresenter;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.JobDetailsPresenterImpl;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.AudioJD;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobApplyResponseDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsOffer;
import com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models.JobDetailsPlace;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EmployeeJobDetailsFragment extends AbstractJobDetailsFragment implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, AdapterView.OnItemSelectedListener {

    private static final String STATIC_FOOTER_IMAGE_VIEWS = "staticFooterImageViews";
    private static final String STATIC_FOOTER_LINEAR_LAYOUTS = "staticFooterLinearLayout";
    private static final String STATIC_FOOTER_TEXT_VIEWS = "staticFooterTextViews";
    private static final String AUDIO_LAYOUT_SPINNERS = "audioLayoutSpinners";
    private static final String AUDIO_LAYOUT_SEEK_BARS = "audioLayoutSeekBars";
    private static final String AUDIO_LAYOUT_IMAGE_VIEWS = "audioLayoutImageViews";
    /**
     * Tags for which footer audio controls are showing, held in currentAudioVisibility; they are
     * only compared with each other and are never passed to setVisibility.
     */
    private static final int NORMAL_VISIBILITY = 0;
    private static final int PAUSE_VISIBILITY = 8;
    private static final int PLAY_VISIBILITY = 4;

    private AudioJD audioJD;
    private JobPayload jobPayload;
    /**
     * Details from the last successful fetch, handed on by applyForJob; null until a fetch
     * succeeds.
     */
    private JobDetailsDO responseDO;
    /**
     * Set through setJobId and parsed as a Long for the local database lookups, so a null or
     * non-numeric id makes those lookups report no row.
     */
    private String jobId;
    /**
     * Null while no audio session exists; the first play click creates it, and
     * removeAudioInstances or a language change releases it.
     */
    public MediaPlayer player;
    private Handler seekHandler = new Handler();
    private StaticFooterView staticFooterView;
    private View staticFooterStubView;
    private View audioplayerStubView;
    private AudioPlayerLayoutView audioPlayerLayoutView;
    private ProgressDialog pd;
    /**
     * Maps a language name to an audio path; the keys fill the spinner and getAudioFilePath reads
     * the path for the selected key. It starts empty, so play clicks before a successful fetch
     * only show a toast.
     */
    private HashMap<String, String> languageMap = new HashMap<>();
    private ArrayAdapter<String> adapter;
    private int currentAudioVisibility = NORMAL_VISIBILITY;
    /**
     * True from prepareAsync until onPrepared; while it is set, footer clicks neither pause nor
     * prepare again.
     */
    private boolean isAudioPreparing = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the footer switches to the applied look once a row exists,
        // even if the row was written while this screen was not in front.
        if(alreadyAppliedForJob()) {
            changeApplyButtonLayout();
        }
    }

    /**
     * Applied means an AppliedHistory row keyed by the numeric jobId exists; any lookup failure,
     * such as a null or non-numeric jobId, is printed and counts as not applied.
     */
    private boolean alreadyAppliedForJob() {
        AppliedHistory appliedHistory = null;
        try {
            appliedHistory = App.getDaoSession().getAppliedHistoryDao().load(Long.valueOf(jobId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appliedHistory != null;
    }

    /**
     * The player is left unprepared, so callers must call prepareAsync(); onPrepared starts it. If
     * setDataSource fails, the player is still kept.
     */
    private void instantiateAudioPlayer(String path) {
        player = new MediaPlayer();
        // A new player is not prepared yet, so a flag left by an earlier player must not carry
        // over.
        isAudioPreparing = false;
        try {
            player.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnPreparedListener(this);
        // Starts the 200 ms seek bar polling loop for this player.
        seekUpdation();

    }

    /**
     * Sets the seek bar to the position in milliseconds, which matches the max taken from the
     * duration in onPrepared, then posts itself again. Once player is null, getCurrentPosition
     * throws before postDelayed runs, so the loop ends until the next player starts it.
     */
    private void seekUpdation() {
        try {
            ((SeekBar) getViewById(AUDIO_LAYOUT_SEEK_BARS, R.id.audio_seek_bar)).setProgress(player.getCurrentPosition());
            seekHandler.postDelayed(run, 200);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Keeps the seek bar in step with playback every 200 ms
    Runnable run = new Runnable() {

        @Override
        public void run() {
            seekUpdation();
        }
    };
    /**
     * Registers each one-element list from the audio holder under its key, so injectViewStubs must
     * already have filled the holder when initViews calls this.
     */
    private void insertAudioLayoutReferences() {
        insertViewToHashMap(AUDIO_LAYOUT_SPINNERS, audioPlayerLayoutView.spinners, new HashMap<>());
        insertViewToHashMap(AUDIO_LAYOUT_SEEK_BARS, audioPlayerLayoutView.seekBars, new HashMap<>());
        insertViewToHashMap(AUDIO_LAYOUT_IMAGE_VIEWS, audioPlayerLayoutView.imageViews, new HashMap<>());
    }

    private void insertFooterReferences() {
        insertViewToHashMap(STATIC_FOOTER_LINEAR_LAYOUTS, staticFooterView.linearLayouts, new HashMap<>());
        insertViewToHashMap(STATIC_FOOTER_IMAGE_VIEWS, staticFooterView.imageViews, new HashMap<>());
        insertViewToHashMap(STATIC_FOOTER_TEXT_VIEWS, staticFooterView.textViews, new HashMap<>());
    }

    @Override
    protected void inflateStubs() {
        super.inflateStubs();
        // Both stubs are fetched under the "viewStub" key and replaced by their layouts here;
        // injectViewStubs later binds the holders to these inflated roots.
        staticFooterStubView =  ((ViewStub) getViewById("viewStub", R.id.job_details_static_footer_stub)).inflate();
        audioplayerStubView = ((ViewStub) getViewById("viewStub", R.id.job_details_audio_player_stub)).inflate();
        // The player stays hidden until onAudioLayoutClick shows it, and removeAudioInstances
        // hides it again.
        audioplayerStubView.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        insertFooterReferences();
        insertAudioLayoutReferences();
        // Index 0 is play_audio_text, following the id order bound into textViews.
        staticFooterView.textViews.get(0).setVisibility(View.GONE);
    }

    @Override
    protected void fetchJobDetails() {
           // The presenter loads the details for jobId and reports back through these callbacks.
           JobDetailsPresenter presenter = new JobDetailsPresenterImpl(getActivity(), new JobDetailsDataView() {
               @Override
               public void onSuccess(JobDetailsDO jobDetailsDO) {
                   // A response after the fragment has left its activity is dropped, since the
                   // spinner and the sections need the activity.
                   if (getActivity() == null) {
                       return;
                   }
                   responseDO = jobDetailsDO;
                   // Audio setup runs before the sections are filled, so an exception while
                   // filling them, such as one from an empty offers list, cannot stop the spinner
                   // from being set up.
                   setUpAudioPlayerLayout(jobDetailsDO);
                   mapResponse(jobDetailsDO);
               }

               @Override
               public void onError(Exception e) {
                   ExceptionUtil.showException(getActivity(), e);
               }

               @Override
               public void toastNetworkUnAvailableError() {
                   CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
               }
           });
            presenter.fetchJobDetails(jobId);
    }

    private void setUpAudioPlayerLayout(JobDetailsDO jobDetailsDO) {
        try {
            // If the payload cannot be read, the exception is logged and languageMap keeps its
            // earlier value; removeNullLanguageInstances turns a null audio map into an empty one.
            languageMap = jobDetailsDO.getJobDetailsPayload().getAudioMap();
        }
        catch (Exception e) {
            ExceptionUtil.logError(e);
        }
        languageMap = removeNullLanguageInstances(languageMap);
        // With no usable audio, the footer's play layout is hidden so the player cannot be opened;
        // otherwise the spinner is filled and selections reach onItemSelected.
        if(!languageMap.isEmpty()) {
            setAdapterForSpinner();
            ((Spinner) getViewById(AUDIO_LAYOUT_SPINNERS, R.id.language_spinner)).setOnItemSelectedListener(this);
        }
        else {
            ((LinearLayout)getViewById(STATIC_FOOTER_LINEAR_LAYOUTS, R.id.play_audio_layout)).setVisibility(View.GONE);
        }
    }

    /**
     * Removes, in place, entries whose path is null or the literal string "null". Example:
     * {English: "a.mp3", Hindi: "null"} becomes {English: "a.mp3"}. Returns an empty map if
     * iteration throws, for example on a null map.
     */
    private HashMap<String, String> removeNullLanguageInstances(HashMap<String, String> languageMap) {
      try {
          Iterator<Map.Entry<String, String>> iterator = languageMap.entrySet().iterator();
          while (iterator.hasNext()) {
              Map.Entry<String, String> language = iterator.next();
              if(language.getValue() == null || language.getValue().equals("null")) {
                 iterator.remove();
              }
          }
      }
      catch (Exception e) {
         ExceptionUtil.logError(e);
          languageMap = new HashMap<>();
      }
        return languageMap;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        super.onScrollChanged(scrollView, x, y, oldx, oldy);
        try {
            // Scrolling only restores the volume icon and the label; it does not pause the player,
            // so audio can keep playing under the normal footer look. Exceptions, such as those
            // from footer views that are not registered yet, are printed.
            if (currentAudioVisibility == PAUSE_VISIBILITY || currentAudioVisibility == PLAY_VISIBILITY) {
                setNormalPlayState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected <T extends BaseDO> void mapResponse(T t) {
        // The cast assumes every response passed here is a JobDetailsDO; each pair of strings
        // names the text view group and the layout group for one section.
        JobDetailsDO jobDetailsDO = (JobDetailsDO) t;
        mapResponseOfGeneralStub("generalDataTextViews", "generalDatalayouts", jobDetailsDO);
        mapResponseOfAdditionalDataStub("additionalDataTextViews", "additionalDataLayouts", jobDetailsDO);
        mapResponseOfRequirementDataStub("requirementDataTextViews", "requirementDataLayout", jobDetailsDO);
        mapResponseOfCompanyInfoStub("companyInfoTextViews", "companyInfoLayouts", jobDetailsDO);
    }

    /**
     * Fills name, category and website; the raw organization type code goes through
     * processCategory first.
     */
    private void mapResponseOfCompanyInfoStub(String key, String layoutKey, JobDetailsDO jobDetailsDO) {
        setText((TextView) getViewById(key, R.id.job_company_name), jobDetailsDO.getJobDetailsPayload().getJobDetailsOrganization().getOrganizationName(), (LinearLayout) getViewById(layoutKey, R.id.company_name_layout));
        setText((TextView) getViewById(key, R.id.job_category), processCategory(jobDetailsDO.getJobDetailsPayload().getJobDetailsOrganization().getOrganizationType()), (LinearLayout) getViewById(layoutKey, R.id.category_layout));
        setText((TextView) getViewById(key, R.id.job_website), jobDetailsDO.getJobDetailsPayload().getJobDetailsOrganization().getWebsite(), (LinearLayout) getViewById(layoutKey, R.id.website_layout));
    }

    /**
     * Maps organization type codes, matched by constant name, to the labels shown on screen.
     */
    private enum Category {
        STA("Startups"),
        SME("Small & Medium Enterprises"),
        MNC("Multinational Companies "),
        PVT("Private Limited Company"),
        PUB("Public Limited Company"),
        GOV("Government Organization"),
        IND("ndividual Employer");

        private final String category;

        public String getCategory() {
            return category;
        }

        Category(String category) {
            this.category = category;
        }
    }

    /**
     * Category.valueOf needs the exact constant name, so "SME" gives "Small & Medium Enterprises".
     * An unknown code throws IllegalArgumentException and a null one throws NullPointerException;
     * both yield null.
     */
    private String processCategory(String organizationType) {
       String category;
        try {
             category = Category.valueOf(organizationType).getCategory();
        }
        catch (Exception e) {
            category = null;
            e.printStackTrace();
        }
        return category;
    }
    /**
     * Qualification, the experience range and the gender preference are formatted by the process
     * helpers before display.
     */
    private void mapResponseOfRequirementDataStub(String key, String layoutKey, JobDetailsDO jobDetailsDO) {
        setText((TextView) getViewById(key, R.id.job_qualification), processEducation(jobDetailsDO.getJobDetailsPayload().getJobDetailsExpectations().getProficiencyLevel()), (LinearLayout) getViewById(layoutKey, R.id.qualification_layout));
        setText((TextView) getViewById(key, R.id.job_experience), processExperience(jobDetailsDO.getJobDetailsPayload().getJobDetailsExpectations().getMinExperience(),
                jobDetailsDO.getJobDetailsPayload().getJobDetailsExpectations().getMaxExperience()), (LinearLayout) getViewById(layoutKey, R.id.experience_layout));
        setText((TextView) getViewById(key, R.id.job_gender), processGender(jobDetailsDO.getJobDetailsPayload().getJobDetailsExpectations().getGenderPreference()), (LinearLayout) getViewById(layoutKey, R.id.gender_layout));
    }

    /**
     * Timings and benefits come from the first offer only, so an empty offers list throws here and
     * the fields after it are not filled.
     */
    private void mapResponseOfAdditionalDataStub(String key, String layoutKey, JobDetailsDO jobDetailsDO) {
        setText((TextView) getViewById(key, R.id.job_timings), processTimings(jobDetailsDO.getJobDetailsPayload().getJobDetailsOffers().get(0).getStartTime(),
                jobDetailsDO.getJobDetailsPayload().getJobDetailsOffers().get(0).getEndTime()), (LinearLayout) getViewById(layoutKey, R.id.work_timings_layout));
        setText((TextView) getViewById(key, R.id.job_openings), jobDetailsDO.getJobDetailsPayload().getNumberOfOpenings(), (LinearLayout) getViewById(layoutKey, R.id.openings_layout));
        setText((TextView) getViewById(key, R.id.job_benifits), processBenefits(jobDetailsDO.getJobDetailsPayload().getJobDetailsOffers().get(0)), (LinearLayout) getViewById(layoutKey, R.id.benefits_layout));
        setText((TextView) getViewById(key, R.id.job_description), jobDetailsDO.getJobDetailsPayload().getJobDescription(), (LinearLayout) getViewById(layoutKey, R.id.job_description_layout));
    }

    /**
     * Joins the enabled benefits in a fixed order; for example, travel allowance plus variable pay
     * alone gives "travelling allowances, variable pay". With none enabled the result is null, and
     * a null offer is logged and also gives null.
     */
    private String processBenefits(JobDetailsOffer jobDetailsOffer) {
        String jobBenefits = null;
        try {
            if (jobDetailsOffer.isJobBenefits()) {
                jobBenefits = "PF/ESIC";
            }
            if (jobDetailsOffer.isTravelAllowance()) {
                jobBenefits = jobBenefits == null ? "travelling allowances" : jobBenefits + ", travelling allowances";
            }
            if (jobDetailsOffer.isVariablePay()) {
                jobBenefits = jobBenefits == null ? "variable pay" : jobBenefits + ", variable pay";
            }
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }
        return jobBenefits;
    }

    /**
     * Toggles the saved state: the job is inserted when absent and deleted when present. The
     * return value is the new state, with true meaning just saved.
     */
    public boolean onStarClick() {
        boolean entryExist = entryExists();
        if(!entryExist) {
            addToDB();
        }
        else {
            deleteFromDB();
        }
        return !entryExist;
    }

    private void deleteFromDB() {
        // Deletes the entity converted from jobPayload, so setJobPayload must have been called
        // first.
        App.getDaoSession().getJobDao().delete(ConversionUtil.convertJobPayloadToJob(jobPayload));
    }

    private void addToDB() {
        // insertOrReplace overwrites a row with the same key instead of adding a second one.
        App.getDaoSession().getJobDao().insertOrReplace(ConversionUtil.convertJobPayloadToJob(jobPayload));
    }

    /**
     * A null or non-numeric jobId, or a null in the DAO chain, is caught and reported as not
     * saved; any other exception propagates.
     */
    public boolean entryExists() {
        boolean exists = false;
        try {
            Job jobDao = App.getDaoSession().getJobDao().load(Long.valueOf(jobId));
           exists = jobDao != null;
        }
        catch (NullPointerException e) {

        }
        catch (NumberFormatException e) {

        }
        return exists;
    }

    private void mapResponseOfGeneralStub(String key, String layoutKey, JobDetailsDO jobDetailsDO) {
        // The title goes to the base class's jobTitle view; location uses the first place, and
        // salary uses the first offer's minimum, maximum and slab.
        setText(jobTitle, jobDetailsDO.getJobDetailsPayload().getJobTitle(), (LinearLayout)getViewById(layoutKey, R.id.title_layout));
        setText((TextView) getViewById(key, R.id.job_role), jobDetailsDO.getJobDetailsPayload().getJobDetailsRequirements().getFunctionalAreas(), (LinearLayout) getViewById(layoutKey, R.id.job_role_layout));
        setText((TextView) getViewById(key, R.id.job_location), jobDetailsDO.getJobDetailsPayload().getJobDetailsPlaces().get(0).getAddress(), (LinearLayout) getViewById(layoutKey, R.id.location_layout));
        setText((TextView) getViewById(key, R.id.job_salary), processSalary(jobDetailsDO.getJobDetailsPayload().getJobDetailsOffers().get(0).getMinSalary(),
                jobDetailsDO.getJobDetailsPayload().getJobDetailsOffers().get(0).getMaxSalary(),
                jobDetailsDO.getJobDetailsPayload().getJobDetailsOffers().get(0).getSalarySlab()), (LinearLayout) getViewById(layoutKey, R.id.salary_layout));
    }

    @Override
    protected void instantiateViewStubObjects() {
        super.instantiateViewStubObjects();
        // Creates the empty holders that injectViewStubs fills; they must exist before that call.
        staticFooterView = new StaticFooterView();
        audioPlayerLayoutView = new AudioPlayerLayoutView();
    }
    @Override
    protected void injectViewStubs() {
        super.injectViewStubs();
        // Fills each holder's view lists and click listeners from its inflated stub root, which
        // inflateStubs must already have produced.
        butterKnifeInject(staticFooterView, staticFooterStubView);
        butterKnifeInject(audioPlayerLayoutView, audioplayerStubView);
    }

    private void setAdapterForSpinner() {
        // Keys come out in HashMap iteration order, which is not fixed, so the spinner order and
        // the language selected by default follow that order.
        String[] list = languageMap.keySet().toArray(new String[languageMap.size()]);
        if(list.length != 0) {
            adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, list);
            adapter.setDropDownViewResource(R.layout.row_spinner_item);
            ((Spinner) getViewById(AUDIO_LAYOUT_SPINNERS, R.id.language_spinner)).setAdapter(adapter);
        }
    }

    /**
     * Holds the audio player's injected views, each list with one element; as an inner class, its
     * click handler can reach the fragment's sharing code.
     */
    public class AudioPlayerLayoutView {

        @OnClick(R.id.audio_file_share)
        public void onShareIconClick() {
            shareAudioFile();
        }

        @InjectViews(R.id.audio_seek_bar)
        List<SeekBar> seekBars;

        @InjectViews(R.id.audio_file_share)
        List<ImageView> imageViews;

        @InjectViews(R.id.language_spinner)
        List<Spinner> spinners;

    }

    /**
     * Holds the footer's injected views and click handlers; each list follows the id order in its
     * annotation.
     */
    public class StaticFooterView {

        @OnClick(R.id.play_audio_layout)
        public void onAudioLayoutClick() {
            // With one language, the first click creates the player, calls prepareAsync and shows
            // the pause icon, and onPrepared then starts playback. A second click pauses and shows
            // the play icon, and a third click takes the resume path described below.
            if(languageMap.size() != 0) {
                audioplayerStubView.setVisibility(View.VISIBLE);
                if (player == null) {
                    instantiateAudioPlayer(getAudioFilePath());
                }
                if (player.isPlaying()) {
                    player.pause();
                    setPauseVisibility();
                } else if (!isAudioPreparing) {
                    // When resuming from pause the player is already prepared, so prepareAsync()
                    // throws IllegalStateException. The catch lets start() resume from the paused
                    // position and leaves the seek bar max unchanged. Clicks while the player
                    // prepares are ignored.
                    try {
                        player.prepareAsync();
                        isAudioPreparing = true;

                    } catch (Exception e) {
                        e.printStackTrace();
                        player.start();
                    }

                    setPlayVisibility();
                }

            }
            else {
                // Reached while languageMap is empty, that is before a successful fetch, because
                // an empty map after a fetch hides this layout.
                Toast.makeText(getActivity(), "audio file not present", Toast.LENGTH_SHORT).show();
            }
        }

        @OnClick(R.id.share_layout)
        public void onSharelayoutClick() {
            shareJob();
        }

        @OnClick(R.id.job_apply_layout)
        public void onJobApplyLayoutClick() {
            applyForJob();
        }

        @InjectViews({R.id.job_apply_layout, R.id.play_audio_layout, R.id.share_layout})
        List<LinearLayout> linearLayouts;
        @InjectViews({R.id.play_audio, R.id.pause_audio, R.id.volume_icon, R.id.job_apply_image})
        List<ImageView> imageViews;
        @InjectViews({R.id.play_audio_text, R.id.job_apply_text})
        List<TextView> textViews;


    }
    /**
     * Playing look: only the pause icon shows, so the next click pauses.
     */
    private void setPlayVisibility() {
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.volume_icon).setVisibility(View.GONE);
        getViewById(STATIC_FOOTER_TEXT_VIEWS, R.id.play_audio_text).setVisibility(View.GONE);
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.pause_audio).setVisibility(View.VISIBLE);
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.play_audio).setVisibility(View.GONE);
        currentAudioVisibility = PLAY_VISIBILITY;
    }

    private enum Language {
        ENGLISH,
        HINDI,
        MARATHI,
        GUJARATI,
        TAMIL
    }

    /**
     * Shows a progress dialog that cannot be cancelled; onBufferingUpdate dismisses it.
     */
    private void showProgressDialog() {
        pd = new ProgressDialog(getActivity(), R.style.MyTheme);
        pd.setCancelable(false);
        pd.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        pd.show();

    }

    /**
     * Paused look: only the play icon shows, so the next click resumes.
     */
    private void setPauseVisibility() {
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.volume_icon).setVisibility(View.GONE);
        getViewById(STATIC_FOOTER_TEXT_VIEWS, R.id.play_audio_text).setVisibility(View.GONE);
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.pause_audio).setVisibility(View.GONE);
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.play_audio).setVisibility(View.VISIBLE);
        currentAudioVisibility = PAUSE_VISIBILITY;
    }

    /**
     * Logs a tracking event named by the job_application_event string, with the job id as its
     * value.
     */
    private void sendJobApplyEvent(String jobId) {
        App.getkTracker().event(
                getString(R.string.job_application_event),
                jobId
        );
    }
    private void applyForJob() {
        // Audio is released first, because the apply outcome can open the login or slot booking
        // screen.
        removeAudioInstances();
        JobDetailsPresenter presenter = new JobDetailsPresenterImpl(getActivity(), new JobDetailsApplyView() {
            @Override
            public void onSuccess(JobApplyResponseDO responseDO) {
                // Dropped after the fragment has left its activity, as in fetchJobDetails.
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "Job applied successfully", Toast.LENGTH_SHORT).show();
                changeApplyButtonLayout();
                sendJobApplyEvent(jobId);
            }

            @Override
            public void onError(Exception e) {
                ExceptionUtil.showException(getActivity(), e);
            }

            @Override
            public void toastNetworkUnAvailableError() {
                CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
            }

            @Override
            public void navigateToMainActivity() {
                mListener.openLoginActivity();
            }

            @Override
            public void navigateToScheduleActivity() {
                mListener.openSlotBookingActivity();
            }

            // Presenter callback, separate from the fragment's private alreadyAppliedForJob check
            // that has the same name.
            @Override
            public void alreadyAppliedForJob() {
                changeApplyButtonLayout();
                Toast.makeText(getActivity(), "Already applied for job", Toast.LENGTH_SHORT).show();
            }
        });
        presenter.applyForJob(jobId, responseDO);
    }

    /**
     * Pending seek updates are removed before release so the polling loop cannot read a released
     * player, and player is then nulled so the next click builds a new one. Any exception,
     * including a null player at pause(), skips the remaining steps and leaves the player view and
     * the footer look as they were.
     */
    public void removeAudioInstances() {
        try {
            seekHandler.removeCallbacks(run);
            player.pause();
            player.stop();
            player.release();
            player = null;
            audioplayerStubView.setVisibility(View.GONE);
            setNormalPlayState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Swaps the apply icon, label text and colour to the applied style; a failure, such as
     * getActivity() returning null, is printed and can leave the footer unchanged or only partly
     * changed.
     */
    public void changeApplyButtonLayout() {
        try {
            ((ImageView) getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.job_apply_image)).setImageResource(R.drawable.applied_icon);
            ((TextView) getViewById(STATIC_FOOTER_TEXT_VIEWS, R.id.job_apply_text)).setText(getString(R.string.applied));
            ((TextView) getViewById(STATIC_FOOTER_TEXT_VIEWS, R.id.job_apply_text)).setTextColor(getActivity().getResources().getColor(R.color.applied_color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sharing is handed to the host listener with only the job id.
     */
    private void shareJob() {
        mListener.shareJob(jobId);

    }

    /**
     * Must be set before fetchJobDetails and the database checks run, because all of them read
     * this id.
     */
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * Needed by onStarClick, which converts this payload into the stored Job entity.
     */
    public void setJobPayload(JobPayload jobPayload) {
        this.jobPayload = jobPayload;
    }

    /**
     * Called repeatedly while the stream buffers; pd is null until showProgressDialog runs, so
     * dismiss then throws and the exception is only printed.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        try {
            pd.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The seek bar max becomes the duration. Playback starts only while the screen is resumed;
     * after onPause the prepared player shows the play icon and waits for the next click.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Clearing the flag lets the next footer click pause the player instead of being ignored.
        isAudioPreparing = false;
        ((SeekBar) getViewById(AUDIO_LAYOUT_SEEK_BARS, R.id.audio_seek_bar)).setMax(mp.getDuration());
        if (isResumed()) {
            mp.start();
        } else {
            setPauseVisibility();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When playback ends the player is released and hidden, so the next click starts over from
        // the beginning with a new player.
        removeAudioInstances();
    }

    /**
     * Normal look: the volume icon and the label show, and both control icons are hidden.
     */
    private void setNormalPlayState() {
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.volume_icon).setVisibility(View.VISIBLE);
        getViewById(STATIC_FOOTER_TEXT_VIEWS, R.id.play_audio_text).setVisibility(View.VISIBLE);
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.pause_audio).setVisibility(View.GONE);
        getViewById(STATIC_FOOTER_IMAGE_VIEWS, R.id.play_audio).setVisibility(View.GONE);
        currentAudioVisibility = NORMAL_VISIBILITY;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the player once the fragment leaves its activity; with no player, this stops
        // after the seek callbacks are removed.
        removeAudioInstances();

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Only a playing player is paused, and a null player throws and is printed. Nothing
            // resumes playback on return, so it waits for a footer click.
            if (player.isPlaying()) {
                player.pause();
                setPauseVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the selected language's audio path as plain text, not the audio data itself.
     */
    private void shareAudioFile() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "Audio job description");
        i.putExtra(Intent.EXTRA_TEXT, getAudioFilePath());
        startActivity(Intent.createChooser(i, "Share via"));
    }

    private String getAudioFilePath() {
        // Returns null when nothing is selected or when the selected key has no path.
        return languageMap.get((String)((Spinner)getViewById(AUDIO_LAYOUT_SPINNERS, R.id.language_spinner)).getSelectedItem());
    }

    private Language getLanguageSelectionFromSpinner() {
        // Compares the selected item with the localized English, Hindi and Marathi names; any
        // other item maps to GUJARATI, and a null selection throws and falls back to ENGLISH.
        String x = (String)((Spinner) getViewById(AUDIO_LAYOUT_SPINNERS, R.id.language_spinner)).getSelectedItem();
        Language lang;
        try {
            lang = x.equals(getString(R.string.english)) ? Language.ENGLISH : x.equals(getString(R.string.hindi)) ? Language.HINDI :
                    x.equals(getString(R.string.marathi)) ? Language.MARATHI : Language.GUJARATI;
        }
        catch (Exception e) {
            lang = Language.ENGLISH;
        }
        return lang;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Switches audio to the new language: the old player is released, a new one is prepared
        // with the selected path, and onPrepared starts it. With no player yet, pause() throws and
        // nothing happens here; the next play click then uses the current selection.
        try{
            player.pause();
            player.stop();
            player.release();
            player = null;
            instantiateAudioPlayer(getAudioFilePath());
            player.prepareAsync();
            isAudioPreparing = true;
            setPlayVisibility();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No action is taken: the current player and selection stay as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
