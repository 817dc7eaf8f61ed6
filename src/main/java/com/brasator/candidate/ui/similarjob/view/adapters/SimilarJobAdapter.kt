/*
 * Feeds a RecyclerView a list of rows and hands each row to the delegate adapter registered for
 * its view type. The list starts with one loading row, which addJobs drops when it appends the
 * first non-null page of jobs. Each new job holder turns apply-button and whole-row clicks into
 * the holder's bound job, published on two subjects that callers read through the getters.
 */
package com.brasator.candidate.ui.similarjob.view.adapters

import android.support.v4.util.SparseArrayCompat
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.brasator.candidate.app.analytics.Analytics
import com.brasator.candidate.base.views.adapters.ViewType
import com.brasator.candidate.base.views.adapters.ViewTypeDelegateAdapter
import com.brasator.candidate.ui.home.models.JobDO
import com.brasator.candidate.ui.home.models.JobListDO
import com.brasator.candidate.ui.similarjob.view.adapters.JobAdapterConstants.JOB
import com.brasator.candidate.ui.similarjob.view.adapters.JobAdapterConstants.LOADING
import com.brasator.employee.aasaanjobsemployee.R
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.subjects.PublishSubject

class SimilarJobAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Pair with <ViewType, Delegate>
    private var delegateAdapters = SparseArrayCompat<ViewTypeDelegateAdapter>()
    /**
     * Mixed list of job rows and, until the first page arrives, the loading row.
     */
    private var items: ArrayList<ViewType>

    private var applySubject: PublishSubject<JobDO> = PublishSubject.create()
    private var clickSubject: PublishSubject<JobDO> = PublishSubject.create()

    /**
     * Single shared instance, so addJobs can find it by identity.
     */
    private val loadingItem = object : ViewType {

        override fun getViewType() = JobAdapterConstants.LOADING
    }

    init {
        delegateAdapters.put(LOADING, LoadingDelegateAdapter())
        delegateAdapters.put(JOB, SimilarJobDelegateAdapter())
        items = ArrayList()
        // Starts with the loading row so a spinner shows before any jobs arrive.
        items.add(loadingItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        val holder = delegateAdapters.get(type)!!.onCreateViewHolder(parent)
        if (holder is SimilarJobDelegateAdapter.SimilarJobViewHolder)
            bindClickActions(holder, parent)
        return holder
    }

    private fun bindClickActions(holder: SimilarJobDelegateAdapter.SimilarJobViewHolder, parent: ViewGroup) {
        // The job is read at click time because recycled holders get rebound to other jobs.
        val applyObserable = RxView.clicks(holder.itemView.findViewById(R.id.bt_apply))
        // Ends both click streams when the RecyclerView detaches from the window, so the
        // subscriptions do not outlive the list.
        applyObserable.takeUntil(RxView.detaches(parent))
                .map { return@map holder.data }
                .subscribe(applySubject::onNext, Analytics::handleError)

        RxView.clicks(holder.itemView)
                .takeUntil(RxView.detaches(parent))
                .map { return@map holder.data }
                .subscribe(clickSubject::onNext, Analytics::handleError)
    }

    override fun getItemViewType(position: Int) = items[position].getViewType()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // A failed bind is reported to Analytics instead of crashing the list.
        try {
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            delegateAdapters.get(viewType)!!.onBindViewHolder(holder, items[position])
        } catch (e: Exception) {
            Analytics.handleError(e)
        }
    }

    fun addJobs(list: JobListDO?) {
        // A null page is ignored, and the loading row stays.
        if (list != null) {
            items.apply {
                // Drops the loading row while it is still there, and appends the page's jobs after
                // the jobs already listed.
                if (lastOrNull() === loadingItem) removeAt(lastIndex)
                addAll(list.objects)
            }
            // Refreshes every row, since a row may have been removed and others inserted.
            notifyDataSetChanged()
        }
    }

    fun updateJob(jobDO: JobDO) {
        // Finds the row by JobDO equality, then swaps in the new instance so only that row
        // rebinds.
        val itemIndex = items.indexOf(jobDO)
        items[itemIndex] = jobDO
        notifyItemChanged(itemIndex)
    }

    /**
     * Hot subject: subscribers get only the clicks made after they subscribe.
     */
    fun getApplyObservable() = applySubject

    fun getClickObservable() = clickSubject
}
