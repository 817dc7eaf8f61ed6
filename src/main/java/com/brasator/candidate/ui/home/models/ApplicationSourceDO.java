/*
 * Holds one job application as mapped from JSON by Gson field names and parcelled by Parceler, and
 * builds an ApplicationTracker from it for display. getApplicationTracker starts from the default
 * card list of getBasicItemsList and raises card types in getApplicationTrackerWithoutLines
 * according to stage, interview and selection. When stage is set, it then marks the first
 * still-untouched card for rejection stages, derives connector line types and rewrites texts of
 * type-2 cards. The contact number and the awaiting-slots label are applied last. job must be
 * non-null for any tracker call, and getBasicItemsList turns a null clientApprovalRequired on the
 * job into false, which later unboxing depends on.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.app.ConstantsKt;
import com.brasator.candidate.ui.applications.exceptions.TextNotFoundInListException;
import com.brasator.candidate.ui.applications.models.ApplicationTracker;
import com.brasator.candidate.ui.applications.models.ApplicationTrackerItem;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.utils.DateUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ApplicationSourceDO {

    /**
     * Numeric values such as counts and credits are held as nullable Double.
     */
    @Expose
    @SerializedName("interview_credits_deducted")
    Double interviewCreditsDeducted;
    @Expose
    @SerializedName("created")
    String created;
    @Expose
    @SerializedName("state")
    String state;
    @Expose
    @SerializedName("ever_interview_scheduled")
    Boolean everInterviewScheduled;
    @Expose
    @SerializedName("stage")
    String stage;
    @Expose
    @SerializedName("id")
    String id;
    @Expose
    @SerializedName("comments_count")
    Double commentsCount;
    @Expose
    @SerializedName("screen_status")
    String screenStatus;
    @Expose
    @SerializedName("modified")
    String modified;
    @Expose
    @SerializedName("job")
    JobSourceDO job;
    @Expose
    @SerializedName("candidate")
    CandidateSourceDO candidate;
    @Expose
    @SerializedName("is_closure_achieved")
    Boolean isClosureAchieved;
    @Expose
    @SerializedName("total_round_feedback_marked")
    Double totalRoundFeedbackMarked;
    @Expose
    @SerializedName("onboarding_checklist")
    OnboardingChecklistDO onboardingChecklist;
    @Expose
    @SerializedName("total_interviews_scheduled")
    Double totalInterviewsScheduled;
    @Expose
    @SerializedName("created_by")
    CreatedByDO createdBy;
    @Expose
    @SerializedName("interview")
    InterviewDO interview;
    @Expose
    @SerializedName("requested_for_slot")
    Boolean requestedForSlot;
    @Expose
    @SerializedName("candidate_irrelevant")
    Boolean candidateIrrelevant;
    @Expose
    @SerializedName("is_onboarded")
    Boolean isOnboarded;

    @SerializedName("future_slot")
    String futureSlot;

    @SerializedName("recent_slot")
    String recentSlot;

    @SerializedName("selection")
    SelectionDO selectionDO;


    public SelectionDO getSelectionDO() {
        return selectionDO;
    }

    public void setSelectionDO(SelectionDO selectionDO) {
        this.selectionDO = selectionDO;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Boolean getEverInterviewScheduled() {
        return everInterviewScheduled;
    }

    public void setEverInterviewScheduled(Boolean everInterviewScheduled) {
        this.everInterviewScheduled = everInterviewScheduled;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Double commentsCount) {
        this.commentsCount = commentsCount;
    }

    public CreatedByDO getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(CreatedByDO createdBy) {
        this.createdBy = createdBy;
    }

    public InterviewDO getInterview() {
        return interview;
    }

    public void setInterview(InterviewDO interview) {
        this.interview = interview;
    }

    public Boolean getClosureAchieved() {
        return isClosureAchieved;
    }

    public void setClosureAchieved(Boolean closureAchieved) {
        isClosureAchieved = closureAchieved;
    }

    public OnboardingChecklistDO getOnboardingChecklist() {
        return onboardingChecklist;
    }

    public void setOnboardingChecklist(OnboardingChecklistDO onboardingChecklist) {
        this.onboardingChecklist = onboardingChecklist;
    }

    public JobSourceDO getJob() {
        return job;
    }

    public void setJob(JobSourceDO job) {
        this.job = job;
    }


    public Boolean getCandidateIrrelevant() {
        return candidateIrrelevant;
    }

    public void setCandidateIrrelevant(Boolean candidateIrrelevant) {
        this.candidateIrrelevant = candidateIrrelevant;
    }

    public Double getTotalInterviewsScheduled() {
        return totalInterviewsScheduled;
    }

    public void setTotalInterviewsScheduled(Double totalInterviewsScheduled) {
        this.totalInterviewsScheduled = totalInterviewsScheduled;
    }

    public Boolean getRequestedForSlot() {
        return requestedForSlot;
    }

    public void setRequestedForSlot(Boolean requestedForSlot) {
        this.requestedForSlot = requestedForSlot;
    }

    public Double getTotalRoundFeedbackMarked() {
        return totalRoundFeedbackMarked;
    }

    public void setTotalRoundFeedbackMarked(Double totalRoundFeedbackMarked) {
        this.totalRoundFeedbackMarked = totalRoundFeedbackMarked;
    }

    public Boolean getOnboarded() {
        return isOnboarded;
    }

    public void setOnboarded(Boolean onboarded) {
        isOnboarded = onboarded;
    }

    public String getScreenStatus() {
        return screenStatus;
    }

    public void setScreenStatus(String screenStatus) {
        this.screenStatus = screenStatus;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public CandidateSourceDO getCandidate() {
        return candidate;
    }

    public void setCandidate(CandidateSourceDO candidate) {
        this.candidate = candidate;
    }

    public Double getInterviewCreditsDeducted() {
        return interviewCreditsDeducted;
    }

    public void setInterviewCreditsDeducted(Double interviewCreditsDeducted) {
        this.interviewCreditsDeducted = interviewCreditsDeducted;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Order matters: card lookups by text all happen inside getApplicationTrackerWithoutLines,
     * before updateSelectedTexts rewrites texts. Rejection marking also runs before line types are
     * derived, so a type-3 card shows in its predecessor's line type.
     */
    public ApplicationTracker getApplicationTracker() {
        ApplicationTracker applicationTracker = getApplicationTrackerWithoutLines();
        if (this.stage != null) {
            updateRejectedStates(applicationTracker);
            updateLineTypes(applicationTracker);
            this.updateSelectedTexts(applicationTracker);
        } else {
            // With no stage, every card stays type 1 and only the last one receives the closing
            // line type 10 that updateLineTypes would otherwise set.
            applicationTracker.getItems().get(applicationTracker.getItems().size() - 1).setLineType(10);
        }
        this.updateContactDetails(applicationTracker);
        // Index 0 is always the APPLY card, the first one added by getBasicItemsList.
        this.updateAwaitingSlotsLabel(applicationTracker.getItems().get(0));
        return applicationTracker;
    }

    /**
     * Sets card types from the data without touching line types. Trace with no client approval and
     * interview round 3: the cards start as APPLY, FIX_INTERVIEW, ATTEND_INTERVIEW, SELECTION,
     * ACCEPT_OFFER, JOINING. FIX_INTERVIEW at index 1 becomes "(ROUND 3)". Insertion starts at 1,
     * so ROUND 1, ATTEND, ROUND 2, ATTEND occupy indexes 1 to 4, and the round-3 pair moves to 5
     * and 6.
     */
    ApplicationTracker getApplicationTrackerWithoutLines() {
        ApplicationTracker applicationTracker = new ApplicationTracker();
        applicationTracker.setStage(this.stage);
        applicationTracker.setState(this.state);
        applicationTracker.setApplicationId(this.id);
        // Add the dummy items
        List<ApplicationTrackerItem> items = this.getBasicItemsList();
        applicationTracker.setItems(items);
        if (this.stage == null) {
            // No fields to be changed. Return as is.
            return applicationTracker;
        }
        // Update the Application row
        items.get(0).setType(2);
        // The APPLY card becomes type 2, dated with the formatted creation time.
        items.get(0).setDate(DateUtil.formatDate(this.created, DateUtil.FORMAT_DATE_TIME));

        // Stage "CAP" leaves everything after the APPLY card at type 1.
        if (this.stage.equals("CAP")) {
            // No interviews done yet. Return as is.
            return applicationTracker;
        }

        // Update the screening card
        if (this.stage.equals("TBSI") && this.job.getClientApprovalRequired()) {
            // Index 1 is the SHORTLISTING card, which getBasicItemsList adds only when client
            // approval is required.
            items.get(1).setType(2);
            // Now there can be no further types of stages underneath this stage. Return the list.
            return applicationTracker;
        }

        if (this.interview != null) {
            InterviewDO interview = this.interview;
            // intValue drops any fraction of the round number; a value of 1 or less adds no
            // earlier-round cards below.
            int maxRounds = interview.getRoundNumber().intValue();
            try {
                // Same SHORTLISTING card at index 1, raised once an interview exists.
                if (this.job.getClientApprovalRequired())
                    items.get(1).setType(2);
                // The existing FIX_INTERVIEW card becomes the card for the latest round. Its index
                // is found and used before the earlier rounds are inserted, so it still points at
                // the right card.
                int index = this.getIndexOfText(items, ApplicationTrackerItem.FIX_INTERVIEW);
                (items.get(index)).setText(String.format(ConstantsKt.getLocaleConst(), "%s (ROUND %d)", ApplicationTrackerItem.FIX_INTERVIEW, maxRounds));
                (items.get(index)).setInterview(this.interview);
                (items.get(index)).setDate(DateUtil.formatDate(this.interview.getCreated(), DateUtil.FORMAT_DATE_TIME));
                (items.get(index)).setType(2);

                // Attendance may be missing; only P (present) and A (absent) change the card.
                if (this.interview.getAttendance() != null) {
                    // index + 1 is the ATTEND_INTERVIEW card that directly follows FIX_INTERVIEW
                    // in the basic list. Its date is the duration's lower bound, taken without
                    // DateUtil.formatDate.
                    if (this.interview.getAttendance().equals("P")) {
                        items.get(index + 1).setType(2);
                        items.get(index + 1).setDate(this.interview.getDuration().getLower());
                    } else if (this.interview.getAttendance().equals("A")) {
                        (items.get(index + 1)).setType(3);
                    }
                }
            } catch (TextNotFoundInListException e) {
                // The checked lookup failure is rethrown unchecked, so callers of
                // getApplicationTracker see a RuntimeException.
                throw new RuntimeException("Interview card not found");
            }
            // Earlier rounds go directly after SHORTLISTING, or after APPLY, so they sit before
            // the latest-round pair.
            int indexToInsert = this.getIndexToInsertInterview(items);
            int offset = 0;
            for (int i = 1; i < maxRounds; i++) {
                ApplicationTrackerItem fixItem = new ApplicationTrackerItem();
                fixItem.setText(String.format(ConstantsKt.getLocaleConst(), "%s (ROUND %d)", ApplicationTrackerItem.FIX_INTERVIEW, i));
                fixItem.setType(2);
                // offset grows by one per insert, keeping the pairs in ascending round order:
                // ROUND 1, ATTEND, ROUND 2, ATTEND.
                items.add(indexToInsert + offset, fixItem);
                offset++;
                ApplicationTrackerItem attendItem = new ApplicationTrackerItem();
                attendItem.setText(ApplicationTrackerItem.ATTEND_INTERVIEW);
                attendItem.setType(2);
                items.add(indexToInsert + offset, attendItem);
                offset++;
            }
        }
        // Update the selection card
        if (this.selectionDO != null) {
            try {
                int index = getIndexOfText(items, ApplicationTrackerItem.SELECTION);
                // The selection card is raised whenever a selection exists, whatever the stage.
                items.get(index).setType(2);
            } catch (TextNotFoundInListException e) {
                throw new RuntimeException("Selection card not found");
            }

        }

        // Add the offer card
        if (this.selectionDO != null) {
            try {
                int index = getIndexOfText(items, ApplicationTrackerItem.ACCEPT_OFFER);
                (items.get(index)).setSelection(selectionDO);
                // The selection object is attached to the offer card in every case, but the card
                // is raised and dated only for stages ATJ, J, LJ and DNJ.
                if (this.stage.equals("ATJ") || this.stage.equals("J") || this.stage.equals("LJ") || this.stage.equals("DNJ")) {
                    (items.get(index)).setType(2);
                    items.get(index).setDate(DateUtil.formatDate(this.selectionDO.getDate(), DateUtil.FORMAT_DATE_TIME));
                }
            } catch (TextNotFoundInListException e) {
                throw new RuntimeException("Offer card not created");
            }
        }
        // Add the joining card
        if (this.stage.equals("J") || this.stage.equals("LJ")) {
            // Stage is non-null here because the null case returned earlier; only J and LJ raise
            // the joining card.
            try {
                int index = getIndexOfText(items, ApplicationTrackerItem.JOINING);
                items.get(index).setType(2);
                // A missing selection or recruitment date leaves the joining card undated but
                // still type 2.
                if (this.selectionDO != null && this.selectionDO.getRecruitmentDate() != null) {
                    items.get(index).setDate(DateUtil.formatDate(this.selectionDO.getRecruitmentDate(), DateUtil.FORMAT_DATE_TIME));
                }
            } catch (TextNotFoundInListException e) {
                throw new RuntimeException("Joining card not found");
            }
        }
        return applicationTracker;
    }

    /**
     * For the stages RJ, NI, DNATJ and DNJ, the first card still at type 1 becomes type 3 and gets
     * the matching text. DNATJ and DNJ share DID_NOT_AGREE_TO_JOIN. Other stages change nothing.
     */
    void updateRejectedStates(ApplicationTracker applicationTracker) {
        // Add the rejected card
        if (this.stage.equals("RJ") || this.stage.equals("NI") || this.stage.equals("DNATJ") || this.stage.equals("DNJ")) {
            int j;
            // Scans to the first card that was not raised; j ends at size when every card has
            // another type.
            for (j = 0; j < applicationTracker.getItems().size() && applicationTracker.getItems().get(j).getType() != 1; j++)
                ;
            // If no type-1 card remains, nothing is marked.
            if (j < applicationTracker.getItems().size()) {
                (applicationTracker.getItems().get(j)).setType(3);
                switch (this.stage) {
                    case "RJ":
                        (applicationTracker.getItems().get(j)).setText(ApplicationTrackerItem.REJECTED);
                        break;
                    case "NI":
                        (applicationTracker.getItems().get(j)).setText(ApplicationTrackerItem.NOT_INTERESTED);
                        break;
                    case "DNATJ":
                        (applicationTracker.getItems().get(j)).setText(ApplicationTrackerItem.DID_NOT_AGREE_TO_JOIN);
                        break;
                    case "DNJ":
                        (applicationTracker.getItems().get(j)).setText(ApplicationTrackerItem.DID_NOT_AGREE_TO_JOIN);
                        break;
                }
            }
        }
    }

    /**
     * Each card's line type is copied from the type of the card after it. For example, types 2, 2,
     * 3, 1 give line types 2, 3, 1, 10. getBasicItemsList always supplies at least six cards, so
     * the last-item step never indexes an empty list.
     */
    ApplicationTracker updateLineTypes(ApplicationTracker applicationTracker) {
        int index;
        for (index = 1; index < applicationTracker.getItems().size(); index++) {
            (applicationTracker.getItems().get(index - 1)).setLineType(applicationTracker.getItems().get(index).getType());
        }

        // The last item gets the closing line type
        applicationTracker.getItems().get(index - 1).setLineType(10);
        return applicationTracker;
    }

    /**
     * Every type-2 card gets its text from ApplicationTrackerItem.getSelectedString. A type-2 card
     * is flagged last when it ends the list or the next card is type 1. For example, types 2, 2, 1
     * flag the second card; a following type-3 card does not flag it.
     */
    public ApplicationTracker updateSelectedTexts(ApplicationTracker applicationTracker) {
        int i = 0;
        for (ApplicationTrackerItem item : applicationTracker.getItems()) {
            if (item.getType() == 2) {
                item.setText(ApplicationTrackerItem.getSelectedString(item.getText()));
                if (i == applicationTracker.getItems().size() - 1) {
                    // Last item. Will be true.
                    item.setLast(true);
                } else if ((applicationTracker.getItems().get(i + 1)).getType() == 1) {
                    item.setLast(true);
                }
            }
            i++;
        }
        return applicationTracker;
    }

    /**
     * The phone number is set and the call button shown only for a non-empty contact. A null job,
     * point of contact or contact raises NullPointerException, which is caught and leaves the
     * tracker unchanged.
     */
    public void updateContactDetails(ApplicationTracker applicationTracker) {
        try {
            if (!this.job.getPointOfContact().getContact().equals("")) {
                applicationTracker.setHrNumber(this.job.getPointOfContact().getContact());
                applicationTracker.setShowCallButton(true);
            }
        } catch (NullPointerException e) {
        }
    }

    public void updateAwaitingSlotsLabel(ApplicationTrackerItem applicationItem) {
        // Unboxing clientApprovalRequired relies on getBasicItemsList having replaced null with
        // false earlier in the same getApplicationTracker call.
        if (!this.job.getClientApprovalRequired() && this.getRecentSlot() == null) {
            applicationItem.setText(ApplicationTrackerItem.APPLIED_AWAITING_SLOTS);
        }
    }

    /**
     * Builds the default cards, all type 1, in a fixed order: APPLY, then SHORTLISTING only when
     * client approval is required, then FIX_INTERVIEW, ATTEND_INTERVIEW, SELECTION, ACCEPT_OFFER
     * and JOINING. That gives six or seven cards.
     */
    List<ApplicationTrackerItem> getBasicItemsList() {
        List<ApplicationTrackerItem> items = new ArrayList<>();

        ApplicationTrackerItem item0 = new ApplicationTrackerItem();
        item0.setType(1);
        item0.setText(ApplicationTrackerItem.APPLY);
        items.add(item0);

        // This writes false into the job itself, so later `if (job.getClientApprovalRequired())`
        // checks can unbox without a null value.
        if (this.job.getClientApprovalRequired() == null) {
            this.job.setClientApprovalRequired(false);
        }

        if (this.job.getClientApprovalRequired()) {
            ApplicationTrackerItem item1 = new ApplicationTrackerItem();
            item1.setType(1);
            item1.setText(ApplicationTrackerItem.SHORTLISTING);
            items.add(item1);
        }

        ApplicationTrackerItem item2 = new ApplicationTrackerItem();
        item2.setType(1);
        item2.setText(ApplicationTrackerItem.FIX_INTERVIEW);
        items.add(item2);

        ApplicationTrackerItem item3 = new ApplicationTrackerItem();
        item3.setType(1);
        item3.setText(ApplicationTrackerItem.ATTEND_INTERVIEW);
        items.add(item3);

        ApplicationTrackerItem item4 = new ApplicationTrackerItem();
        item4.setType(1);
        item4.setText(ApplicationTrackerItem.SELECTION);
        items.add(item4);

        ApplicationTrackerItem item5 = new ApplicationTrackerItem();
        item5.setType(1);
        item5.setText(ApplicationTrackerItem.ACCEPT_OFFER);
        items.add(item5);

        ApplicationTrackerItem item6 = new ApplicationTrackerItem();
        item6.setType(1);
        item6.setText(ApplicationTrackerItem.JOINING);
        items.add(item6);

        return items;
    }

    /**
     * Linear search comparing each card's text with equals. It returns the first match and throws
     * TextNotFoundInListException when none matches.
     */
    int getIndexOfText(List<ApplicationTrackerItem> items, String text) throws TextNotFoundInListException {
        int index = 0;
        while (index < items.size()) {
            if (items.get(index).getText().equals(text))
                return index;
            index++;
        }
        throw new TextNotFoundInListException();
    }

    /**
     * Returns the position right after SHORTLISTING when client approval is required, otherwise
     * right after APPLY. The fallbacks 2 and 1 apply only if that card's text is not found.
     */
    int getIndexToInsertInterview(List<ApplicationTrackerItem> items) {
        if (this.job.getClientApprovalRequired()) {
            try {
                int index = this.getIndexOfText(items, ApplicationTrackerItem.SHORTLISTING);
                return index + 1;
            } catch (TextNotFoundInListException e) {
                return 2;
            }
        } else {
            try {
                int index = this.getIndexOfText(items, ApplicationTrackerItem.APPLY);
                return index + 1;
            } catch (TextNotFoundInListException e) {
                return 1;
            }
        }
    }

    public String getRecentSlot() {
        return recentSlot;
    }

    public void setRecentSlot(String recentSlot) {
        this.recentSlot = recentSlot;
    }

    /**
     * Always returns a one-element list, which holds null when there is no interview.
     */
    List<InterviewDO> getInterviews() {
        List<InterviewDO> interviews = new ArrayList<>();
        interviews.add(this.interview);
        return interviews;
    }

    public String getFutureSlot() {
        return futureSlot;
    }

    public void setFutureSlot(String futureSlot) {
        this.futureSlot = futureSlot;
    }

    /**
     * True for any non-null futureSlot, including an empty string.
     */
    public boolean isFutureSlotsAvailable() {
        return this.futureSlot != null;
    }
}
