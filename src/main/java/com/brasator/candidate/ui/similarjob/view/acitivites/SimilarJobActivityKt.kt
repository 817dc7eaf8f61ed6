/*
 * Defines the page-source label, exposed to Java as SimilarJobActivityKt.
 */
@file:JvmName("SimilarJobActivityKt")

package com.brasator.candidate.ui.similarjob.view.acitivites

const val PAGE_SOURCE = "Similar Jobs Page"
