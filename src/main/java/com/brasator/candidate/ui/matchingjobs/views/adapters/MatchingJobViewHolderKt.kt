/*
 * Tag strings that MatchingJobViewHolder looks for in a job's tag list to choose badges and
 * sections.
 */
@file:JvmName("MatchingJobViewHolderKt")

package com.brasator.candidate.ui.matchingjobs.views.adapters

const val ACTIVE = "active"
const val PREMIUM = "premium"
const val TRENDING = "trending"
const val WALK_IN = "walk_in"
const val FRESHERS = "freshers_can_apply"
