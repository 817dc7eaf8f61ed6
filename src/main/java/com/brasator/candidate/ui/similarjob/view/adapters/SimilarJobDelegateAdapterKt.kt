/*
 * Tag strings that the job row binding matches against a job source's tag list.
 */
@file:JvmName("SimilarJobDelegateAdapterKt")

package com.brasator.candidate.ui.similarjob.view.adapters

const val NEW = "new"

const val TRENDING = "trending"

const val PREMIUM = "premium"

const val FRESHERS = "freshers_can_apply"

const val ACTIVE = "active"

const val RECENT_POSTED = "posted_recently"
