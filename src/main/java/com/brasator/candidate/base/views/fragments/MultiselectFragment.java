/*
 * Lets the user pick several items from a filterable list, showing the current picks as removable
 * chips above it. Items arrive through setData or bind, and bind marks as selected those whose ids
 * were passed to setPreselected. Tapping a list item adds or removes its chip and tells the list
 * adapter; tapping a chip removes it and tells the list adapter the same way. Text from the
 * interactor's observable filters the list, and getSelectedCities reads the picks back from the
 * chips. setPreselected must come before bind, and setData before the view is created, or the data
 * arrives too late to show.
 */
package com.brasator.candidate.base.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.di.components.DaggerMultiselectComponent;
import com.brasator.candidate.base.di.components.MultiselectComponent;
import com.brasator.candidate.base.di.modules.MultiselectModule;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.adapters.MultiSelectAdapter;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.base.views.chips.util.ViewUtil;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;
import com.brasator.candidate.ui.jobs.views.adapters.KeywordChipsAdapter;
import com.brasator.candidate.ui.profile.views.activites.MultiSelectInteractor;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MultiselectFragment extends BaseFragment implements MultiSelectView {

    /**
     * A fragment used for selecting multiple cities
     */


    private static final String CITIES = "cities";
    @Inject MultiSelectInteractor interactor;
    private List<Object> objects;
    @BindView(R.id.rv_chips) RecyclerView rvChips;
    @BindView(R.id.rv_city) RecyclerView rvCity;
    @BindView(R.id.rc_chips) ScrollViewMaxHeight container;
    MultiselectComponent component;
    private String[] cities;
    private int maxValues;
    private ArrayList<String> preFilledIds;

    public MultiselectFragment() {}

    /**
     * The host Context must implement MultiSelectInteractor or the cast throws ClassCastException.
     * On first attach component is still null because onCreate runs later, so the cast value is
     * used until onCreate's inject overwrites interactor with the component's one.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        interactor = ((MultiSelectInteractor) context);
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * The module is given this fragment, and the component also draws on the application-wide
     * component.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = DaggerMultiselectComponent.builder()
                .multiselectModule(new MultiselectModule(this))
                .applicationComponent(CandidateApp.component())
                .build();
        component.inject(this);
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_multiselect;
    }

    @Override public void onDetach() {
        super.onDetach();
        // Releasing the host here keeps the fragment from holding the detached activity.
        interactor = null;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Caps the chip area at 128dp so a long selection scrolls inside it instead of pushing the
        // list down.
        container.setMaxHeight(ViewUtil.dpToPx(128));
        initChipsAdapter();



        // Each emitted text runs the list adapter's filter; texts arriving before the adapter
        // exists are dropped.
        interactor.getTextChangeObservable().subscribe((text) -> {
            if(rvCity.getAdapter() != null){
                MultiSelectAdapter adapter = (MultiSelectAdapter) rvCity.getAdapter();
                Filter filter = adapter.getFilter();
                filter.filter(text);
            }
        }, Analytics::handleError);

        // Builds the list adapter from whatever objects holds now; the argument is not read.
        append(null);
    }


    /**
     * Sets up the chip list in a vertical ChipsLayoutManager and fills it from objects, one chip
     * for each item already marked selected.
     */
    private void initChipsAdapter() {
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getActivity())
                .setOrientation(ChipsLayoutManager.VERTICAL)
                .build();
        rvChips.setLayoutManager(chipsLayoutManager);
        rvChips.setNestedScrollingEnabled(false);

        KeywordChipsAdapter chipsAdapter = new KeywordChipsAdapter(getActivity());
        chipsAdapter.getViewClickedObservable().subscribe((item) -> {
            if (item instanceof Chip) {
                Chip chip = (Chip) item;
                KeywordChipsAdapter adapter = (KeywordChipsAdapter) rvChips.getAdapter();
                // Removing the chip and then passing a fresh MultiSelectVO with the chip's id and
                // label to the list adapter keeps both lists in step; the id is assumed to be a
                // String.
                adapter.removeChip(chip);

                MultiSelectAdapter qAdapter = (MultiSelectAdapter) rvCity.getAdapter();
                MultiSelectVO vo = new MultiSelectVO((String) chip.getId(), chip.getLabel());
                qAdapter.update(vo);
            }
        }, Analytics::handleError);
        rvChips.setAdapter(chipsAdapter);

        // With objects null or empty, for example before any data arrives, the chip list starts
        // empty.
        if (objects != null && objects.size() > 0) {
            List<Object> chips = new ArrayList<>();
            for (Object o : objects) {
                MultiSelectVO vo = (MultiSelectVO) o;
                if (vo.isSelected()) {
                    Chip c = new Chip(vo.getId(), vo.getName(), "");
                    chips.add(c);
                }
            }
            chipsAdapter.append(chips);
        }

    }

    /**
     * Add objects should be called before this call
     */
    private void append(List<MultiSelectVO> vos) {
        MultiSelectAdapter adapter = new MultiSelectAdapter(getActivity(), objects);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvCity.setLayoutManager(llm);
        rvCity.setHasFixedSize(true);
        rvCity.setAdapter(adapter);
        adapter.getViewClickedObservable().subscribe(o -> {
            MultiSelectVO vo = (MultiSelectVO) o;

            // Only adding is limited: a tap on an already selected item always goes through. With
            // maxValues 3 and three chips, tapping an unselected item shows the toast and changes
            // nothing. maxValues starts at 0, so until setMaxValues is called every add is
            // refused; a negative value turns the limit off.
            if (!vo.isSelected() && maxValues >= 0 && rvChips.getAdapter().getItemCount() >= maxValues) {
                Toast.makeText(getContext(), String.format(Locale.ENGLISH, "You can select a maximum of %d items", maxValues),
                        Toast.LENGTH_SHORT).show();
            } else {
                if (o instanceof MultiSelectVO) {

                    Chip c = new Chip(vo.getId(), vo.getName(), "");
                    KeywordChipsAdapter adapter1 = (KeywordChipsAdapter) rvChips.getAdapter();

                    // toggle
                    if (vo.isSelected()) {
                        adapter1.removeChip(c);
                    } else {
                        adapter1.addChip(c);
                    }

                    MultiSelectAdapter qAdapter = (MultiSelectAdapter) rvCity.getAdapter();
                    qAdapter.update(vo);
                }

            }
        }, Analytics::handleError);

    }

    /**
     * Builds the result from the chips rather than from the list's selected flags, so it mirrors
     * exactly what the user sees; with no chips it returns an empty list. It needs the view bound,
     * since rvChips is read.
     */
    public ArrayList<MultiSelectVO> getSelectedCities() {
        ArrayList<MultiSelectVO> cities = new ArrayList<>();
        final List<Chip> chips = ((KeywordChipsAdapter) rvChips.getAdapter()).getChips();

        if (chips.size() > 0) {
            for (Chip c : chips) {
                cities.add(new MultiSelectVO((String) c.getId(), c.getLabel()));
            }
        }

        return cities;
    }


    @Override public void valueUpdated() {
    }

    /**
     * Unlike setData, this replaces objects rather than adding to it. Each value must be a
     * MultiSelectVO or the loop throws ClassCastException. Items whose id is in preFilledIds are
     * set selected, and others keep their flag.
     */
    @Override public void bind(List<Object> values) {
        List<Object> transformed = new ArrayList<>();

        for (MultiSelectVO v : ((List<MultiSelectVO>) (List) values)) {
            String id = v.getId();
            if (preFilledIds != null && preFilledIds.contains(id)) {
                v.setSelected(true);
            }

            transformed.add(v);
        }
        objects = transformed;
        // Without a view, onViewCreated builds both adapters later from objects; with one, both
        // are rebuilt now.
        if (getView() != null) {
            initChipsAdapter();
            append(null);
        }
    }

    public interface FragmentInteractor {
        void resumeOriginalActivity();
    }

    /**
     * Adds to any items already held, so calling it twice with the same list holds each item
     * twice.
     */
    public void setData(List<MultiSelectVO> data) {
        if (this.objects == null) {
            this.objects = new ArrayList<Object>();
        }
        if (data != null) {
            this.objects.addAll(data);
        }
    }

    /**
     * The ids are copied, so later changes to the caller's list have no effect. A null argument
     * throws NullPointerException.
     */
    public void setPreselected(ArrayList<String> allYouCanSelect) {
        this.preFilledIds = new ArrayList<>();
        this.preFilledIds.addAll(allYouCanSelect);
    }

    public void setMaxValues(final int maxValues) {
        this.maxValues = maxValues;
    }

    public void onEnterClicked() {
        final MultiSelectAdapter adapter = (MultiSelectAdapter) rvCity.getAdapter();
        final MultiSelectVO multiSelectVO = (MultiSelectVO) adapter.items.get(0);
    }
}
