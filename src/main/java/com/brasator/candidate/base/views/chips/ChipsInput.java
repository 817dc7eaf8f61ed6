package com.brasator.candidate.base.views.chips;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasator.candidate.base.views.chips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Input that shows the selected chips above a text field. Tapping a chip removes it; listeners
 * hear of each chip added or removed and of each change of the typed text.
 */
public class ChipsInput extends LinearLayout {

    private final List<ChipInterface> selectedChips = new ArrayList<>();
    private final List<ChipsListener> listeners = new ArrayList<>();
    private final LinearLayout chipsView;

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        chipsView = new LinearLayout(context);
        chipsView.setOrientation(VERTICAL);
        addView(chipsView);
        EditText editText = new EditText(context);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (ChipsListener listener : new ArrayList<>(listeners)) {
                    listener.onTextChanged(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(editText);
    }

    public void addChipsListener(ChipsListener listener) {
        listeners.add(listener);
    }

    public void addChip(ChipInterface chip) {
        selectedChips.add(chip);
        TextView chipView = new TextView(getContext());
        chipView.setText(chip.getLabel());
        chipView.setPadding(16, 8, 16, 8);
        chipView.setOnClickListener(v -> removeChip(chip, v));
        chipsView.addView(chipView);
        for (ChipsListener listener : new ArrayList<>(listeners)) {
            listener.onChipAdded(chip, selectedChips.size());
        }
    }

    private void removeChip(ChipInterface chip, View chipView) {
        selectedChips.remove(chip);
        chipsView.removeView(chipView);
        for (ChipsListener listener : new ArrayList<>(listeners)) {
            listener.onChipRemoved(chip, selectedChips.size());
        }
    }

    public List<? extends ChipInterface> getSelectedChipList() {
        return selectedChips;
    }

    public interface ChipsListener {

        void onChipAdded(ChipInterface chip, int newSize);

        void onChipRemoved(ChipInterface chip, int newSize);

        void onTextChanged(CharSequence text);
    }
}
