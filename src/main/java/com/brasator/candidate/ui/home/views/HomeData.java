package com.brasator.candidate.ui.home.views;

/**
 * data to be displayed in the row/s
 */
public interface HomeData {
}
