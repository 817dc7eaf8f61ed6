/*
 * Confirmation dialog that asks whether the candidate will miss an interview, or wants to
 * reschedule it, and reports the answer as a Boolean through the ReactiveDialog listener.
 * instance() stores the application in a static field, and onViewCreated reads it back. That
 * method walks source, interview, duration, job and slot, and dismisses itself with a log line as
 * soon as any needed piece is missing. The slot's interview type picks the title, first message
 * line and "not going" label. Whether future slots exist decides if the reschedule button is
 * shown.
 */
package com.brasator.candidate.ui.jobs.views.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.domain.utils.DateUtil;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.DurationDO;
import com.brasator.candidate.ui.home.models.InterviewDO;
import com.brasator.candidate.ui.home.models.InterviewSlotDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;

public class NGFIConfirmationDialog extends ReactiveDialog<Boolean> {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.message_line1)
    TextView messageLine1;

    @BindView(R.id.message_line2)
    TextView messageLine2;

    @BindView(R.id.reschedule_not_available)
    TextView rescheduleNotAvailable;

    @BindView(R.id.not_going)
    Button notGoing;

    @BindView(R.id.reschedule)
    Button reschedule;

    /**
     * Static, so it is shared by every instance of this dialog; whichever application was passed
     * to the last instance() call is the one onViewCreated renders.
     */
    private static ApplicationDO applicationDO;

    @OnClick(R.id.not_going)
    public void notGoing() {
        // Emits true for "not going" and false for reschedule, then closes the dialog; subscribers
        // tell the two choices apart only by this value.
        getListener().onNext(true);
        dismiss();
    }

    @OnClick(R.id.reschedule)
    public void reschedule() {
        getListener().onNext(false);
        dismiss();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.ngfi_confirmation_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // hasValidInterviewData returns true when data is missing, so this branch dismisses before
        // source, interview or duration is dereferenced below.
        if (hasValidInterviewData()) {
            Log.e("NI Dialog", "Application object is missing interview data");
            dismiss();
            return;
        }
        ApplicationSourceDO appSourceDo = applicationDO.getSource();
        InterviewDO interview = appSourceDo.getInterview();
        DurationDO duration = interview.getDuration();
        JobSourceDO job = appSourceDo.getJob();

        // The job title and the organization's popular name fill the second message line, so a job
        // without an organization name cannot be shown.
        if (job == null || job.getOrganization() == null || job.getOrganization().getPopularName() == null) {
            Log.e("NI Dialog", "J0b object is missing data");
            dismiss();
            return;
        }

        String content2 = String.format(getString(R.string.ngfi_content2), job.getTitle(), job.getOrganization().getPopularName());


        String title, content1, notGoingText, rescheduleText;
        notGoingText = getString(R.string.ngfi_action_not_going);
        rescheduleText = getString(R.string.ngfi_action_reschedule);
        // These defaults stand when the type matches none of the branches below: the title and
        // first line stay empty, and both buttons keep their default labels.
        content1 = title = "";


        if (interview.getInterviewSlot() == null) {
            Log.e("NI Dialog", "Interview slot object is null");
            dismiss();
            return;
        }

        InterviewSlotDO interviewSlot = interview.getInterviewSlot();
        String interviewType = interviewSlot.getInterviewType();

        if (interviewSlot.getInterviewType() == null) {
            Log.e("NI Dialog", "Interview slot type data is null");
            dismiss();
            return;
        }

        // Matching ignores case, so "face" or "Face" also takes this branch. Each branch formats
        // the duration's lower bound with DateUtil.beautifyTime. Only TELE and VID swap the first
        // button to the "not attending" label.
        if (interviewType.equalsIgnoreCase("FACE")) {
            title = getString(R.string.ngfi_face_to_face_title);
            content1 = String.format(getString(R.string.ngfi_face_to_face_content), DateUtil.beautifyTime(duration.getLower()));
        } else if (interviewType.equalsIgnoreCase("TELE")) {
            notGoingText = getString(R.string.ngfi_action_not_attending);
            title = getString(R.string.ngfi_telephonic_title);
            content1 = String.format(getString(R.string.ngfi_telephonic_content), DateUtil.beautifyTime(duration.getLower()));
        } else if (interviewType.equalsIgnoreCase("VID")) {
            notGoingText = getString(R.string.ngfi_action_not_attending);
            title = getString(R.string.ngfi_video_title);
            content1 = String.format(getString(R.string.ngfi_video_content), DateUtil.beautifyTime(duration.getLower()));
        }
        this.title.setText(title);
        messageLine1.setText(content1);
        messageLine2.setText(content2);
        notGoing.setText(notGoingText);
        reschedule.setText(rescheduleText);



        // The reschedule button is hidden with INVISIBLE, so it keeps its space in the layout,
        // while the "not available" note is removed entirely with GONE.
        if(appSourceDo.isFutureSlotsAvailable()) {
            rescheduleNotAvailable.setVisibility(View.GONE);
            reschedule.setVisibility(View.VISIBLE);
        }else {
            rescheduleNotAvailable.setVisibility(View.VISIBLE);
            reschedule.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A cancelled dialog closes without calling notGoing or reschedule, so this class emits no
        // value for it.
        setCancelable(true);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The window is sized to 90% of the screen width, for example 1080 px gives 972 px,
            // with the height wrapping its content. The window is null-checked before it is used.
            int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    // Returns true when the application lacks the interview data needed by this dialog.
    public boolean hasValidInterviewData() {
        return (applicationDO == null ||
                applicationDO.getSource() == null ||
                applicationDO.getSource().getInterview() == null ||
                applicationDO.getSource().getInterview().getDuration() == null);
    }

    /**
     * The application must be supplied here, before the dialog is shown, because onViewCreated
     * reads the static field.
     */
    public static NGFIConfirmationDialog instance(ApplicationDO applicationDO) {
        NGFIConfirmationDialog.applicationDO = applicationDO;
        return new NGFIConfirmationDialog();
    }
}
