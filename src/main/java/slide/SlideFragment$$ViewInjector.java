/*
 * Binds a SlideFragment's image and text views into two lists through ButterKnife, and reset
 * clears both.
 */
package slide;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class SlideFragment$$ViewInjector<T extends SlideFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.images = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.imageView1, "field 'images'")
    );
    // contents.get(0) is slide_header and contents.get(1) is slide_content; images holds only
    // imageView1.
    target.contents = ButterKnife.Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.slide_header, "field 'contents'"), 
        finder.<TextView>findRequiredView(source, R.id.slide_content, "field 'contents'")
    );
  }

  /**
   * Both fields are null after this call.
   */
  @Override public void reset(T target) {
    target.images = null;
    target.contents = null;
  }
}
