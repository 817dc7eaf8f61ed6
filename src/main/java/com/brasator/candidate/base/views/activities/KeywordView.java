/*
 * View contract that, on top of BaseView, receives lists of KeywordDO through append.
 */
package com.brasator.candidate.base.views.activities;

import com.brasator.candidate.base.models.KeywordDO;
import com.brasator.candidate.base.presenters.BaseView;

import java.util.List;

public interface KeywordView extends BaseView {
    void append(List<KeywordDO> keywords);
}
