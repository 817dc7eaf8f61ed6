/*
 * Binds the similar-job list rows for a delegate-based RecyclerView adapter. The adapter inflates
 * the row layout, then casts each holder and item to its own types before binding. bind fills the
 * title, organization, location, salary and experience fields from the job's source. It then calls
 * bindTags, which switches the badge views using the source's tag strings. The holder carries
 * experienceMissing from the experience step into bindTags, so experience must be computed before
 * the tags are bound.
 */
package com.brasator.candidate.ui.similarjob.view.adapters

import android.annotation.SuppressLint
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.brasator.candidate.R
import com.brasator.candidate.base.utils.inflate
import com.brasator.candidate.base.utils.toggleVisibility
import com.brasator.candidate.base.views.adapters.ViewType
import com.brasator.candidate.base.views.adapters.ViewTypeDelegateAdapter
import com.brasator.candidate.ui.home.models.JobDO
import com.brasator.candidate.ui.home.models.JobSourceDO
import com.brasator.candidate.utils.DateUtils
import com.brasator.candidate.utils.ExperienceUtil
import com.brasator.candidate.utils.SalaryUtil
import com.brasator.candidate.utils.ToolTipUtil
import kotlinx.android.synthetic.main.similar_job_list_row.view.*

class SimilarJobDelegateAdapter : ViewTypeDelegateAdapter {
    // Each call inflates similar_job_list_row into a new holder.
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SimilarJobViewHolder(parent)
    }

    // Both casts are unchecked, so a holder or item of another type throws ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        (holder as SimilarJobViewHolder).bind(item as JobDO)
    }

    inner class SimilarJobViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.similar_job_list_row)) {
        /**
         * Set during bind and read by bindTags to decide whether the experience divider is shown.
         */
        private var experienceMissing: Boolean = false
        lateinit var data: JobDO

        @SuppressLint("SetTextI18n")
        fun bind(item: JobDO): Unit? {
            // Stored before the null check, so data always points to the latest item, even when
            // its source is null.
            data = item
            // When the item has no source, this returns null and leaves the views as they were;
            // otherwise it returns the result of bindTags.
            return item.source?.run {
                with(itemView) {
                    // Exactly one of the applied and apply buttons ends up visible.
                    toggleVisibility(bt_applied, this@run.isApplied)
                    toggleVisibility(bt_apply, !this@run.isApplied)
                    tv_job_title.text = this@run.title
                    tv_org.text = this@run.organization?.popularName
                    // Shows the first place's short address followed by the total place count, so
                    // two places give "<address> + 2".
                    tv_location.text = this@run.places?.get(0)?.shortFormattedAddress + " + " + this@run.places?.size.toString()
                    tv_salary.text = SalaryUtil.getSalary(this@run.offer)
                    // Format 1 selects monthly; any other value, including a null offer, falls
                    // through to annually.
                    when (this@run.offer?.salaryFormat) {
                        //show monthly salary for the monthly salary format
                        1 -> {
                            tv_salary_format.text = context.getString(R.string.monthly)
                        }

                        //show annual salary if no salary format is there
                        else -> {
                            tv_salary_format.text = context.getString(R.string.annually)
                        }
                    }
                    val experience: String = ExperienceUtil.getExperience(context, this@run.expectationForJob)
                    experienceMissing = experience.isEmpty()
                    tv_exp.text = experience
                    toggleVisibility(tv_exp, experience.isNotEmpty())
                    // The fresher label follows the experience text here, but bindTags overrides
                    // it whenever the tag list is non-null.
                    toggleVisibility(tv_fresher, experience.contains("0"))

                    //for trusted icon
                    rl_trusted.setOnClickListener { ToolTipUtil.createTooltip(iv_info, context.getString(R.string.trusted_tool_tip)).show() }

                    //for freshness icon
                    iv_freshness.setOnClickListener { ToolTipUtil.createTooltip(iv_freshness, context.getString(R.string.freshness_tool_tip)).show() }

                    // Runs last so tag-based visibility for tv_fresher and iv_freshness wins, and
                    // experienceMissing is already set.
                    bindTags(this@run)
                }
            }
        }

        private fun bindTags(sourceDO: JobSourceDO): Unit? {
            return with(itemView) {
                // With null tags, none of the badge views are touched and they keep their earlier
                // visibility.
                sourceDO.tags?.let { tagList ->
                    //for newly published tag
                    toggleVisibility(tv_new_job, tagList.contains(NEW))

                    //for trending tag
                    toggleVisibility(iv_freshness, tagList.contains(TRENDING))

                    //for premium(trusted) tag
                    toggleVisibility(rl_trusted, tagList.contains(PREMIUM))

                    //for freshers tag
                    toggleVisibility(tv_fresher, tagList.contains(FRESHERS))

                    //show this divider only if the job has the freshers tag and experience data is available
                    toggleVisibility(ll_exp_divider, tagList.contains(FRESHERS) && !experienceMissing)

                    //for active jobs tag
                    toggleVisibility(ll_active, tagList.contains(ACTIVE))

                    //for placement agency tag
                    toggleVisibility(tv_placement_agency, sourceDO.organization.isHrAgency != null && sourceDO.organization.isHrAgency == true)

                    //for approved on date
                    toggleVisibility(tv_approved_on_date, tagList.contains(RECENT_POSTED) && sourceDO.approvedOn.isNotEmpty())
                    // Reformats the approval timestamp to day and short month; the text is set
                    // even when the view is hidden.
                    tv_approved_on_date.text = DateUtils.getFormattedDateTime(sourceDO.approvedOn, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM")
                }
            }
        }
    }
}
