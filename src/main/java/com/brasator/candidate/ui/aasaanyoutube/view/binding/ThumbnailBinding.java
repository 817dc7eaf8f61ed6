/*
 * Binding adapter for app:loadImage that loads the image at the given URL into an ImageView with
 * Picasso.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.binding;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ThumbnailBinding {
	@BindingAdapter({"app:loadImage"})
	public static void setImage(final ImageView view, final String imgUrl) {
		Picasso.with(view.getContext())
				.load(imgUrl)
				.into(view);
	}
}
