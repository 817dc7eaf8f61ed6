/*
 * Binding adapters that turn nullable Boolean or Integer values into view visibility.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.binding;

import android.databinding.BindingAdapter;
import android.support.constraint.Group;
import android.util.Log;
import android.view.View;

public class VisibilityBinding {

	@BindingAdapter({"isGone"})
	public static void setGone(View view, Boolean gone) {
		// True sets VISIBLE; false or null sets GONE.
		if (gone != null && gone) {
			Log.d("Visibility", "Visible");
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	@BindingAdapter({"isGroupGone"})
	public static void setGroupGone(final Group view, Boolean gone) {
		// Unlike setGone, true hides the group, and false or null shows it.
		if (gone != null && gone) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
		}
	}

	@BindingAdapter({"isVisible"})
	public static void setVisible(final View view, Integer visibility) {
		// Null leaves the current visibility untouched; any other value, GONE included, reaches
		// the final setVisibility.
		if (visibility == null) return;
		if (visibility == View.INVISIBLE) {
			view.setVisibility(View.INVISIBLE);
		} else if (visibility == View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
		}
		view.setVisibility(visibility);
	}
}
