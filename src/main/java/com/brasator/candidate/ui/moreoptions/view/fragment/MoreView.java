/*
 * Empty view type that the presenter is bound to; it declares no callbacks.
 */
package com.brasator.candidate.ui.moreoptions.view.fragment;

public interface MoreView {
}
