/*
 * Shows jobs related to one job, under a header that reflects the candidate's application to it.
 * onCreate injects the view model, reads a job id and an application source from the intent, and
 * builds the header. It then sets up the list adapter, wires click streams and LiveData observers,
 * and finally shows a job list passed in the intent or asks the view model to fetch one. Observer
 * results either fill the adapter, hide the interview buttons once an application result arrives,
 * or replace the content with an empty or error panel. The adapter must exist before clicks are
 * bound, since bindClickActions reads the lateinit adapter.
 */
package com.brasator.candidate.ui.similarjob.view.acitivites

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.constraint.Group
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.brasator.candidate.R
import com.brasator.candidate.app.CandidateApp
import com.brasator.candidate.app.analytics.Analytics
import com.brasator.candidate.app.analytics.GA_Util
import com.brasator.candidate.base.models.MetaDO
import com.brasator.candidate.base.utils.hide
import com.brasator.candidate.base.utils.visible
import com.brasator.candidate.domain.utils.DateUtil
import com.brasator.candidate.ui.applications.events.JobApplicationUpdated
import com.brasator.candidate.ui.home.models.ApplicationSourceDO
import com.brasator.candidate.ui.home.models.JobDO
import com.brasator.candidate.ui.home.models.JobDetailsData
import com.brasator.candidate.ui.home.models.JobListDO
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity
import com.brasator.candidate.ui.similarjob.di.components.DaggerSimilarJobComponent
import com.brasator.candidate.ui.similarjob.di.modules.SimilarJobModule
import com.brasator.candidate.ui.similarjob.view.adapters.SimilarJobAdapter
import com.brasator.candidate.ui.similarjob.view.viewmodel.SimilarJobViewModel
import com.brasator.candidate.utils.AnalyticsUtil
import com.hwangjr.rxbus.RxBus

import java.util.Date

import javax.inject.Inject

import org.parceler.Parcels

class SimilarJobActivity : AppCompatActivity() {

    /**
     * Filled by the Dagger injection in onCreate; nothing may touch it before that call.
     */
    @Inject
    lateinit var viewModel: SimilarJobViewModel
    /**
     * Assigned in initRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SimilarJobAdapter
    /**
     * Holds the intent's job id for the interview button analytics; it stays empty until the end
     * of onCreate sets it.
     */
    var jobId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_job)

        DaggerSimilarJobComponent.builder()
                .applicationComponent(CandidateApp.component())
                .similarJobModule(SimilarJobModule(this))
                .build()
                .inject(this)

        // This local shadows the field. If the extra is absent, assigning it to the non-null field
        // later throws.
        val jobId = intent.getStringExtra("jobId")
        // The header and the interview buttons both read this source, the buttons for its
        // application id.
        val sourceDO = Parcels.unwrap<ApplicationSourceDO>(intent.getParcelableExtra<Parcelable>("applicationSource"))

        initJobHeader(sourceDO)
        // Must run before bindClickActions, which subscribes to the adapter this call assigns.
        initRecyclerView()
        bindClickActions(sourceDO)
        bindDataListeners()
        this.jobId = jobId
        fetchSimilarJobs(jobId)

        Analytics.pageLoad("Similar Jobs")
    }

    private fun fetchSimilarJobs(jobId: String) {
        val parcelable = intent.getParcelableExtra<Parcelable?>("similar_jobs")
        // A non-empty list passed in the intent skips the network fetch. An empty list is fetched
        // like a missing one.
        if(parcelable != null && Parcels.unwrap<List<JobDO>>(parcelable)?.isNotEmpty() == true) {
            loadCachedJobs(parcelable)
        }
        else {
            viewModel.fetchSimilarJobs(jobId)
        }
    }

    /**
     * Wraps the passed list in a JobListDO with a fresh MetaDO, the same shape the network result
     * has, so adapter.addJobs handles both paths.
     */
    private fun loadCachedJobs(jobsParcel: Parcelable) {
        val jobList = Parcels.unwrap<List<JobDO>>(jobsParcel)
        val jobListDO = JobListDO()
        jobListDO.objects = jobList
        jobListDO.metaDO = MetaDO()
        adapter.addJobs(jobListDO)
    }

    private fun bindDataListeners() {
        val recyclerView = findViewById<RecyclerView>(R.id.rv_similar_jobs)
        // This is the same instance initRecyclerView stored in the adapter field.
        val adapter = recyclerView.adapter as SimilarJobAdapter

        viewModel.similarJobLiveData.observe(this, Observer {
            // A null or empty result shows the empty panel instead of the list.
            if(it != null && it.objects.size > 0)
                adapter.addJobs(it)
            else {
                showEmptyState()
            }
        })

        viewModel.jobLiveData.observe(this, Observer {
            if(it != null)
                // Replaces a single job already in the adapter with its updated copy.
                adapter.updateJob(it)
        })

        viewModel.applicationLiveData.observe(this, Observer {
            // Any emission hides the interview buttons, even a null one; only a non-null
            // application is broadcast on RxBus.
            findViewById<Group>(R.id.grp_interview_cta).visibility = View.GONE
            if(it != null) {
                RxBus.get().post(JobApplicationUpdated(it))
            }
        })

        viewModel.errorLiveData.observe(this, Observer {
            it?.printStackTrace()
            // Errors print their stack trace and switch the screen to the error panel.
            showError()
        })
    }

    /**
     * showEmptyState and showError each hide the data view and the other panel, so at most one
     * panel is visible.
     */
    private fun showEmptyState() {
        hideDataView()
        findViewById<LinearLayout>(R.id.ll_error).hide()
        findViewById<LinearLayout>(R.id.ll_no_jobs).visible()
    }

    private fun showError() {
        hideDataView()
        findViewById<LinearLayout>(R.id.ll_no_jobs).hide()
        findViewById<LinearLayout>(R.id.ll_error).visible()
    }

    private fun hideDataView() {
        findViewById<Group>(R.id.grp_interview_cta).hide()
        findViewById<Group>(R.id.grp_job_status).hide()
        findViewById<NestedScrollView>(R.id.nestedScrollView).hide()
    }

    private fun bindClickActions(application: ApplicationSourceDO) {
        adapter.getApplyObservable().subscribe({
            it?.let {
                val id = it.id
                sendClick(id, "Apply")
                // The whole clicked job is passed to the view model, while analytics gets only its
                // id.
                viewModel.applyOnSimilarJob(it)
            }
        }, {
            Analytics.handleError(it)
        })

        adapter.getClickObservable().subscribe({
            it?.let {
                sendSpecialClick(it, "Job View")
                val functionalAreaName = AnalyticsUtil.getFunctionalAreaName(it as JobDetailsData)
                GA_Util.jobCardClick(functionalAreaName)

                // Opens the details screen for the clicked job and tags the page as the click
                // source.
                val intent = Intent(this, JobDetailsActivity::class.java)
                intent.putExtra("clickSource", "Similar Jobs Page")
                intent.putExtra("jobId", it.id)
                startActivity(intent)
            }
        }, {
            Analytics.handleError(it)
        })

        // The interview buttons send the application id from the source, while analytics records
        // the job id field.
        findViewById<TextView>(R.id.bt_going).setOnClickListener {
            sendClick(jobId, "Going for Interview")
            val id = application.id
            viewModel.goingForInterview(id)
        }

        findViewById<TextView>(R.id.bt_not_going).setOnClickListener {
            sendClick(jobId, "Not Going for Interview")
            val id = application.id
            viewModel.notGoingForInterview(id)
        }
    }

    /**
     * Extends the job map from AnalyticsUtil with the page name and click type.
     */
    private fun sendSpecialClick(jobDO: JobDO, type: String){
        val map = AnalyticsUtil.jobMap(jobDO)
        map["Page"] = "Similar Jobs Page"
        map["Type"] = type
        Analytics.event("Special Click", map)
    }

    private fun sendClick(jobId: String, type: String){
        val map = mutableMapOf<String, String>()
        map["Job ID"] = jobId
        map["Page"] = "Similar Jobs Page"
        map["Type"] = type
        // mutableMapOf returns a LinkedHashMap, which is a HashMap subclass, so this cast
        // succeeds.
        Analytics.event("Clicks", map as HashMap<String, Any>)
    }

    /**
     * Picks the header text, toolbar title and visible groups from the application stage, using
     * the hours left until the interview for SFI.
     */
    private fun initJobHeader(source: ApplicationSourceDO) {
        val currentTime = Date()
        val lower = source.interview?.duration?.lower
        // Hours left until the interview starts
        val diff: Long? = lower?.time?.minus(currentTime.time)
        // Integer division truncates. 30 hours away gives 108,000,000 ms / 3,600,000 = 30, which
        // takes the dated branch. 23 h 59 min gives 23, which takes the tomorrow branch. A past
        // interview gives a negative number, which also takes the tomorrow branch.
        val hours = diff?.let { it / (1000 * 60 * 60) }

        when {
            // CAP and TBSI show the same applied text and hide the buttons; only the toolbar title
            // differs.
            source.stage == "CAP" -> {
                findViewById<TextView>(R.id.tv_interview_fixed).text =
                        getString(R.string.successful_apply, source.job.title, source.job.organization.popularName)
                findViewById<Group>(R.id.grp_interview_cta).visibility = View.GONE
                findViewById<TextView>(R.id.toolbar_text).text = getString(R.string.applied_header)
            }
            source.stage == "TBSI" -> {
                findViewById<TextView>(R.id.tv_interview_fixed).text =
                        getString(R.string.successful_apply, source.job.title, source.job.organization.popularName)
                findViewById<Group>(R.id.grp_interview_cta).visibility = View.GONE
                findViewById<TextView>(R.id.toolbar_text).text = getString(R.string.similar_jobs)
            }
            // checkNotNull throws if an SFI source has no interview lower bound. Anything 24 or
            // more hours away shows the dated text and keeps the interview
            // buttons. This branch must stay above the plain SFI branch.
            source.stage == "SFI" && checkNotNull(hours) >= 24 -> {
                findViewById<TextView>(R.id.tv_interview_fixed).text =
                        getString(R.string.interview_schedule, DateUtil.dateToString(lower, "dd MMM"),
                                DateUtil.getTime(checkNotNull(lower)), source.job.title, source.job.organization.popularName)

            }
            // Reached only for SFI with under 24 hours left. It shows the "tomorrow" text and
            // hides the buttons.
            source.stage == "SFI" -> {
                // lower is non-null here, because a null one already made the previous branch's
                // checkNotNull throw.
                findViewById<TextView>(R.id.tv_interview_fixed).text = getString(R.string.interview_schedule_tomorrow, DateUtil.getTime(checkNotNull(lower)),
                        source.job.title, source.job.organization.popularName)
                findViewById<Group>(R.id.grp_interview_cta).hide()

            }
            // NI hides both the status and interview groups, leaving only the withdrawn title.
            source.stage == "NI" -> {
                findViewById<Group>(R.id.grp_job_status).hide()
                findViewById<Group>(R.id.grp_interview_cta).hide()
                findViewById<TextView>(R.id.toolbar_text).text = getString(R.string.withdrawn_success)
            }
            else -> {
                // Any other stage keeps the layout's default header and sets only the title.
                findViewById<TextView>(R.id.toolbar_text).text = getString(R.string.similar_jobs)
            }
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_similar_jobs).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_similar_jobs).layoutManager = LinearLayoutManager(this)
        // An adapter is created only when the RecyclerView has none, so an existing one is reused.
        if (findViewById<RecyclerView>(R.id.rv_similar_jobs).adapter == null)
            findViewById<RecyclerView>(R.id.rv_similar_jobs).adapter = SimilarJobAdapter()
        adapter = findViewById<RecyclerView>(R.id.rv_similar_jobs).adapter as SimilarJobAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Exceptions from clearing the view model's subscriptions are printed, not rethrown,
            // so destruction completes.
            viewModel.clearDisposable()
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }
}
