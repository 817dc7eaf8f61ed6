/*
 * Plugs matching-job rows into a delegate-based RecyclerView adapter: it claims positions holding
 * a MatchingJobDO, inflates matching_job_row and binds each item through MatchingJobViewHolder.
 */
package com.brasator.candidate.ui.matchingjobs.views.adapters

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View

import com.brasator.candidate.R
import com.brasator.candidate.base.views.adapters.recyclerview.AbstractAdapterDelegate
import com.brasator.candidate.ui.home.models.MatchingJobDO

class MatchingJobsDelegate(viewType: Int, context: Context) : AbstractAdapterDelegate<List<*>>(viewType, context) {

    override fun isForViewType(items: List<*>, position: Int): Boolean {
        // The type check alone decides ownership, so any other element type, including a null
        // entry, returns false.
        return items.get(position) is MatchingJobDO
    }

    override fun onBindViewHolder(items: List<*>, position: Int, holder: RecyclerView.ViewHolder) {
        (holder as MatchingJobViewHolder).bind(items[position] as MatchingJobDO)
    }

    override fun getViewHolderLayout(): Int = R.layout.matching_job_row

    override fun getViewHolder(itemView: View): RecyclerView.ViewHolder {
        return MatchingJobViewHolder(this.context, itemView)
    }
}
