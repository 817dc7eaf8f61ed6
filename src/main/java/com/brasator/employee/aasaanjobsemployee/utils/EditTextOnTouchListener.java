/*
 * On every touch, clears the given ScrollView's padding and scrolls it to the touched view's left
 * and bottom coordinates.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class EditTextOnTouchListener implements View.OnTouchListener{
	private ScrollView scrollView;

	public EditTextOnTouchListener(ScrollView scrollView) {
		super();
		this.scrollView = scrollView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x=v.getLeft();
		int bottom=v.getBottom();
		scrollView.setPadding(0, 0,0,0);
		scrollView.scrollTo(x, bottom);
		// Returning true marks the touch event as consumed.
		return true;
	}

}
