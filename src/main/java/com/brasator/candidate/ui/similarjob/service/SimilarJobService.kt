/*
 * Declares no members and is marked deprecated in favour of SimilarJobsDataRepository.
 */
package com.brasator.candidate.ui.similarjob.service

@Deprecated("Deprecated. Use SimilarJobsDataRepository instead.")
interface SimilarJobService {
}
