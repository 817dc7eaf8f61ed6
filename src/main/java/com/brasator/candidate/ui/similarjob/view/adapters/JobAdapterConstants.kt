/*
 * Defines the integer view-type codes used as keys for row delegate adapters.
 */
package com.brasator.candidate.ui.similarjob.view.adapters

object JobAdapterConstants {
    const val JOB = 1
    const val LOADING = 2
}
