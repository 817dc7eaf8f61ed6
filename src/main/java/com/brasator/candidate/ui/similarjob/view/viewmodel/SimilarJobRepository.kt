/*
 * Declares an injectable Repository implementation that has no members and adds no behaviour.
 */
package com.brasator.candidate.ui.similarjob.view.viewmodel

import com.brasator.candidate.domain.base.Repository

import javax.inject.Inject

@Deprecated("Should use `SimilarJobsRepository` instead")
class SimilarJobRepository
@Inject constructor() : Repository {


}
