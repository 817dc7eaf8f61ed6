/*
 * Section header showing a title and either an add button or an edit button, chosen by the
 * hv_show_add attribute. Edit clicks go through onEditClick into a subject exposed by
 * getEditObservable. Add clicks are exposed straight from the button, and only when showAdd is
 * set. The attribute-set constructors read the attributes and inflate the layout, and then
 * onFinishInflate binds the children and applies the title and the button choice.
 */
package com.brasator.candidate.ui.profile.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.exceptions.AddButtonNotPresentException;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class HeaderView extends RelativeLayout{

    /**
     * A PublishSubject replays nothing: a subscriber receives only the edit clicks made after it
     * subscribed, and every subscriber shares this one stream.
     */
    private final PublishSubject<Boolean> editSubject = PublishSubject.create();

    @BindView(R.id.tv_add)
    public Button btAdd;
    @BindView(R.id.iv_edit)
    ImageButton ivEdit;
    @BindView(R.id.tv_header)
    TextView tvHeader;

    /**
     * Read in onFinishInflate and again by getAddObservable at call time; showAddButton and
     * showEditButton do not change it.
     */
    public boolean showAdd;
    public String stringResource;

    /**
     * Reads no attributes and inflates nothing, so the bound children stay null.
     */
    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        initialize(context);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAttributes(context, attrs);
        initialize(context);
    }

    public void setAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderView);
        // hv_show_add defaults to false, giving the edit button.
        stringResource = a.getString(R.styleable.HeaderView_hv_title);
        showAdd = a.getBoolean(R.styleable.HeaderView_hv_show_add, false);
        a.recycle();
    }

    public void initialize(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.profile_header_view, this);
    }

    @OnClick(R.id.iv_edit)
    public void onEditClick() {
        // Emits true each time; the value carries nothing beyond the fact of a click.
        editSubject.onNext(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this, this);

        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);

        // A missing hv_title leaves stringResource null, which gives an empty header text.
        tvHeader.setText(stringResource);

        if(showAdd) {
            showAddButton();
        }
        else {
            showEditButton();
        }
    }

    public void showAddButton() {
        ivEdit.setVisibility(View.GONE);
        btAdd.setVisibility(View.VISIBLE);
    }

    public void showEditButton() {
        ivEdit.setVisibility(View.VISIBLE);
        btAdd.setVisibility(View.GONE);
    }


    public Observable<Boolean> getEditObservable() {
        return editSubject;
    }

    /**
     * Checks the showAdd flag, not which button is currently visible, so after showEditButton or
     * hideAllButtons it still returns the add clicks if showAdd was set. Subscribing sets btAdd's
     * click listener.
     */
    public Observable<Object> getAddObservable() throws AddButtonNotPresentException {

        if(!showAdd) {
            throw new AddButtonNotPresentException();
        }

        return RxView.clicks(btAdd);
    }

    /**
     * Leaves only the title visible; showAddButton or showEditButton brings a button back.
     */
    public void hideAllButtons() {
        ivEdit.setVisibility(View.GONE);
        btAdd.setVisibility(View.GONE);
    }
}
