/*
 * A view contract that receives a list of items to bind and a notice when a value changes.
 */
package com.brasator.candidate.base.views.fragments;

import com.brasator.candidate.base.presenters.BaseView;

import java.util.List;

public interface MultiSelectView extends BaseView {
    void bind(List<Object> cityDOS);

    void valueUpdated();
}
