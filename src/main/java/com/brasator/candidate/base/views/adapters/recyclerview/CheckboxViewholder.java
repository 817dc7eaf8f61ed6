/*
 * Displays a multi-select option as a checkbox and a label, and switches the label's typeface
 * depending on whether the option is selected.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.utils.TypeFaceUtil;

public class CheckboxViewholder extends ReactiveViewHolder<MultiSelectVO> {

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.text)
    TextView textView;

    public CheckboxViewholder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    protected void bindData(MultiSelectVO data) {
        textView.setText(data.getName());
        checkBox.setChecked(data.isSelected());
        // Both branches set the typeface because holders are reused; otherwise a row recycled from
        // a selected item would keep its previous style.
        if(data.isSelected()){
            textView.setTypeface(TypeFaceUtil.getTypeFace(context, 2));
        }else{
            textView.setTypeface(TypeFaceUtil.getTypeFace(context, 0));
        }
    }
}
