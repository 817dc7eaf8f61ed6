/*
 * Lets the user choose several keywords, using a filterable list of keyword rows (rvKeywords) and
 * a strip of chips for the chosen ones (rvChips). Tapping a row adds or removes its chip, and
 * deleting a chip updates the list. Text from the injected interactor filters the list. setValues,
 * and setPreselectedValues after it, must run before the view is created, because onViewCreated
 * builds both adapters from those fields. append marks incoming keywords that match existing
 * chips, and getSelectedItems rebuilds the selection from the chips.
 */
package com.brasator.candidate.base.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.di.components.DaggerKeywordComponent;
import com.brasator.candidate.base.di.modules.KeywordModule;
import com.brasator.candidate.base.models.KeywordDO;
import com.brasator.candidate.base.views.activities.KeywordFragmentInteractor;
import com.brasator.candidate.base.views.activities.KeywordView;
import com.brasator.candidate.base.views.adapters.KeywordAdapter;
import com.brasator.candidate.base.views.adapters.recyclerview.KeywordChipsAdapter;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.base.views.chips.util.ViewUtil;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;
import com.brasator.candidate.utils.StringUtils;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MultiTagsFragment extends BaseFragment implements KeywordView {
    @BindView(R.id.rv_chips) RecyclerView rvChips;
    @BindView(R.id.rv_keywords) RecyclerView rvKeywords;
    @BindView(R.id.rc_chips) ScrollViewMaxHeight container;
    @Inject KeywordFragmentInteractor interactor;
    private List<KeywordDO> keywordsDOS;
  private List<Chip> chips;

    @Override protected int getLayoutResource() {
        return R.layout.fragment_multi_tags;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, before onViewCreated reads interactor. The module is built
        // around this fragment as its KeywordView.
        DaggerKeywordComponent.builder()
                .applicationComponent(CandidateApp.component())
                .keywordModule(new KeywordModule(this))
                .build()
                .inject(this);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Caps the chip area at 128 dp, converted to pixels for the current screen density.
        container.setMaxHeight(ViewUtil.dpToPx(128));
        initKeywordsAdapter();
        initChipsAdapter();
        Disposable subscribe = interactor.getTextChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        charSequence -> {
                            // Filtering runs on the main thread because it acts on the adapter. It
                            // is skipped if no adapter is set.
                            if (rvKeywords.getAdapter() != null) {
                                ((KeywordAdapter) rvKeywords.getAdapter()).getFilter()
                                        .filter(charSequence);
                            }
                        },
                        Analytics::handleError
                );

        // Kept in the inherited disposables collection rather than in a local field.
        disposables.add(subscribe);
    }

    private void initKeywordsAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        // Despite its name, this is the KeywordAdapter, seeded with whatever setValues stored,
        // which may be null.
        KeywordAdapter layoutManager = new KeywordAdapter(getActivity(),keywordsDOS);
        layoutManager.getViewClickedObservable()
                .subscribe(
                        o -> {
                            if (o instanceof KeywordDO) {
                                KeywordDO item = (KeywordDO) o;
                                String text = item.getText();
                                // A keyword with empty text is labelled by its source's entity
                                // name instead. For example, text "" with entity "Java" gives the
                                // chip the label "Java".
                                if (StringUtils.isEmpty(text)) {
                                    text = item.getSource().getEntityName();
                                }
                                Chip chip = new Chip(item.getKeywordId(), text,"");
                                // isChecked is read before the row is updated: a checked row loses
                                // its chip and an unchecked one gains it. Both branches then pass
                                // the row to update.
                                if (item.isChecked()) {
                                    ((KeywordChipsAdapter) rvChips.getAdapter()).removeChip(chip);
                                    ((KeywordAdapter) rvKeywords.getAdapter()).update(o);
                                } else {
                                    ((KeywordChipsAdapter) rvChips.getAdapter()).addChip(chip);
                                    ((KeywordAdapter) rvKeywords.getAdapter()).update(o);
                                }
                            }
                        },
                        Analytics::handleError
                );
        rvKeywords.setLayoutManager(manager);
        rvKeywords.setAdapter(layoutManager);
    }

    private void initChipsAdapter() {
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(getActivity())
                .setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        rvChips.setLayoutManager(layoutManager);
        rvChips.setNestedScrollingEnabled(false);
        KeywordChipsAdapter adapter = new KeywordChipsAdapter(getActivity());
        // A deleted chip is removed, and a KeywordDO rebuilt from its label is passed to update so
        // the matching list row can reflect the removal.
        adapter.getDeleteObservable().subscribe(o -> {
            if (o instanceof Chip) {
                Chip chip = (Chip) o;
                ((KeywordChipsAdapter) rvChips.getAdapter()).removeChip(chip);
                KeywordDO keywordDO = new KeywordDO(chip.getLabel(), "");
                ((KeywordAdapter) rvKeywords.getAdapter()).update(keywordDO);
            }
        },Analytics::handleError);
        rvChips.setAdapter(adapter);
    // Chips from setPreselectedValues are added only now that the chips adapter exists.
    if (chips != null){
      for (Chip chip : chips){
        ((KeywordChipsAdapter) rvChips.getAdapter()).addChip(chip);
      }
    }
  }

    /**
     * Checks every chip against every incoming keyword, so the cost is chips × keywords. A
     * keyword's key is its text, or its source's entity name when the text is empty.
     */
    @Override public void append(List<KeywordDO> keywordDOS){
      List<Chip> allChips = ((KeywordChipsAdapter) rvChips.getAdapter()).getChips();
     if (allChips.size()>0){
        for (Chip chip : allChips){
          String chipLabel = chip.getLabel();
          for(KeywordDO keywordDO : keywordDOS){
            String key = StringUtils.notEmpty(keywordDO.getText()) ? keywordDO.getText(): keywordDO.getSource().getEntityName();
            // On a match, the keyword is marked checked and takes the chip's id. For example, chip
            // "Kotlin" with id 7 sets keywordId "7" on the keyword whose text is "Kotlin".
            if (chipLabel.equals(key)){
              keywordDO.setChecked(true);
              keywordDO.setKeywordId(String.valueOf(chip.getId()));
            }
          }
        }
      }
      // Copied into a List<Object> because that is the type the adapter's append takes.
      List<Object> items = new ArrayList<>(keywordDOS);
      ((KeywordAdapter) rvKeywords.getAdapter()).append(items);
    }

  public void setValues(List<KeywordDO> keywordDTOs){
    keywordsDOS = keywordDTOs;
  }
  /**
   * Each chip becomes a new KeywordDO with only its text set from the chip label, so ids are not
   * carried over. The order follows getChips.
   */
  public List<KeywordDO> getSelectedItems() {
    List<Chip> allChips = ((KeywordChipsAdapter) rvChips.getAdapter()).getChips();
    List<KeywordDO> items = new ArrayList<>();
    for (Chip c : allChips) {
      KeywordDO keywordDO = new KeywordDO();
      keywordDO.setText(c.getLabel());
      items.add(keywordDO);
    }
    return items;
  }

  /**
   * A null list does nothing. keywordsDOS must already be set, because the loop below reads it.
   */
  public void setPreselectedValues(List<String> values){
    if (values != null){
      // Chips are built only on the first call, with each keyword string used as both id and
      // label. Later calls keep those chips but still mark rows.
      if (chips == null){
        chips = new ArrayList<>();
        for (String keyword : values){
          Chip chip = new Chip(keyword, keyword);
          chips.add(chip);
        }
      }
      for (int index =0; index<keywordsDOS.size() ; index++){
        // Rows match on text only, so a row labelled by its entity name is not checked here.
        if (values.contains(keywordsDOS.get(index).getText())){
          keywordsDOS.get(index).setChecked(true);
        }
      }
    }
  }
}
