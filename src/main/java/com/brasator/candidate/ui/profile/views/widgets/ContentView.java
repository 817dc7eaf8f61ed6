/*
 * A titled label row that inflates its own layout. The title and first value come from the XML
 * attributes cv_title and cv_value. setContent later replaces the value, and when it is empty
 * shows a red add prompt built from the title and records that in state. The attribute-set
 * constructors inflate the layout and read the attributes, and then onFinishInflate binds the two
 * text views and writes the texts.
 */
package com.brasator.candidate.ui.profile.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasator.candidate.R;
import com.brasator.candidate.utils.StringUtils;

public class ContentView extends RelativeLayout{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public String title;
    public String value;
    public ProfileTextView.State state = ProfileTextView.State.NONE;

    /**
     * Inflates nothing and reads no attributes; only the attribute-set constructors do that.
     */
    public ContentView(Context context) {
        super(context);
    }

    public ContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
        setAttributes(context, attrs);
    }

    public ContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
        setAttributes(context, attrs);
    }

    /**
     * Inflates profile_content_view with this view as its parent, so its children become children
     * of this layout.
     */
    public void initialize(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.profile_content_view, this);
    }

    public void setAttributes(Context context, AttributeSet attrs) {
        // Attributes that are not set give null for title or value. recycle returns the array once
        // both strings have been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ContentView);
        title = a.getString(R.styleable.ContentView_cv_title);
        value = a.getString(R.styleable.ContentView_cv_value);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding happens here rather than in the constructor because the children exist only
        // after inflation has finished.
        ButterKnife.bind(this, this);

        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);

        tvTitle.setText(title);
        tvValue.setText(value);
    }

    /**
     * An empty value sets state to ADD, turns the text red and fills plus_add_dynamic with the
     * lowercased title: a title of Phone passes phone. Any other value shows as is, in dark grey,
     * with state NONE. title must be non-null for the empty case.
     */
    public void setContent(String value) {
        if(StringUtils.isEmpty(value)) {
            tvValue.setTextColor(this.getResources().getColor(R.color.red));
            state = ProfileTextView.State.ADD;
            tvValue.setText(String.format(getContext().getString(R.string.plus_add_dynamic), title.toLowerCase()));
        } else {
            tvValue.setTextColor(this.getResources().getColor(R.color.greyDark));
            state = ProfileTextView.State.NONE;
            tvValue.setText(value);
        }
    }
}
