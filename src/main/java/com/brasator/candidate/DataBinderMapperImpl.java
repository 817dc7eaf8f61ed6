/*
 * Maps data-binding layout tags to binding classes and builds them by reflection. getDataBinder
 * reads the root view's tag (the first root's, for merge layouts) and looks it up in SINGLE_ROOT
 * or MERGE_ROOTS. create then loads PACKAGE plus that class name and calls its constructor taking
 * a DataBindingComponent and either a View or a View[]. getLayoutId turns a known tag back into an
 * R.layout field, and convertBrIdToString names binding variable ids from BR_NAMES.
 */
package com.brasator.candidate;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app module's binder mapper. It finds a layout's binding from the tag that the data-binding
 * layout gives its root view ("layout/<name>_0", or "layout-land/<name>_0" for the landscape
 * variant); a merge layout is found from its first root view. Bindings are looked up by class name,
 * so the mapper does not depend on each layout's binding being in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Prefixed to each map value in create; the map values must match the simple names of the
     * binding classes in this package.
     */
    private static final String PACKAGE = "com.brasator.candidate.databinding.";

    /** Root tag to binding class, for layouts with a single root. */
    private static final Map<String, String> SINGLE_ROOT = new HashMap<>();
    /** Root tag to binding class, for merge layouts. */
    private static final Map<String, String> MERGE_ROOTS = new HashMap<>();

    static {
        SINGLE_ROOT.put("layout/activity_location_picker_0", "ActivityLocationPickerBindingImpl");
        SINGLE_ROOT.put("layout/activity_youtube_0", "ActivityYoutubeBindingImpl");
        SINGLE_ROOT.put("layout/activity_youtube_player_0", "ActivityYoutubePlayerBindingImpl");
        // The landscape variant has its own tag and binding class, but getLayoutId maps both tags
        // to the same layout name.
        SINGLE_ROOT.put("layout-land/activity_youtube_player_0", "ActivityYoutubePlayerBindingLandImpl");
        SINGLE_ROOT.put("layout/fragment_authentication_landing_0", "FragmentAuthenticationLandingBindingImpl");
        SINGLE_ROOT.put("layout/fragment_o_t_p_login_0", "FragmentOTPLoginBindingImpl");
        SINGLE_ROOT.put("layout/fragment_password_login_0", "FragmentPasswordLoginBindingImpl");
        SINGLE_ROOT.put("layout/fragment_register_0", "FragmentRegisterBindingImpl");
        SINGLE_ROOT.put("layout/fragment_social_login_0", "FragmentSocialLoginBindingImpl");
        SINGLE_ROOT.put("layout/fragment_user_reset_password_0", "FragmentUserResetPasswordBindingImpl");
        SINGLE_ROOT.put("layout/fragment_verify_reset_email_0", "FragmentVerifyResetEmailBindingImpl");
        SINGLE_ROOT.put("layout/inline_loading_0", "InlineLoadingBindingImpl");
        SINGLE_ROOT.put("layout/row_youtube_0", "RowYoutubeBindingImpl");
        SINGLE_ROOT.put("layout/row_youtube_vertical_0", "RowYoutubeVerticalBindingImpl");
        // Merge layouts are looked up only by the View[] overload of getDataBinder.
        MERGE_ROOTS.put("layout/view_youtube_0", "ViewYoutubeBindingImpl");
        MERGE_ROOTS.put("layout/view_youtube_player_0", "ViewYoutubePlayerBindingImpl");
    }

    /**
     * Binding variable ids mapped to names; an id not listed here reads as null from
     * convertBrIdToString.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        BR_NAMES.put(0, "_all");
        BR_NAMES.put(1, "view");
        BR_NAMES.put(2, "viewmodel");
        BR_NAMES.put(3, "youtubeDO");
        BR_NAMES.put(4, "user");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // An untagged view is not a data-binding root, so null is returned instead of an error.
        if (tag == null) {
            return null;
        }
        String impl = SINGLE_ROOT.get(tag.toString());
        if (impl == null) {
            // A tag that starts with "layout" but is unknown is an error; any other tag means the
            // view is not a binding root, and null is returned.
            if (tag.toString().startsWith("layout")) {
                throw new IllegalArgumentException("No binding for the layout tag " + tag);
            }
            return null;
        }
        return create(impl, View.class, component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first root's tag is checked; all roots are passed unchanged to the binding
        // constructor.
        Object tag = views[0].getTag();
        if (tag == null) {
            return null;
        }
        String impl = MERGE_ROOTS.get(tag.toString());
        if (impl == null) {
            if (tag.toString().startsWith("layout")) {
                throw new IllegalArgumentException("No binding for the merge layout tag " + tag);
            }
            return null;
        }
        return create(impl, View[].class, component, views);
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags give 0 rather than throwing.
        if (tag == null || (!SINGLE_ROOT.containsKey(tag) && !MERGE_ROOTS.containsKey(tag))) {
            return 0;
        }
        // "layout/<name>_0" -> R.layout.<name>
        String name = tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
        try {
            // Example: "layout-land/activity_youtube_player_0" gives the name
            // "activity_youtube_player", the text between the '/' and the last '_', whose static
            // R.layout field is read; a missing field also gives 0.
            return R.layout.class.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BR_NAMES.get(localId);
    }

    private static ViewDataBinding create(String impl, Class<?> rootType, DataBindingComponent component, Object root) {
        try {
            // Because lookup is by name, a binding missing from the build fails here, as
            // IllegalStateException, only when its layout is inflated.
            Class<?> cls = Class.forName(PACKAGE + impl);
            Constructor<?> constructor = cls.getConstructor(DataBindingComponent.class, rootType);
            return (ViewDataBinding) constructor.newInstance(component, root);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InstantiationException e) {
            throw new IllegalStateException("Binding " + impl + " is not available", e);
        } catch (InvocationTargetException e) {
            // A RuntimeException thrown by the binding's constructor is rethrown as it is; any
            // other cause is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
