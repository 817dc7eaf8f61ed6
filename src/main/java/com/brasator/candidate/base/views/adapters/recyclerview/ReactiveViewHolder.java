/*
 * A RecyclerView holder base that keeps the bound item and lets subclasses fill text views through
 * transform functions. bind stores the item before calling the subclass's bindData, so helpers
 * called from bindData read the current item. The text helpers show "NA" when the transform
 * returns null or empty, or throws.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.TextView;

import com.brasator.candidate.base.views.BaseViewHolder;

import io.reactivex.functions.Function;

public abstract class ReactiveViewHolder<T> extends BaseViewHolder<T> {

    // Data
    protected T data;


    public ReactiveViewHolder(Context context, View view) {
        super(context, view);
    }


    public Object getCurrentItem() {
        return data;
    }

    public T getCurrentData(){
        return data;
    }

    @Override
    public void bind(T item) {
        // This must run before bindData, because setDataOnTextView reads this field.
        data =item;
        bindData(data);
    }

    /**
     * Empty strings count as absent, so "" gives false while " " gives true.
     */
    protected boolean isNonNull(Object object) {
        if (object == null)
            return false;
        if (object instanceof String) {
            return !object.equals("");
        }
        return true;
    }

    /**
     * Method for binding the current item to the UI
     */
    abstract protected void bindData(T data);

    public void setDataOnTextView(@IdRes int viewId, Function<T, String> transformFunction) {
        TextView textView = (TextView) findView(viewId);
        // This default stays in place if apply throws, since the assignment below never runs.
        String data = "NA";
        try {
            String getData = transformFunction.apply(this.data);
             data = (getData == null || getData.isEmpty())? "NA" : getData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        textView.setText(data);
    }

    /**
     * Works like setDataOnTextView, but transforms the given input instead of the bound item.
     */
    public <DATA> void  setCustomDataOnTextView(@IdRes int viewId, DATA input, Function<DATA, String> transformFunction) {
        TextView textView = (TextView) findView(viewId);
        String data = "NA";
        try {
            String getData = transformFunction.apply(input);
            data = (getData == null || getData.isEmpty())? "NA" : getData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        textView.setText(data);
    }

}
