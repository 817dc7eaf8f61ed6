/*
 * An EditText that keeps a ScrollView given through setScrollView and can scroll that ScrollView
 * to another view's position through moveUp.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

public class CustomEditText extends EditText{
		private ScrollView scrollView;

		public ScrollView getScrollView() {
			return scrollView;
		}

	
		public void setScrollView(ScrollView scrollView) {
			this.scrollView = scrollView;
		}

		public CustomEditText(Context context) {
			super(context);
			setListener();
		}

		
		private void setListener() {
			
			
		}

		public CustomEditText(Context context, AttributeSet attrs) {
			super(context, attrs);
			setListener();
	    }
	    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			setListener();
	    }
	    
		/**
		 * setScrollView must be called first. Clears the ScrollView's padding, then scrolls to v's
		 * left and bottom edges, e.g. a view with left 16 and bottom 420 gives scrollTo(16, 420).
		 */
		public void moveUp(View v){
			int x=v.getLeft();
			int y=v.getTop();
			int bottom=v.getBottom();
			scrollView.setPadding(0, 0,0,0);
			scrollView.scrollTo(x, bottom);
		}



	}
