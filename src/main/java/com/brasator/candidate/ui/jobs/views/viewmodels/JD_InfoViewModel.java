/*
 * Fills the location, salary, experience, response-time and tag rows of a job-details card from
 * the job source of either a job or an application. init installs a location adapter on the
 * recycler, and setLocation later casts it back, so init must run before bind. bind pulls one
 * JobSourceDO out of the data and hands it to each row setter in turn. Each setter runs inside its
 * own try, so a failure hides or skips only that row. Errors are reported through Analytics
 * instead of being thrown.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.OfferDO;
import com.brasator.candidate.ui.home.models.PlaceDO;
import com.brasator.candidate.ui.jobs.views.adapters.JD_LocationAdapter;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.ExperienceUtil;
import com.brasator.candidate.utils.SalaryUtil;
import com.brasator.candidate.utils.StringUtils;
import com.brasator.candidate.utils.ToolTipUtil;

import java.util.ArrayList;
import java.util.List;

public class JD_InfoViewModel extends BaseViewModel<JobDetailsData> {

    /**
     * Tag values are matched with List.contains, so they must equal the tag strings exactly, case
     * included.
     */
    public static final String PREMIUM = "premium";
    public static final String ACTIVE = "active";

    @BindView(R.id.rv_location)
    RecyclerView rvLocation;

    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    @BindView(R.id.ll_salary)
    LinearLayout llSalary;

    @BindView(R.id.ll_exp)
    LinearLayout llExp;

    @BindViews({com.brasator.employee.aasaanjobsemployee.R.id.tv_salary,
            com.brasator.employee.aasaanjobsemployee.R.id.tv_exp, R.id.tv_response_label, R.id.tv_response_time})
    List<TextView> textViews;

    @BindViews({R.id.ll_exp, R.id.ll_salary, R.id.ll_location})
    List<LinearLayout> linearLayouts;

    public JD_InfoViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void init() {
        super.init();
        // The adapter set here is the one setLocation casts to JD_LocationAdapter, so a different
        // adapter would make that cast throw.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        // The list size may change with the number of places, and the list does not take part in
        // nested scrolling within its parent.
        rvLocation.setHasFixedSize(false);
        rvLocation.setNestedScrollingEnabled(false);
        rvLocation.setLayoutManager(layoutManager);
        JD_LocationAdapter adapter = new JD_LocationAdapter(context);
        rvLocation.setAdapter(adapter);
    }

    @Override
    public void bind(JobDetailsData data) {
        JobSourceDO jsdo = null;
        // A JobDO carries the source directly. Anything else is treated as an application, and its
        // job is read from the application's source. If the cast or a getter fails, jsdo stays
        // null and each setter below sees null.
        try {
            if (data instanceof JobDO) {
                JobDO jobDO = (JobDO) data;
                jsdo = jobDO.getSource();
            } else {
                ApplicationsData.ApplicationVO vo = (ApplicationsData.ApplicationVO) data;
                ApplicationSourceDO asdo = vo.getApplicationDO().getSource();
                jsdo = asdo.getJob();
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }


        // Each row is bound in its own try, so one row's failure does not stop the others.
        // Location, salary and experience also hide their row on failure, while response time only
        // reports the error.
        try {
            setLocation(jsdo);
        } catch (Exception e) {
            llLocation.setVisibility(View.GONE);
            Analytics.handleError(e);
        }

        try {
            setSalary(jsdo);
        } catch (Exception e) {
            llSalary.setVisibility(View.GONE);
            Analytics.handleError(e);
        }

        try {
            setExperience(jsdo);
        } catch (Exception e) {
            llExp.setVisibility(View.GONE);
            Analytics.handleError(e);
        }

        try {
            setResponseTime(jsdo);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        // bindTags catches and reports its own errors, so it needs no wrapper here.
        bindTags(jsdo);
    }

    /**
     * Shows the response row when the tags include premium or active, then toggles the trusted
     * badge and the active marker separately. For example, tags [active] show the row and the
     * active marker and hide the trusted badge. Tags with neither value hide the row. Tags that
     * notEmpty reports empty leave all of these views unchanged.
     */
    private void bindTags(JobSourceDO jsdo) {
        try {
            if (StringUtils.notEmpty(jsdo.getTags())) {
                List<String> tags = jsdo.getTags();

                if (tags.contains(PREMIUM) || tags.contains(ACTIVE)) {
                    showRT();

                    RelativeLayout premiumRL = findView(com.brasator.employee.aasaanjobsemployee.R.id.rl_trusted);
                    LinearLayout activeLL = findView(com.brasator.employee.aasaanjobsemployee.R.id.ll_active);

                    if (tags.contains(PREMIUM)) {
                        premiumRL.setVisibility(View.VISIBLE);
                        // Clicking the trusted badge shows a tooltip with the trusted text,
                        // anchored on the info icon.
                        premiumRL.setOnClickListener(view -> {
                            ImageView imageView = findView(com.brasator.employee.aasaanjobsemployee.R.id.iv_info);
                            ToolTipUtil.createTooltip(imageView, context.getString(R.string.trusted_tool_tip)).show();
                        });
                    } else {
                        premiumRL.setVisibility(View.GONE);
                    }

                    if (tags.contains(ACTIVE)) {
                        activeLL.setVisibility(View.VISIBLE);
                    } else {
                        activeLL.setVisibility(View.GONE);
                    }

                } else {
                    hideRT();
                }
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }

    }

    /**
     * A null source or a null place list hides the row. Otherwise a copy of the places replaces
     * the adapter's rows.
     */
    private void setLocation(JobSourceDO jsdo) {

        if (jsdo == null) {
            llLocation.setVisibility(View.GONE);
            return;
        }

        List<PlaceDO> places = jsdo.getPlaces();

        if (places == null) {
            llLocation.setVisibility(View.GONE);
            return;
        }

        // The casts rely on the adapter installed in init.
        ArrayList<PlaceDO> placesArr = new ArrayList<>(places);
        ((JD_LocationAdapter) rvLocation.getAdapter()).clear();
        ((JD_LocationAdapter) rvLocation.getAdapter()).append(placesArr);
    }

    /**
     * Shows the salary text with its period label. The row is hidden when there is no source or
     * when SalaryUtil gives no text.
     */
    private void setSalary(JobSourceDO jsdo) {
        if (jsdo == null) {
            llSalary.setVisibility(View.GONE);
            return;
        }
        llSalary.setVisibility(View.VISIBLE);

        try {
            OfferDO offer = jsdo.getOffer();
            Integer salaryFormat = offer.getSalaryFormat();
            String salaryDesc = context.getString(R.string.annually);

            // Only format 1 means monthly. Null or any other value, such as 2, keeps the annual
            // label.
            if (salaryFormat != null && salaryFormat.intValue() == 1) {
                salaryDesc = context.getString(R.string.monthly);
            }

            String salary = SalaryUtil.getSalary(offer);

            TextView tvSalary = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_salary);
            TextView tvSalaryFormat = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_salary_format);

            if (StringUtils.notEmpty(salary)) {
                llSalary.setVisibility(View.VISIBLE);
                tvSalary.setText(salary);
                tvSalaryFormat.setText(salaryDesc);
            } else {
                llSalary.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
            // Checked for null because unbind sets this field to null.
            if (llSalary != null) {
                llSalary.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the experience text from ExperienceUtil. The row is hidden when there is no source or
     * the text is empty.
     */
    private void setExperience(JobSourceDO jsdo) {
        if (jsdo != null) {
            String expectation = ExperienceUtil.getExperience(context, jsdo.getExpectationForJob());
            TextView tvExp = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_exp);

            if (StringUtils.notEmpty(expectation)) {
                llExp.setVisibility(View.VISIBLE);
                tvExp.setText(expectation);
            } else {
                llExp.setVisibility(View.GONE);
            }
        } else {
            llExp.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the response time for the job's plan into tv_response_time. A null source, a null or
     * zero minute value, or an empty converted text returns without touching the view, so the view
     * keeps any text set earlier. The row's visibility is left to bindTags.
     */
    private void setResponseTime(JobSourceDO jsdo) {

        if (jsdo == null) {
            return;
        }

        // PR, PO and TS plans use the screening response time; all others the employer's
        String planName = jsdo.getPricingPlanType();
        Double responseMinutes = null;

        switch (planName) {
            case "PR":
            case "PO":
            case "TS":
                responseMinutes = jsdo.getScreenResponseTime();
                break;
            default:
                responseMinutes = jsdo.getEmployerResponseTime();
                break;
        }

        String responseTime = "";

        // The Double is unboxed for the comparison, so 0.0 also counts as no value.
        if (responseMinutes != null && responseMinutes != 0) {
            responseTime = DateUtil.convertMinutesToResponseTime(responseMinutes);
        } else {
            return;
        }

        if (StringUtils.isEmpty(responseTime)) {
            return;
        }

        try {
            TextView tvResponseTime = findView(R.id.tv_response_time);
            tvResponseTime.setText(responseTime);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * The response row and its divider are always toggled together; bindTags calls these two
     * methods.
     */
    public void hideRT() {
        findView(R.id.rl_response).setVisibility(View.GONE);
        findView(R.id.v_response_divider).setVisibility(View.GONE);
    }

    public void showRT() {
        findView(R.id.rl_response).setVisibility(View.VISIBLE);
        findView(R.id.v_response_divider).setVisibility(View.VISIBLE);
    }

}
