/*
 * Describes one step in an application tracker: a type code, the display text, a date, optional
 * interview or selection details, a line type code and a last-step flag. The public string
 * constants name the steps in their action form. getSelectedString turns an action-form name into
 * its completed form, for example Shortlisting into Shortlisted.
 */
package com.brasator.candidate.ui.applications.models;

import com.brasator.candidate.ui.home.models.InterviewDO;
import com.brasator.candidate.ui.home.models.SelectionDO;

import java.util.Date;

/**
 * Contains type of item in the tracker
 */
public class ApplicationTrackerItem {

    /**
     * Public step names in action form; for most of them, the trailing comment gives the completed
     * form that getSelectedString returns.
     */
    public static final String REJECTED = "Rejected";//rejected
    public static final String APPLY = "Apply";
    public static final String SHORTLISTING = "Shortlisting";//shortlisted
    public static final String FIX_INTERVIEW = "Fix Interview";//Interview fixed
    public static final String ATTEND_INTERVIEW = "Attend Interview";//Interview attended
    public static final String SELECTION = "Selection";//Selected
    public static final String ACCEPT_OFFER = "Accept Offer";//Offer Accepted
    public static final String APPLIED_AWAITING_SLOTS = "Applied (Awaiting Slots)";
    public static final String NOT_INTERESTED = "Application Withdrawn";
    public static final String JOINING = "Joining";// Joined
    public static final String DID_NOT_AGREE_TO_JOIN = "Did not Join";

    /**
     * Completed-form names are private because only getSelectedString hands them out.
     */
    private static final String APPLIED = "Applied";
    private static final String SHORTLISTED = "Shortlisted";
    private static final String INTERVIEW_FIXED = "Interview Fixed";
    private static final String INTERVIEW_ATTENDED = "Interview Attended";
    private static final String SELECTED = "Selected";
    private static final String OFFER_ACCEPTED = "Offer Accepted";
    private static final String JOINED = "Joined";

    private int type;
    private String text;
    private Date date;
    private InterviewDO interview;
    private SelectionDO selection;
    private int lineType;
    private boolean last;

    /**
     * Leaves type and lineType at 0, text, date, interview and selection null, and last false.
     */
    public ApplicationTrackerItem() {}

    /**
     * Does not set lineType or last; they stay 0 and false until their setters run.
     */
    public ApplicationTrackerItem(int type, String text, Date date, InterviewDO interview, SelectionDO selection) {
        this.type = type;
        this.text = text;
        this.date = date;
        this.interview = interview;
        this.selection = selection;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public InterviewDO getInterview() {
        return interview;
    }

    public void setInterview(InterviewDO interview) {
        this.interview = interview;
    }

    public SelectionDO getSelection() {
        return selection;
    }

    public void setSelection(SelectionDO selection) {
        this.selection = selection;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /**
     * Maps an action-form name to its completed form by exact, case-sensitive match, and returns
     * unknown names unchanged. A null text throws NullPointerException, because a switch on a
     * String dereferences it.
     */
    public static String getSelectedString(String text) {
        switch (text) {
            // This case assigns and breaks instead of returning, so it reaches the final return
            // with Applied.
            case APPLY:
                text = APPLIED;
                break;
            case SHORTLISTING:
                return SHORTLISTED;
            case FIX_INTERVIEW:
                return INTERVIEW_FIXED;
            case ATTEND_INTERVIEW:
                return INTERVIEW_ATTENDED;
            case SELECTION:
                return SELECTED;
            case ACCEPT_OFFER:
                return OFFER_ACCEPTED;
            case JOINING:
                return JOINED;
            // REJECTED, APPLIED_AWAITING_SLOTS, NOT_INTERESTED and DID_NOT_AGREE_TO_JOIN arrive
            // here; none contains Fix, so each is returned as given.
            default:
                // FIX_INTERVIEW with " Interview" removed is Fix, so any other text containing
                // Fix, such as Fix Slot, still maps to Interview Fixed; the check is
                // case-sensitive, so lowercase fix does not.
                if (text.contains(FIX_INTERVIEW.replace(" Interview", "")))
                    return INTERVIEW_FIXED;
                break;
        }
        return text;
    }
}
