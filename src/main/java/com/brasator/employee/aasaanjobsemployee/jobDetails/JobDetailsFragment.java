/*
 * Shows one job's details, lets the user apply for it, plays the job's audio description and saves
 * or removes the job as a favourite. onCreateView binds the views and then starts loading by the
 * id given through setJobId. The loader's callback fills the text views, marks the button when the
 * job is in the applied history and hands the audio address to the MediaPlayer. The apply button
 * goes through applyJob, and its login and slot-booking failures are routed to the host activity
 * through OnFragmentInteractionListener. Scrolling puts the job title into the activity's header
 * once the title view leaves the screen. The player is stopped on pause and released when the view
 * is destroyed.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.JobAlreadyAppliedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.SlotNotBookedException;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.db.AppliedHistory;
import com.brasator.employee.aasaanjobsemployee.db.Job;
import com.brasator.employee.aasaanjobsemployee.jobDetails.models.JobDetailsDO;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.utils.AwesomeFontUtil;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class JobDetailsFragment extends AbstractFragment implements View.OnClickListener, ObservableScrollView.ScrollViewListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private static final String TAG = "JobDetailsFragment";

    /**
     * Filled by the load callback; until then the apply click does nothing.
     */
    private JobDetailsDO jobDetailsDO;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.fragment_job_details_body)
    ObservableScrollView mBodyScollView;

    @InjectView(R.id.job_details_title)
    TextView mJobTitleTv;

    @InjectView(R.id.job_details_salary)
    TextView mJobSalaryTv;

    private int mPrevScrollYVal = 0;

    /**
     * Read once in onCreateView, so setJobId must be called before the view is created.
     * entryExists parses it as a long.
     */
    private String mJobId;

    /**
     * setValues indexes this list by position: 0 title, 1 openings, 2 location, 3 timings, 4
     * functional area, 5 experience, 6 education, 7 description, 8 salary, 9 organisation.
     */
    @InjectViews({R.id.job_details_title, R.id.job_details_openings, R.id.job_details_location, R.id.job_details_timings,
            R.id.job_details_functional_area, R.id.job_details_experience, R.id.job_details_education, R.id.description,
            R.id.job_details_salary,R.id.org_title})
    List<TextView> textViews;

    @InjectViews({R.id.job_details_experience_icon, R.id.job_details_location_icon, R.id.job_details_salary_icon})
    List<TextView> icons;

    @InjectView(R.id.pause_audio)
    TextView pause_audio;

    /**
     * Scratch value that onScrollChanged reuses for each view it checks.
     */
    private boolean isViewVisible = false;
    /**
     * These start as true, matching a screen that opens scrolled to the top, so the first scroll
     * that hides the title changes the header.
     */
    private boolean prevTitleViewVisible = true;
    private boolean prevSubtitleViewVisible = true;
    /**
     * Measured from the title view right after binding; the minimum is half of it.
     */
    private float thresholdFontSize;
    private float minThresholdFontSize;
    private AnimationDrawable frameAnimation;
    private MediaPlayer mediaPlayer;
    /**
     * Set when prepareAsync starts and cleared in onPrepared, so touches made during preparation
     * don't start a second one.
     */
    private boolean isAudioPreparing = false;

    /**
     * The two strings go into the arguments bundle and come back in onCreate as mParam1 and
     * mParam2.
     */
    public static JobDetailsFragment newInstance(String param1, String param2) {
        JobDetailsFragment fragment = new JobDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void setJobId(String id) {
        mJobId = id;
    }

    private JobDetailsActivity mActivity;
    private Context context;
    /**
     * Reused by getLocalVisibleRect on every scroll event instead of allocating one per call.
     */
    private Rect rect = new Rect();

    @InjectView(R.id.apply)
    Button apply;

    private JobDetailsFragment instance;
    JobDetailsDO mJobDetailsDO;
    private JobPayload jobPayload;

    /**
     * Needed by setMediaPlayer, the favourite toggle and the load callback, so it should be set
     * before the view is created.
     */
    public void setJobPayload(JobPayload jobPayload) {
        this.jobPayload = jobPayload;
    }

    public JobDetailsFragment() {
        // Required empty public constructor
    }

    public JobDetailsDO getJobDetailsDO() {
        return jobDetailsDO;
    }

    public void setJobDetailsDO(JobDetailsDO jobDetailsDO) {
        this.jobDetailsDO = jobDetailsDO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_job_details, container, false);

        ButterKnife.inject(this, view);

        // Read after inject, since the field is null before binding.
        thresholdFontSize = mJobTitleTv.getTextSize();
        minThresholdFontSize = thresholdFontSize/2;

        // getJobDetails runs before setMediaPlayer. Its callback reads mediaPlayer only when the
        // response comes, and a null player there lands in the NullPointerException catch.
        getJobDetails();
        setViewListeners();
        setMediaPlayer();
        // The touch handler reads mediaPlayer at touch time, so it depends on setMediaPlayer
        // having run.
        setAudioListener();
        showActionBar();
        setTypeFace();
        instance = this;
        return view;
    }

    private void setViewListeners() {
        apply.setOnClickListener(this);
        mBodyScollView.setScrollViewListener(this);
    }

    /**
     * On UserNotLoggedInException the job id is saved as pending and the pending object is cleared
     * before the login screen opens. On SlotNotBookedException only the id is saved before slot
     * booking opens.
     */
    private void onJobApplyClick() {
        if(jobDetailsDO != null) {
            try {
                applyJob(jobDetailsDO);
            } catch (UserNotLoggedInException e) {
                SharedPreferenceInfoUtil.addPendingJobApplyId(getActivity(), jobDetailsDO.getId());
                SharedPreferenceInfoUtil.addPendingJobObject(getActivity(),null);
                ExceptionUtil.showException(getActivity(), e);
                openLoginActivity();
            } catch (SlotNotBookedException e) {
                SharedPreferenceInfoUtil.addPendingJobApplyId(getActivity(), jobDetailsDO.getId());
                openSlotBookingActivity();
                e.printStackTrace();
            }
        }
    }

    private void resumeMainActivityWithInterviewFragment() {
    }

    private void openSlotBookingActivity() {
        mListener.openSlotBookingActivity();
    }

    private void openLoginActivity() {
        mListener.openLoginActivity();
    }


    /**
     * Failures reported through the ViewListener go to the shared error display, and a
     * JobAlreadyAppliedException thrown by applyForJob is shown here. On success the button text
     * changes to the applied string, but unlike setAppliedButtonTextAsApplied the button stays
     * enabled.
     */
    public void applyJob(JobDetailsDO jobDetailsDO)  throws  UserNotLoggedInException, SlotNotBookedException{
        String id = jobDetailsDO.getId();
        JobApplicantsTask jobApplicantsTask = new JobApplicantsTaskTaskImpl(context,jobDetailsDO);
        try {
            jobApplicantsTask.applyForJob(id, new ViewListener<JobDetailsDO>() {
                @Override
                public void onSuccess(JobDetailsDO response) {
                    // A response after the fragment has left its activity is dropped, since the
                    // steps below need the activity's resources.
                    if (getActivity() == null) {
                        return;
                    }
                    sendJobApplyEvent(response);
                    apply.setTextColor(getResources().getColor(R.color.job_detail_content_color));
                    apply.setText(getResources().getString(R.string.applied));
                }

                @Override
                public void onError(Exception error) {
                    CommonMethodSUtil.showAppropriateError(getActivity(),error );
                }
            });
        } catch (JobAlreadyAppliedException e) {
            e.printStackTrace();
            ExceptionUtil.showException(context, e);
        }
    }

    private void sendJobApplyEvent(JobDetailsDO response) {
        // The event name comes from a string resource, and the job id is its value.
        App.getkTracker().event(getString(R.string.job_application_event),response.getId());
    }

    private boolean isLoggedIn() {
	    return SharedPreferenceInfoUtil.isLoggedIn(getActivity());
    }


    private boolean isInterviewAlreadyScheduled() {
	    return SharedPreferenceInfoUtil.isSlotBooked(getActivity());
    }

    /**
     * The request uses the id held when this runs; a later setJobId does not change it.
     */
    private void getJobDetails() {
            new JobDetailsLogicImpl(mJobId,getActivity(), new ViewListener<JobDetailsDO>() {
                @Override
                public void onSuccess(JobDetailsDO response) {
                    // Dropped after the fragment has left its activity, as in applyJob.
                    if (getActivity() == null) {
                        return;
                    }
                    Log.i("","");
                    jobDetailsDO = response;
                    String audioPath=null;
                    if(jobDetailsDO.getAudio_jd()!=null) {
                        // The returned path loses its first character and is appended to the fixed
                        // address prefix. The full address is copied into jobPayload, so a saved
                        // favourite carries it.
                        audioPath="http://api.jobportal.example/"+jobDetailsDO.getAudio_jd().substring(1);
                        if(jobPayload!=null)
                            jobPayload.setAudio_jd(audioPath);
                    }else{
                        // Without audio the play control is hidden.
                        pause_audio.setVisibility(View.GONE);
                    }
                    try {
                        mediaPlayer.setDataSource(audioPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    catch (NullPointerException e){
                        ExceptionUtil.logError(e);
                    }

                    // alreadyAppliedForJob runs before setValues. setValues makes the button
                    // visible but doesn't touch its text or enabled state, so an applied mark
                    // survives.
                    alreadyAppliedForJob(response);
                    setValues(response);
                }

                @Override
                public void onError(Exception error) {
                    CommonMethodSUtil.showAppropriateError(getActivity(),error);
                }
            });
    }

    private void setTypeFace() {
       // Any failure, for example a short icons list, skips the assignments after it.
       try{
            icons.get(0).setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getActivity()));
            icons.get(1).setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getActivity()));
            icons.get(2).setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getActivity()));
            pause_audio.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getActivity()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each field sits in its own try, so one missing part of the response leaves only that view
     * unchanged. Only location and organisation have fallbacks: location is cleared and
     * organisation shows "Individual type".
     */
    private void setValues(JobDetailsDO response) {
        apply.setVisibility(View.VISIBLE);
        apply.setTextColor(getResources().getColor(R.color.job_detail_content_color));
        try{
        textViews.get(0).setText(response.getJob_title());
    }catch(Exception e){

    }
    try{
       // The count is prefixed with a space, so 5 shows " 5".
       textViews.get(1).setText(" "+response.getCount());
    }catch(Exception e){

    }
    try{
        // Uses the first two comma-separated parts of the first city's name, so "A,B,C" shows "A,
        // B", and a name without a comma shows whole. A job without a city shows nothing.
        String[] cityParts = response.getJob_expect().get(0).getCity().get(0).getName().split(",");
        textViews.get(2).setText(cityParts.length > 1 ? cityParts[0] + ", " + cityParts[1] : cityParts[0]);
    }catch(Exception e){
           textViews.get(2).setText("");
    }
    try{
        textViews.get(3).setText(CommonMethodSUtil.convertTime(response.getJob_offer().get(0).getStart_time()) + " - " + CommonMethodSUtil.convertTime(response.getJob_offer().get(0).getEnd_time()));
    }catch(Exception e){

    }
    try{
        textViews.get(4).setText(response.getJob_requirement().getName());
    }catch(Exception e){

    }

    try{
        textViews.get(5).setText(processExperience(response.getJob_expect().get(0).getMin_experience(), response.getJob_expect().get(0).getMax_experience()));
    }catch(Exception e){

    }
    try{
       textViews.get(6).setText(setProficiencyLevel(response.getJob_expect().get(0).getProficiency_level()));
    }catch(Exception e){

    }
    try{
        textViews.get(7).setText(Html.fromHtml(response.getJob_description()));
    }catch(Exception e){

    }
    try{
        // Both bounds are formatted before processSalary joins them with the slab suffix. A
        // missing offer leaves the old text.
        textViews.get(8).setText(processSalary(CommonMethodSUtil.convertToCommaSeparatedSalary(response.getJob_offer().get(0).getMin_salary()), CommonMethodSUtil.convertToCommaSeparatedSalary(response.getJob_offer().get(0).getMax_salary()), response.getJob_offer().get(0).getSalary_slab()));
    }catch(Exception e){

    }
    try{
        textViews.get(9).setText(response.getOrg().getOrgName());
    }catch(Exception e){
        textViews.get(9).setText("Individual type");
    }
    }

    /**
     * "0" and "0" give "Fresher", "2" and "2" give "2 years", and "1" and "3" give "1 - 3 years".
     * A null min throws, and setValues catches it.
     */
    private String processExperience(String min, String max) {
        String experience = "";
        if (min.equals("0") && max.equals("0")) {
            experience = "Fresher";
        } else if (min.equals(max)) {
            experience = min + " years";
        } else {
            experience = min + " - " + max + " years";
        }
        return experience;
    }

    /**
     * Only the slab codes "M" and "Y" produce text: with "M", the bounds "10,000" and "15,000"
     * give "10,000 - 15,000 per month". Any other code returns an empty string, and so does null,
     * because it makes the string switch throw.
     */
    private String processSalary(String min,String max,String salarySlab){
        String salary="";
        try{
            switch (salarySlab){
                case "M":
                    salary=setSalary(min,max)+" per month";
                    break;
                case "Y":
                    salary=setSalary(min,max)+" per year";
                    break;
            }
        }catch (Exception e){

        }
        return salary;
    }

    /**
     * Equal bounds show once: "10,000" and "10,000" give "10,000".
     */
    private String setSalary(String min ,String max)
    {
        if(!min.equals(max))
            return min+" - "+ max;
        else
            return min;
    }

    /**
     * Unknown codes give an empty string. A null code throws from the switch, and setValues
     * catches it, leaving the education view unchanged.
     */
    private String setProficiencyLevel(String pl){
        String proficiency="";
        switch (pl){
            case "l10":
                proficiency=getString(R.string.less_than_tenth);
                break;
            case "10":
                proficiency=getString(R.string.tenth);
                break;
            case "12":
                proficiency=getString(R.string.twelfth);
                break;
            case "UG":
                proficiency=getString(R.string.under_graduation);
                break;
            case "G":
                proficiency=getString(R.string.graduation);
                break;
            case "PG":
                proficiency=getString(R.string.post_graduation);
                break;
            case "D":
                proficiency=getString(R.string.doctorate);
                break;
        }
        return proficiency;
    }

    /**
     * Each constant carries an int level; l10 holds 10.
     */
    private enum ProficiencyLevel {
        l10(10);

        ProficiencyLevel(int i) {
            this.level = i;
        }

        int level;

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must be a JobDetailsActivity. This cast sits outside the try, so only the
        // listener cast below gets the descriptive message.
        mActivity = (JobDetailsActivity) activity;
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Toggles the favourite: a job not yet in the Job table is inserted from jobPayload, and one
     * already there is deleted. Returns the new state: true after adding and false after removing.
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

    private void removeFilledColor() {
    }

    /**
     * Starts the pulse animation on the given view and sets the icon font.
     */
    private void setTypeFaceAndPulseAnimate(TextView star) {
        Animation pulse = AnimationUtils.loadAnimation(context, R.anim.pulse);
        star.startAnimation(pulse);
        star.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getActivity()));
    }



    private void deleteFromDB() {
        // The row to delete is built from jobPayload through the same conversion as addToDB.
        App.getDaoSession().getJobDao().delete(ConversionUtil.convertJobPayloadToJob(jobPayload));
    }

    private void addToDB() {
        // insertOrReplace means adding a job twice keeps a single row.
        App.getDaoSession().getJobDao().insertOrReplace(ConversionUtil.convertJobPayloadToJob(jobPayload));
    }


    /**
     * A null or non-numeric mJobId makes Long.valueOf throw, which is caught, so the result is
     * false.
     */
    public boolean entryExists() {
        initializeDB();
        boolean exists = false;
        try {
            Job jobDao =  App.getDaoSession().getJobDao().load(Long.valueOf(mJobId));
            exists = jobDao != null;
        } catch (NullPointerException | NumberFormatException e) {}
        return exists;
    }

    private void initializeDB() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here, so openLoginActivity and openSlotBookingActivity need the fragment to be
        // attached.
        mListener = null;
        showActionBar();
        hideProgressBar();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        public void updateActionBar();
        public void onFragmentInteraction(Uri uri);
        void onCustomBackPressed(JobDetailsFragment instance);
        void onJobApplyListener();
        void openSlotBookingActivity();
        void openLoginActivity();
        void onJobDetailsFragmentDetached();
        void replaceWithJobDetailsFragment();
    }

    /**
     * Stopping here resets the label, so the next touch starts playback again through
     * prepareAsync.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopMediaPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the player that onCreateView created. The field is cleared, so a response that
     * arrives later, while the fragment is still attached, lands in the NullPointerException
     * catch of getJobDetails' callback.
     */
    @Override
    public void onDestroyView() {
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Only the apply button is handled; other views fall through.
        int id = v.getId();
        switch (id) {
            case R.id.apply:
                onJobApplyClick();
                break;
            default:

                break;
        }

    }




    /**
     * Any exception from stop is logged, and it also skips the label reset.
     */
    private void stopMediaPlayer() {
        try {
            mediaPlayer.stop();
            pause_audio.setText(getString(R.string.start_audio));
        }
        catch (Exception e){
            ExceptionUtil.logError(e);
        }
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        scrollView.getChildAt(scrollView.getChildCount() - 1);

        // Show the job title in the action bar once the title view scrolls out of sight
        isViewVisible = mJobTitleTv.getLocalVisibleRect(rect);
        // XOR is true only when visibility changed, so the header is set once per transition
        // rather than on every scroll event.
        if (prevTitleViewVisible ^ isViewVisible) {
            prevTitleViewVisible = isViewVisible;
            if(isViewVisible){
                // The title is visible again, so the header is cleared.
                mActivity.setHeadTitle("");
            }
            else {
                mActivity.setHeadTitle(mJobTitleTv.getText().toString());
            }
        }

        // Salary visibility is tracked the same way, but it is only recorded.
        isViewVisible = mJobSalaryTv.getLocalVisibleRect(rect);
        if (prevSubtitleViewVisible ^ isViewVisible) {
            prevSubtitleViewVisible = isViewVisible;
        }
    }


    /**
     * Looks the job up in the applied history by its id parsed as a long. A hit marks and disables
     * the button and returns true.
     */
    private boolean alreadyAppliedForJob(JobDetailsDO model) {
        boolean status=false;
        AppliedHistory temp = App.getDaoSession().getAppliedHistoryDao().load(Long.valueOf(model.getId()));
        if(temp!=null) {
            apply.setText("Applied");
            apply.setTextColor(getResources().getColor(R.color.job_detail_content_color));
            apply.setEnabled(false);
            status=true;
        }
        return status;
    }

    /**
     * Gives the same look as the applied-history mark in alreadyAppliedForJob, but takes the text
     * from the string resource.
     */
    public void setAppliedButtonTextAsApplied(){
        apply.setText(getString(R.string.applied));
        apply.setTextColor(getResources().getColor(R.color.job_detail_content_color));
        apply.setEnabled(false);
    }

    public void setProgressBar(){
    }

    public void hideProgressBar(){
    }

    /**
     * On success this calls storeAudioFileInLocalStorage with "1"; on error it shows a short
     * toast.
     */
    public void downloadAudio(JobDetailsDO jobDetailsDO) {
        CustomService service=new AasaanServiceImpl(context,null);
        String fileName="file:///home/sampleuser/Documents/Employer/Images/audio.mp3";
        service.downloadFile(fileName, 0, new CustomRepoListener<File>() {
            @Override
            public void onError(Exception exception) {
                Toast.makeText(context, "error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(File value) {
                Log.d("success","success");
                CommonMethodSUtil.storeAudioFileInLocalStorage("1");
            }
        });
    }

    private void setAudioListener() {
        View.OnTouchListener handler =new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A paused player throws on prepareAsync. That exception is only printed, and
                // start then resumes from the paused point. After a stop, prepareAsync runs again
                // and onPrepared starts playback; touches while it prepares are ignored.
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    pause_audio.setText(R.string.start_audio);
                }
                else if(!isAudioPreparing){
                    try {
                        mediaPlayer.prepareAsync();
                        isAudioPreparing = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        mediaPlayer.start();
                    }

                    pause_audio.setText(R.string.pause_audio);
                }
                // Returning false leaves the touch unconsumed, so other handlers on the view still
                // see it.
                return false;
            }

        };
        pause_audio.setOnTouchListener(handler);
    }


    /**
     * The prepared listener is registered before the try, so it exists even when jobPayload is
     * null. In that case building the address throws, the empty catch swallows the exception and
     * the completion listener is never attached.
     */
    private void setMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        isAudioPreparing = false;
        // Playback starts only while the screen is resumed. After onPause the prepared player
        // waits for the next touch.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                isAudioPreparing = false;
                if (isResumed()) {
                    mp.start();
                }
            }
        });
        try {
            String URL="http://api.jobportal.example/".substring(0, "http://api.jobportal.example/".length() - 2)
                    +jobPayload.getAudio_jd();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Resets the label when playback ends, so the next touch plays the audio
                    // again.
                    pause_audio.setText(R.string.start_audio);
                }
            });
        }
        catch(Exception ex) {
        }
    }
}
