/*
 * Holds API path prefixes as compile-time constants, static on SimilarJobServiceKt for Java
 * callers; only the v5 prefix ends in a slash.
 */
@file:JvmName("SimilarJobServiceKt")

package com.brasator.candidate.ui.similarjob.service

const val V4_PATH_PREFIX = "api/v4"
const val V5_PATH_PREFIX = "api/v5/job/"
