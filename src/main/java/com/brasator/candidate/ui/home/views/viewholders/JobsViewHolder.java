/*
 * Fills one job row of a list from a JobDO. bindData picks the job's highlight texts, then runs
 * six bind steps in a fixed order on the job's source, and each step fills views or hides them
 * through findView, showView and hideView. Each step catches its own exceptions and reports them
 * to Analytics, so one bad field leaves the rest of the row filled. bindExperience stores in
 * experienceMissing whether its text was empty, and bindTags reads that flag afterwards, so
 * experience must bind before tags. The premium tag can open a tooltip that stays in the tooltip
 * field until removeTooltip dismisses it.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.PlaceDO;
import com.brasator.candidate.ui.home.models.TextHighlightsDO;
import com.brasator.candidate.ui.jobs.JobPostingPlan;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.ExperienceUtil;
import com.brasator.candidate.utils.SalaryUtil;
import com.brasator.candidate.utils.StringUtils;
import com.brasator.candidate.utils.ToolTipUtil;
import com.tooltip.Tooltip;

import java.util.Collections;
import java.util.List;

public class JobsViewHolder extends ReactiveViewHolder<JobDO> {
    /**
     * Reset at the start of every bindExperience and set true only when the experience text comes
     * out empty, so a recycled row never keeps the previous job's value; bindTags reads it to
     * decide on the divider beside the fresher label.
     */
    private boolean experienceMissing = false;
    /**
     * Starts as an empty instance so the bind steps can call texts.title() and the like without a
     * null check. Each bind replaces it with the job's highlight texts, or a new empty instance.
     */
    private TextHighlightsDO texts = new TextHighlightsDO();
    /**
     * Nine row text views, assigned in this same order by JobsViewHolder_ViewBinding; the bind
     * steps below look their views up through findView instead.
     */
    @BindViews({
            com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_exp,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_salary,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_salary_format,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_location, R.id.tv_response_label,
            R.id.tv_response_time, com.brasator.employee.aasaanjobsemployee.R.id.tv_placement_agency
    })
    List<TextView> textViews;
    /**
     * Holds the response label and time; its visibility changes through showRT and hideRT.
     */
    @BindView(R.id.jr_rl_response)
    RelativeLayout responseLayout;
    /**
     * Tapping this badge shows the trusted tooltip anchored on iv_info, not on the badge itself.
     */
    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.rl_trusted)
    RelativeLayout rlTrusted;
    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.iv_info)
    ImageView iv_info;
    /**
     * Shown only for jobs tagged trending; tapping it shows the freshness tooltip anchored on the
     * icon.
     */
    @BindView(com.brasator.employee.aasaanjobsemployee.R.id.iv_freshness)
    ImageView ivFreshness;
    /**
     * Holds the tooltip that bindTags opens for premium jobs, so removeTooltip can dismiss it;
     * tooltips opened by the click listeners are not kept here.
     */
    Tooltip tooltip;

    /**
     * Colour given to the emphasised part of every highlighted text; JobsViewHolder_ViewBinding
     * reads it from R.color.text_highlight.
     */
    @BindColor(R.color.text_highlight)
    public int highlightColor;

    /**
     * rlTrusted and ivFreshness must be assigned by the time super returns, because the listeners
     * are set on them right after.
     */
    public JobsViewHolder(@NonNull Context context, @NonNull View view) {
        super(context, view);
        // Every tap builds and shows a new tooltip through ToolTipUtil without storing it.
        rlTrusted.setOnClickListener(v -> ToolTipUtil.createTooltip(iv_info, context.getString(R.string.trusted_tool_tip)).show());

        ivFreshness.setOnClickListener(v -> ToolTipUtil.createTooltip(ivFreshness, context.getString(R.string.freshness_tool_tip)).show());
    }

    @Override
    protected void bindData(@NonNull JobDO dataObject) {
        try {
            JobSourceDO jsdo = dataObject.getSource();

            // The field is checked but the getter supplies the value; with no highlights a new
            // empty instance replaces texts, so the last job's highlights cannot leak into this
            // row.
            if (dataObject.highlightTexts != null) {
                texts = dataObject.getHighlightTexts();
            } else {
                texts = new TextHighlightsDO();
            }

            // bindExperience must run before bindTags: it sets experienceMissing, and bindTags
            // then overrides the fresher label and divider that bindExperience showed or hid.
            bindTitle(jsdo);
            bindCompanyName(jsdo);
            bindExperience(jsdo);
            bindSalary(jsdo);
            bindLocation(jsdo);
            bindTags(jsdo);
        } catch (Exception e) {
            Analytics.handleError(e);
            hideView(itemView);
        }
    }

    private void bindTitle(@NonNull JobSourceDO jsdo) {
        try {
            String title = jsdo.getTitle();
            // The raw title goes through the highlight object, and its result is coloured only if
            // it carries em tags.
            SpannableString highlightedString = getHighlightedContent(texts.title(title));
            ((TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title)).setText(highlightedString);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Text containing both "<em>" and "</em>" goes to StringUtils together with its first
     * emphasised substring and highlightColor; any other text, including an empty one, becomes a
     * plain SpannableString.
     */
    private SpannableString getHighlightedContent(String text) {
        if (textContainsHighlightTags(text)) {
            return StringUtils.getTextWithHighlights(text, StringUtils.firstSubStringEmphasized(text), highlightColor);
        }
        return new SpannableString(text);
    }

    /**
     * Both tags are required, so a text holding only "<em>" is shown plain, with the tag
     * characters left in it.
     */
    private boolean textContainsHighlightTags(String text) {
        return StringUtils.notEmpty(text) && text.contains("<em>") && text.contains("</em>");
    }

    private void bindCompanyName(@NonNull JobSourceDO jsdo) {
        try {
            // If getOrganization or getPopularName fails, the exception is caught below and tv_org
            // is not touched.
            String org = jsdo.getOrganization().getPopularName();
            SpannableString highlightedString = getHighlightedContent(texts.orgName(org));
            ((TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org)).setText(highlightedString);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    private void bindExperience(@NonNull JobSourceDO jsdo) {
        experienceMissing = false;
        try {
            // An empty result means the job gives no experience, so the view is hidden and the
            // flag is set.
            String exp = ExperienceUtil.getExperience(context, jsdo.getExpectationForJob());
            TextView tvExp = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_exp);
            if (StringUtils.notEmpty(exp)) {
                tvExp.setText(getHighlightedContent(texts.minExp(exp)));
                showView(tvExp);

                // Only ExperienceUtil's texts for no experience hold its "Fresher" hint. bindTags
                // later overrides these two views according to the freshers_can_apply tag.
                if (exp.contains(context.getString(R.string.exp_years_hint))) {
                    showView(com.brasator.employee.aasaanjobsemployee.R.id.tv_fresher);
                    showView(com.brasator.employee.aasaanjobsemployee.R.id.ll_exp_divider);
                } else {
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.tv_fresher);
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.ll_exp_divider);
                }

            } else {
                hideView(tvExp);
                // bindTags reads this to hide the divider, because no experience text is there to
                // separate from the fresher label.
                experienceMissing = true;
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    private void bindSalary(@NonNull JobSourceDO jsdo) {
        try {
            // Only a format of 1 means monthly; null or any other value, such as 2, keeps the
            // annual label.
            Integer salaryFormat = jsdo.getOffer().getSalaryFormat();
            String salaryFormatText = context.getString(R.string.annually);
            if (salaryFormat != null && salaryFormat == 1)
                salaryFormatText = context.getString(R.string.monthly);

            String salary = SalaryUtil.getSalary(jsdo.getOffer());

            TextView salaryTV = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_salary);
            TextView salaryFormatTV = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_salary_format);
            // Salary and its period both go through getHighlightedContent, so they are coloured
            // only if they carry em tags.
            salaryTV.setText(getHighlightedContent(salary));
            salaryFormatTV.setText(getHighlightedContent(salaryFormatText));
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Shows the first place's short address, plus the count of the other places: with three places
     * and a first address "X" the text is "X +2". A null or empty list gives an empty text.
     */
    private void bindLocation(@NonNull JobSourceDO jsdo) {
        try {
            List<PlaceDO> places = jsdo.getPlaces();
            String location = "";
            if (places != null && places.size() > 0) {
                PlaceDO place = places.get(0);
                location = place.getShortFormattedAddress();
                if (places.size() > 1) location += " +" + (places.size() - 1);
            }

            ((TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location)).setText(getHighlightedContent(location));
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * A null tag list counts as an empty one: it hides every tag badge, so a recycled row does not
     * keep the last job's.
     */
    private void bindTags(@NonNull JobSourceDO jsdo) {
        try {
            {
                // A null tag list becomes an empty one, so every contains check below is false and
                // each badge is hidden.
                List<String> tags = jsdo.getTags() != null ? jsdo.getTags() : Collections.<String>emptyList();
                // New Job

                if (tags.contains("new")) {
                    showView((TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_new_job));
                } else {
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.tv_new_job);
                }

                // The date prefers approvedOn and falls back to openedOn; with both empty the date
                // view is hidden, otherwise the server date is shown as day and short month ("dd
                // MMM").
                if (tags.contains("posted_recently")) {
                    try {
                        TextView tvOpenedOnDate = (TextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_approved_on_date);
                        String approvedOn = jsdo.getApprovedOn();
                        if (StringUtils.isEmpty(approvedOn)) {
                            approvedOn = jsdo.getOpenedOn();
                        }
                        if (StringUtils.isEmpty(approvedOn)) {
                            hideView(tvOpenedOnDate);
                        } else {
                            String formattedDate = DateUtils.getFormattedDateTime(approvedOn, DateUtils.SERVER_FORMAT, "dd MMM");
                            tvOpenedOnDate.setText(getHighlightedContent(formattedDate));
                            showView(tvOpenedOnDate);
                        }
                    } catch (Exception e) {
                        // A date that cannot be parsed hides only the date view; the other tags
                        // still bind.
                        Analytics.handleError(e);
                        hideView(com.brasator.employee.aasaanjobsemployee.R.id.tv_approved_on_date);
                    }
                } else {
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.tv_approved_on_date);
                }

                // The freshness icon follows the trending tag alone.
                if (tags.contains("trending"))
                    showView(com.brasator.employee.aasaanjobsemployee.R.id.iv_freshness);
                else
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.iv_freshness);

                // Trusted
                if (tags.contains("premium")) {
                    // The tooltip opens once per job: the job's flag is cleared after showing, so
                    // binding the same job again skips it, and the shared preference
                    // "should_tool_tip_shown" is stored as true.
                    if (jsdo.isShouldToolTipBeShown()) {
                        tooltip = ToolTipUtil.createTooltip(iv_info, context.getString(R.string.trusted_tool_tip), true);
                        tooltip.show();
                        CandidateApp.component().getSharedPrefService().storeValue("should_tool_tip_shown", true);
                        jsdo.setShouldToolTipBeShown(false);
                    }
                    showView(com.brasator.employee.aasaanjobsemployee.R.id.rl_trusted);
                } else {
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.rl_trusted);
                }

                // PLACEMENT AGENCY
                if (jsdo.getOrganization().getIsHrAgency() != null && jsdo.getOrganization().getIsHrAgency())
                    showView(com.brasator.employee.aasaanjobsemployee.R.id.tv_placement_agency);
                else
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.tv_placement_agency);

                // Freshers can apply
                if (tags.contains("freshers_can_apply")) {
                    // The fresher label shows whenever the tag is present; the divider shows only
                    // when an experience text sits beside it. Without the tag both are hidden,
                    // whatever bindExperience chose.
                    showView(com.brasator.employee.aasaanjobsemployee.R.id.tv_fresher);
                    if (experienceMissing) {
                        hideView(com.brasator.employee.aasaanjobsemployee.R.id.ll_exp_divider);
                    } else {
                        showView(com.brasator.employee.aasaanjobsemployee.R.id.ll_exp_divider);
                    }
                } else {
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.tv_fresher);
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.ll_exp_divider);
                }

                // Active
                if (tags.contains("active"))
                    showView(com.brasator.employee.aasaanjobsemployee.R.id.ll_active);
                else
                    hideView(com.brasator.employee.aasaanjobsemployee.R.id.ll_active);


                // Both interview views are shown first; rl_book_interview is hidden again when
                // there is no slot date or the job is already applied to, while ll_book_interview
                // stays visible.
                if (tags.contains("walk_in")) {
                    boolean applied = jsdo.isApplied();
                    try {
                        showView(R.id.rl_book_interview);
                        showView(R.id.ll_book_interview);
                        TextView nextSlot = (TextView) findView(R.id.tv_next_slot);
                        String slotDate = getSlotDate(jsdo);
                        if (StringUtils.notEmpty(slotDate) && !applied) {
                            nextSlot.setText(getHighlightedContent(slotDate));
                        } else {
                            hideView(R.id.rl_book_interview);
                        }
                    } catch (Exception e) {
                        Analytics.handleError(e);
                    }
                } else {
                    hideView(R.id.rl_book_interview);
                }

            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Returns the job's recent slot as "dd MMM"; a null job, an empty slot, an empty formatted
     * date or any exception each give an empty string.
     */
    private String getSlotDate(@Nullable JobSourceDO jsdo) {
        try {
            if (jsdo == null) return "";
            String recentSlot = jsdo.getRecentSlot();
            if (StringUtils.isEmpty(recentSlot)) return "";
            String formattedDate = DateUtils.getFormattedDateTime(recentSlot, DateUtils.SERVER_FORMAT, "dd MMM");
            return !StringUtils.isEmpty(formattedDate) ? formattedDate : "";
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return "";
    }


    /**
     * Plans PO, PR and TS show the screening response time; any other plan shows the employer
     * response time. The minutes are converted by DateUtil, and a null or zero time, or an empty
     * converted text, hides the response layout: plan "PR" with a screening time of 0 is hidden
     * even if an employer time is set.
     */
    public void bindResponseTime(@NonNull JobSourceDO jsdo) {
        boolean showScreeningTime = false;
        Double responseTime = 0D;
        // bind the pricing Plan
        String pricingPlanType = jsdo.getPricingPlanType();
        // The three cases fall through to a single assignment, and with no default every other
        // plan leaves the flag false.
        switch (pricingPlanType) {
            case "PO":
            case "PR":
            case "TS":
                showScreeningTime = true;
        }

        if (!showScreeningTime) {
            responseTime = jsdo.getEmployerResponseTime();
        } else {
            responseTime = jsdo.getScreenResponseTime();
        }
        // The comparison with 0 unboxes the Double, so the null check must come first.
        if (responseTime != null && responseTime != 0) {
            String rspTime = DateUtil.convertMinutesToResponseTime(responseTime);
            if (StringUtils.isEmpty(rspTime)) {
                hideRT();
            } else {
                try {
                    showRT();
                    TextView rspTimeTV = (TextView) findView(R.id.tv_response_time);
                    rspTimeTV.setText(rspTime);
                } catch (Exception e) {
                    Analytics.handleError(e);
                }
            }
        } else {
            hideRT();
        }
    }

    /**
     * Errors here, such as responseLayout being null after unbind, are reported instead of thrown.
     */
    public void hideRT() {
        try {
            responseLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void showRT() {
        try {
            responseLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }


    /**
     * Clears the field only after a successful dismiss; with no stored tooltip the call does
     * nothing.
     */
    public void removeTooltip() {
        if (tooltip != null) {
            try {
                tooltip.dismiss();
                tooltip = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Compares the plan type with the string forms of the JobPostingPlan constants PR, PO and TS;
     * an empty plan type is not paid.
     */
    public boolean isPaidJob(@NonNull JobDO jdo) {
        String pricingPlanType = jdo.getSource().getPricingPlanType();
        return StringUtils.notEmpty(pricingPlanType)
                && (pricingPlanType.equals(JobPostingPlan.PR.toString())
                || pricingPlanType.equals(JobPostingPlan.PO.toString())
                || pricingPlanType.equals(JobPostingPlan.TS.toString())
        );
    }
}
