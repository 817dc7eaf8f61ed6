/*
 * A Gson payload that names a candidate, a job and a recommendation uuid, sent under the JSON keys
 * candidate, job and reco_uuid.
 */
package com.brasator.candidate.ui.matchingjobs.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IrrelevantMatchingJob(
       @SerializedName("candidate")
       @Expose
       val candidateId: String,
       @SerializedName("job")
       @Expose
       val jobId: String,
       @SerializedName("reco_uuid")
       @Expose
       val uuid: String
)
