/*
 * Binds one matching job into a list row. It fills in the title, organisation, experience,
 * location and salary, then sets the apply and applied buttons, badges and the walk-in booking
 * section from the job's applied flag and tag list. A highlighted item shows an overlay and is
 * pushed through a PublishSubject that outside code reads as countdownTrigger. The location and
 * salary steps report any exception to Analytics instead of failing the whole bind. Views driven
 * by tags are updated only when the job has a tag list.
 */
package com.brasator.candidate.ui.matchingjobs.views.adapters

import android.content.Context
import android.support.constraint.Group
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.brasator.candidate.app.analytics.Analytics
import com.brasator.candidate.base.utils.ExtensionsUtils
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder
import com.brasator.candidate.ui.home.models.MatchingJobDO
import com.brasator.candidate.utils.DateUtils
import com.brasator.candidate.utils.ExperienceUtil
import com.brasator.candidate.utils.SalaryUtil
import com.brasator.candidate.utils.ToolTipUtil
import com.brasator.employee.aasaanjobsemployee.R

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MatchingJobViewHolder(context: Context, itemView: View) : ReactiveViewHolder<MatchingJobDO>(context, itemView) {

   override fun bindData(data: MatchingJobDO?) {
      val job = data?.source

      val tvJobTitle = findView<TextView>(R.id.tv_job_title)
      val tvOrg = findView<TextView>(R.id.tv_org)
      val btApply = findView<Button>(R.id.bt_apply)
      val btApplied = findView<View>(R.id.bt_applied)
      val btNotInterested = findView<Button>(com.brasator.candidate.R.id.bt_not_interested)
      val tvPlaceAgency = findView<TextView>(R.id.tv_placement_agency)
      val rlTrusted = findView<RelativeLayout>(R.id.rl_trusted)
      val ivFreshness = findView<ImageView>(R.id.iv_freshness)
      val ivInfo = findView<ImageView>(R.id.iv_info)
      val grpOverlay = findView<Group>(com.brasator.candidate.R.id.grp_overlay)

      tvJobTitle.text = job?.title
      tvOrg.text = job?.organization?.popularName

      // isHighlightView must be non-null, because checkNotNull throws IllegalStateException when
      // the data or the flag is null. Each highlighted bind emits the item once, and only to
      // observers subscribed at that moment.
      if (checkNotNull(data?.isHighlightView)) {
         showView(grpOverlay)
         data?.let { triggerSubject.onNext(it) }
      } else {
         hideView(grpOverlay)
      }

      // The applied flag must also be non-null. Applied rows show only the applied marker and also
      // hide the interview-booking row.
      if (checkNotNull(data?.source?.isApplied)) {
         showView(btApplied)
         hideView(btNotInterested)
         hideView(btApply)
         hideView(com.brasator.candidate.R.id.rl_book_interview)
      } else {
         hideView(btApplied)
         showView(btNotInterested)
         showView(btApply)
      }

      val expInYears = ExperienceUtil.getExperience(context, job?.expectationForJob)

      if (expInYears.isNotEmpty()) {
         val tvExp = findView<TextView>(R.id.tv_exp)
         tvExp.text = expInYears
         showView(tvExp)
      } else {
         hideView(R.id.tv_exp)
      }

      // When tags exist, the FRESHERS check further down overrides the fresher badge and divider
      // set here.
      if (expInYears == "0" && !expInYears.isBlank()) {
         showView(R.id.tv_fresher)
         showView(R.id.ll_exp_divider)
      } else {
         hideView(R.id.tv_fresher)
         hideView(R.id.ll_exp_divider)

      }

      try {
         // First location, followed by the number of further locations
         val places = job?.places
         var string = ""
         if (places != null && places.isNotEmpty()) {
            val totalPlaces = places.size
            // An empty list leaves the location text empty. For three places this gives
            // "<first> + 2".
            val firstPlace = places[0]?.shortFormattedAddress

            string = if (totalPlaces > 1) {
               "$firstPlace + ${totalPlaces - 1}"
            } else {
               firstPlace.toString()
            }
         }

         val tvLocation = findView<TextView>(R.id.tv_location)
         tvLocation.text = string

      } catch (e: Exception) {
         Analytics.handleError(e)
      }

      try {
         val offerDO = job?.let { it.offer }

         // An offer salaryFormat of 1 shows "Monthly". Any other value, or a missing offer, shows
         // "Annually".
         var salaryFormat = "Annually"
         if (offerDO?.salaryFormat == 1) {
            salaryFormat = "Monthly"
         }
         val tvSalary = findView<TextView>(R.id.tv_salary)
         tvSalary.text = SalaryUtil.getSalary(job?.offer)
         val tvSalFormat = findView<TextView>(R.id.tv_salary_format)
         tvSalFormat.text = salaryFormat
      } catch (e: Exception) {
         Analytics.handleError(e)
      }

      // The agency label appears only when isHrAgency is exactly true. A null or false value hides
      // it.
      val showAgency = job?.organization?.isHrAgency != null && job?.organization?.isHrAgency == true
      ExtensionsUtils.toggleVisibility(tvPlaceAgency, showAgency)

      // The tooltip is anchored to the info icon, but the tap is taken on the whole trusted row.
      rlTrusted.setOnClickListener {
         ToolTipUtil.createTooltip(ivInfo, context.getString(com.brasator.candidate.R.string.trusted_tool_tip)).show()
      }

      ivFreshness.setOnClickListener {
         ToolTipUtil.createTooltip(ivFreshness, context.getString(com.brasator.candidate.R.string.freshness_tool_tip)).show()
      }

      val tags = job?.tags

      if (tags != null) {
         // Active with premium shows tv_active_trusted. Active without premium shows
         // tv_active_exp. A job that is not active hides both.
         val isActive = tags.contains(ACTIVE)
         val isActiveAndPremium = isActive && tags.contains(PREMIUM)

         if (isActive) {
            if (isActiveAndPremium) {
               showView(com.brasator.candidate.R.id.tv_active_trusted)
               hideView(com.brasator.candidate.R.id.tv_active_exp)
            } else {
               showView(com.brasator.candidate.R.id.tv_active_exp)
               hideView(com.brasator.candidate.R.id.tv_active_trusted)
            }
         } else {
            hideView(com.brasator.candidate.R.id.tv_active_exp)
            hideView(com.brasator.candidate.R.id.tv_active_trusted)
         }

         if (tags.contains(TRENDING)) {
            showView(R.id.iv_freshness)
         } else {
            hideView(R.id.iv_freshness)
         }

         // The premium tag also controls the trusted row, independently of the active badge above.
         if (tags.contains(PREMIUM)) {
            showView(R.id.rl_trusted)
         } else {
            hideView(R.id.rl_trusted)
         }

         // job!! holds here because the tags were read from job. The booking section is offered
         // only for walk-in jobs not yet applied to.
         if (tags.contains(WALK_IN) && !job!!.isApplied) {
            showView(com.brasator.candidate.R.id.rl_book_interview)
            showView(com.brasator.candidate.R.id.ll_book_interview)
            val slot = job.recentSlot

            // With no recent slot, only rl_book_interview is hidden again; ll_book_interview stays
            // shown.
            if (slot.isNullOrEmpty()) {
               hideView(com.brasator.candidate.R.id.rl_book_interview)
            } else {
               // The slot must match the pattern yyyy-MM-dd'T'HH:mm:ss and is shown as a day plus
               // abbreviated month.
               val format = DateUtils.getFormattedDateTime(slot, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM")
               showView(com.brasator.candidate.R.id.tv_next_slot)
               val tvSlot = findView<TextView>(com.brasator.candidate.R.id.tv_next_slot)
               tvSlot.text = format
            }
         } else {
            hideView(com.brasator.candidate.R.id.rl_book_interview)
         }

         val experience = ExperienceUtil.getExperience(context, job?.expectationForJob)

         // The fresher badge needs both the FRESHERS tag and a non-blank experience string. This
         // replaces the earlier decision that was based on "0".
         if (tags.contains(FRESHERS) && !experience.isBlank()) {
            showView(R.id.ll_exp_divider)
            showView(R.id.tv_fresher)
         } else {
            hideView(R.id.ll_exp_divider)
            hideView(R.id.tv_fresher)
         }
      }
   }


   /**
    * The initializer runs in the constructor, before any bindData call, so the subject exists when
    * a highlighted item is emitted.
    */
   private val triggerSubject = PublishSubject.create<MatchingJobDO>()
   /**
    * Exposed only as an Observable, so subscribers can receive items but cannot emit them.
    */
   val countdownTrigger: Observable<MatchingJobDO>
      get() = triggerSubject
}
