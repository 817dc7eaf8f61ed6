package com.brasator.candidate.ui.profile.views.fragments;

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
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.adapters.MultiSelectAdapter;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.base.views.chips.util.ViewUtil;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SkillDO;
import com.brasator.candidate.ui.authentication.models.SkillRatingDO;
import com.brasator.candidate.ui.jobs.views.adapters.KeywordChipsAdapter;
import com.brasator.candidate.ui.profile.di.components.DaggerSkillsComponent;
import com.brasator.candidate.ui.profile.di.modules.SkillsModule;
import com.brasator.candidate.ui.profile.presenter.SkillsPresenter;
import com.brasator.candidate.ui.profile.views.activites.EditSkillsFragmentInteractor;
import com.brasator.candidate.ui.profile.views.adapters.SkillSuggestionAdapter;
import com.brasator.candidate.utils.StringUtils;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user picks skills as chips, from autocomplete or from related suggestions. On submit the
 * chips go to the presenter as SkillRatingDO entries.
 */
public class EditSkillFragment extends EditProfileFragment implements EditSkillView {


  private static final String SKILLS = "skills";
  /**
   * Set through createInstance before the view exists; initChipsAdapter turns it into the first
   * chips.
   */
  private List<MultiSelectVO> keywords;

  @BindView(R.id.rc_chips)
  ScrollViewMaxHeight container;
  @BindView(R.id.rv_chips)
  RecyclerView rvChips;
  @BindView(R.id.rv_suggestions)
  RecyclerView rvSuggestions;
  @BindView(R.id.rv_skills)
  RecyclerView rvSkills;
  @BindView(R.id.rv_related_skills)
  View suggestions;

  @Inject
  SkillsPresenter presenter;
  @Inject
  EditSkillsFragmentInteractor interactor;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection runs here, not in onCreate, so presenter and interactor stay null until the view
    // exists.
    DaggerSkillsComponent.builder()
        .applicationComponent(CandidateApp.component())
        .skillsModule(new SkillsModule(this))
        .build()
        .inject(this);

    // Caps the chip container's height at 128 dp, converted to pixels.
    container.setMaxHeight(ViewUtil.dpToPx(128));
    // All three adapters must be set before the submit stream below emits, since it casts the
    // adapter of rvChips.
    initKeywordsAdapter();
    initChipsAdapter();
    initRelatedSearchAdapter();

    //Creating response model
    interactor.getSubmitObservable()
        .map(submit -> (List<Chip>) (List) ((KeywordChipsAdapter) rvChips.getAdapter()).items)
        .map(list -> {
          // A chip with null or empty info gives a SkillRatingDO with only its id. Otherwise info
          // must be an integer string. Example: id 42, info "3" gives SkillRatingDO(3, 42L).
          List<SkillRatingDO> skillRatings = new ArrayList<>();
          for (Chip chip : list) {
            if (chip.getInfo() == null || chip.getInfo().equals("")) {
              skillRatings.add(new SkillRatingDO(
                  Long.valueOf(String.valueOf(chip.getId())))
              );
            } else {
              skillRatings.add(new SkillRatingDO(
                  Integer.valueOf(String.valueOf(chip.getInfo())),
                  Long.valueOf(String.valueOf(chip.getId())))
              );
            }
          }
          CandidateSourceDO csdo = new CandidateSourceDO();
          csdo.setSkillRatings(skillRatings);
          return csdo;
        })
        .subscribe(presenter::updateSkills, Analytics::handleError);

  }

  /**
   * Tapping an autocomplete item adds it as a chip. It then clears the list and the input field,
   * hides the keyboard and fetches skills related to that name.
   */
  private void initKeywordsAdapter() {
    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
    MultiSelectAdapter adapter = new MultiSelectAdapter(getActivity(), new ArrayList<>());
    subscriptions.add(
        adapter.getViewClickedObservable().subscribe(object -> {
          // Only MultiSelectVO clicks become chips; other emitted objects are ignored.
          if (object instanceof MultiSelectVO) {
            MultiSelectVO vo = (MultiSelectVO) object;
            Chip chip = new Chip(vo.getId(), vo.getName(), vo.getExtraInfo());
            KeywordChipsAdapter adapter1 = (KeywordChipsAdapter) rvChips.getAdapter();
            adapter1.addChip(chip);
            adapter.clear();
            interactor.clearKeywordField();
            closeKeyboard();
            presenter.fetchRelatedSkills(vo.getName());
          }
        }, Analytics::handleError)
    );
    rvSkills.setLayoutManager(llm);
    rvSkills.setAdapter(adapter);
    // Each text change brings the autocomplete list back and fetches matches for the whole current
    // text.
    interactor.getTextChangeObservable().subscribe(sequence -> {
      showAutocompleteView();
      presenter.fetchSkills(sequence.toString());
    }, e -> e.printStackTrace());

  }

  /**
   * Chips are laid out horizontally. Nested scrolling is off, so the max-height container around
   * them takes scroll gestures.
   */
  private void initChipsAdapter() {
    ChipsLayoutManager lm = ChipsLayoutManager
        .newBuilder(getActivity())
        .setOrientation(ChipsLayoutManager.HORIZONTAL)
        .build();
    rvChips.setLayoutManager(lm);
    rvChips.setNestedScrollingEnabled(false);
    KeywordChipsAdapter adapter = new KeywordChipsAdapter(getActivity());
    subscriptions.add(
        adapter.getViewClickedObservable().subscribe(object -> {
          if (object instanceof Chip) {
            adapter.removeChip((Chip) object);
          }
        }, Analytics::handleError));
    rvChips.setAdapter(adapter);

    // Preselected keywords become the first chips; a null or empty list starts with none.
    if (keywords != null && keywords.size() > 0) {
      List<Object> chips = new ArrayList<>();
      for (MultiSelectVO k : keywords) {
        chips.add(new Chip(k.getId(), k.getName(), k.getExtraInfo()));
      }
      adapter.append(chips);
    }
  }

  /**
   * A tapped related skill moves from this list into the chips with empty info, so on submit it
   * carries only its id.
   */
  private void initRelatedSearchAdapter() {
    SkillSuggestionAdapter adapter = new SkillSuggestionAdapter(getActivity());
    ChipsLayoutManager lm = ChipsLayoutManager
        .newBuilder(getActivity())
        .setOrientation(ChipsLayoutManager.HORIZONTAL)
        .build();
    rvSuggestions.setLayoutManager(lm);
    rvSuggestions.setAdapter(adapter);
    subscriptions.add(
        adapter.getViewClickedObservable().subscribe(object -> {
          if (object instanceof SkillDO) {
            SkillDO vo = (SkillDO) object;
            Chip chip = new Chip(vo.getId(), vo.getName(), "");
            adapter.remove(object);
            KeywordChipsAdapter chipsAdapter = (KeywordChipsAdapter) rvChips.getAdapter();
            chipsAdapter.addChip(chip);
            showRelateSuggestionsView();
          }
        }, Analytics::handleError));

    // A notify from this adapter switches the shared slot back to the autocomplete list.
    subscriptions.add(
        adapter.getNotifyObservable().subscribe(ignored -> showAutocompleteView(), Analytics::handleError)
    );
  }

  @Override
  public void appendAutoCompletes(List<SkillDO> skills) {
    // Replaces the whole autocomplete list, storing each skill id as a string, then shows it.
    List<Object> suggestions = new ArrayList<>();
    for (SkillDO sDo : skills) {
      suggestions.add(new MultiSelectVO(String.valueOf(sDo.getId()), sDo.getName()));
    }
    ((MultiSelectAdapter) rvSkills.getAdapter()).items = suggestions;
    rvSkills.getAdapter().notifyDataSetChanged();
    showAutocompleteView();
  }

  @Override
  public void showAutocompleteView() {
    suggestions.setVisibility(View.GONE);
    rvSkills.setVisibility(View.VISIBLE);
  }

  @Override
  public void showRelateSuggestionsView() {
    rvSkills.setVisibility(View.GONE);
    suggestions.setVisibility(View.VISIBLE);
  }

  @Override
  public void appendSuggestions(List<SkillDO> suggestions) {
    // Copied as a raw list so SkillDO items can go to an adapter that takes untyped items.
    List skills = new ArrayList(suggestions);
    SkillSuggestionAdapter adapter = (SkillSuggestionAdapter) rvSuggestions.getAdapter();
    adapter.append(skills);
  }

  @Override
  public void appendRecentSearches(List<Object> recentLocations) {
    MultiSelectAdapter adapter = (MultiSelectAdapter) rvSkills.getAdapter();
    adapter.append(recentLocations);
  }

  @Override
  public void closeEditActivity(CandidateSourceDO csdo) {
    returnResult(csdo);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_edit_skills;
  }

  /**
   * Returns the text first, then the chip labels, skipping a label equal to the text ignoring
   * case. Example: "Java" with chips "java" and "SQL" gives ["Java", "SQL"]. If the text is empty,
   * only labels are returned.
   */
  public List<String> getKeywords(String text) {
    List<String> keywords = new ArrayList<>();
    boolean isText = false;
    if (StringUtils.notEmpty(text)) {
      isText = true;
      keywords.add(text);
    }
    KeywordChipsAdapter adapter = (KeywordChipsAdapter) rvChips.getAdapter();
    List<Chip> chips = adapter.getChips();
    if (chips != null && chips.size() > 0) {
      String chipLabel;
      for (Chip chip : chips) {
        chipLabel = chip.getLabel();
        if (isText) {
          if (!text.equalsIgnoreCase(chipLabel)) {
            keywords.add(chipLabel);
          }
        } else {
          keywords.add(chipLabel);
        }
      }
    }
    return keywords;
  }


  /**
   * Keywords are stored only in the field; the arguments Bundle is left empty.
   */
  public static EditSkillFragment createInstance(List<MultiSelectVO> keywords) {
    EditSkillFragment editSkillFragment = new EditSkillFragment();
    Bundle bundle = new Bundle();
    editSkillFragment.setKeywords(keywords);
    editSkillFragment.setArguments(bundle);
    return editSkillFragment;
  }

  public void setKeywords(List<MultiSelectVO> keywords) {
    this.keywords = keywords;
  }
}
