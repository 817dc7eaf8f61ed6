/*
 * Lets each list item report an integer view type to RecyclerView adapters.
 */
package com.brasator.candidate.base.views.adapters

interface ViewType {
    fun getViewType(): Int
}
