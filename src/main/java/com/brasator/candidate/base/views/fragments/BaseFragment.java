/*
 * Base fragment that caches its host activity, that activity's launch intent (the seed intent) and
 * its support fragment manager. Helpers built on these caches cover the loader dialog, toasts,
 * snackbars, input-field errors, visibility toggles by view or id, activity results and finishing,
 * and preference reads and writes. It also provides an RxJava flow that starts an activity and
 * maps its result to an Intent. The caches are filled lazily from onAttach, onCreate,
 * onCreateView, onStart and onResume. Click and flow subscriptions collect in disposables, which
 * onDestroy clears together with the view binding. Most helpers catch their own exceptions and
 * print or report them.
 */
package com.brasator.candidate.base.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.convertors.FileUtils;
import com.brasator.candidate.ui.SplashActivity;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.resume.ResumeUploadActivity;
import com.brasator.candidate.utils.IntentUtils;
import com.brasator.candidate.utils.StringUtils;
import com.hendraanggrian.rx.activity.ActivityResult;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Computed per instance from the runtime subclass, so log lines carry the concrete fragment's
     * name.
     */
    public final String LOG_TAG = getClass().getSimpleName();
    /**
     * Set by setSeedIntent only while null, so once filled it keeps the first intent read from the
     * host.
     */
    public Intent seedIntent;
    /**
     * Filled by setActivity or activityPresent. No method here resets it to null, including
     * onDetach.
     */
    public FragmentActivity activity;

    /**
     * Filled by BaseFragment_MembersInjector, or lazily by sharedPrefs() from the app component
     * when still null.
     */
    @Inject
    public SharedPrefService sharedPrefService;

    /**
     * Holds click and result-flow subscriptions. Clearing it in onDestroy stops them from
     * delivering after destruction.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The host's support fragment manager, set in onAttach. The loader dialog helpers and
     * showDialog depend on it.
     */
    FragmentManager fmManager;
    private Unbinder unBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int resource = getLayoutResource();
        View view = inflater.inflate(resource, container, false);

        // The unbinder is kept so unBind can release the bound views in onDestroy.
        unBinder = ButterKnife.bind(this, view);
        seedIntent = setSeedIntent();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The repeat is cheap: after its first non-null result, setSeedIntent returns the cached
        // intent and never rereads the host's intent.
        seedIntent = setSeedIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        seedIntent = setSeedIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes each held subscription but leaves the container usable, unlike dispose()
        // further down.
        disposables.clear();
        subscriptions.clear();
        // Unbinding errors are printed so the rest of destruction still runs.
        try {
          unBind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unBind() {
        if (unBinder != null) {
            unBinder.unbind();
        }
        // Nulled even when no binding existed, so a second call does nothing.
        unBinder = null;
    }

    @Override
    public void showLoading() {
        try {
            showDialogLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            hideDialogLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(Throwable e) {
        try {
            // Shows the throwable's message. Failures while building or showing the toast go to
            // Analytics.handleError instead of being thrown.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            Analytics.handleError(ex);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void hideDialogLoading() {
        try {
            // Dismisses every registered LoaderDialog, so loaders stacked by repeated showLoading
            // calls all close. A null fmManager lands in the catch.
            for (Fragment fragment : fmManager.getFragments()) {
                if (fragment instanceof LoaderDialog) {
                    ((LoaderDialog) fragment).dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialogLoading() {
        try {
            // Each call adds a new LoaderDialog under the same tag, and nothing checks for one
            // already showing.
            new LoaderDialog().show(fmManager, LoaderDialog.NAME_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    /**
     * Works as a lazy getter. It resolves the activity, reads its intent once, logs the extras and
     * returns the cached value. It returns null while no activity is attached.
     */
    public Intent setSeedIntent() {
        if (seedIntent == null) {
            if (activity == null) {
                activity = setActivity();
            }

            if (activity != null) {
                seedIntent = activity.getIntent();
                IntentUtils.logIntentExtras(seedIntent);
            }
        }

        return seedIntent;
    }

    /**
     * Fetches the fragment manager from the host on first use and returns the cached one
     * afterwards. It returns null while no activity is available.
     */
    public FragmentManager setFragmentManager() {
        if (fmManager == null) {
            this.activity = setActivity();
            if (activity != null) {
                fmManager = activity.getSupportFragmentManager();
            }
        }
        return fmManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After super.onAttach, getActivity() is non-null, so both caches are normally filled
        // here.
        seedIntent = setSeedIntent();
        fmManager = setFragmentManager();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedIntent = setSeedIntent();
    }

    /**
     * Returns the cached activity, falling back to getActivity() only while the cache is empty.
     */
    public FragmentActivity setActivity() {
        if (activity == null) {
            activity = getActivity();
        }
        return activity;
    }

    public void snackBar(@StringRes int message) {
        try {
            // getView() is null before onCreateView and after the view is destroyed. Snackbar.make
            // then fails inside showSnackBar, whose own catch reports it.
            showSnackBar(getView(), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void snackBar(String message) {
        try {
            showSnackBar(getView(), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSnackBar(View view, @StringRes int message) {
        try {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void showSnackBar(View view, String message) {
        try {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }


    protected void closeKeyboard() {
        try {
            // The focused view supplies the window token that hideSoftInputFromWindow needs. With
            // nothing focused there is no token, and the call is skipped.
            if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                View view = getActivity().getCurrentFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    protected void hideError(@IdRes int id) {
        TextInputLayout til = null;
        // findView throws when the fragment has no view. The cast fails when the id is not a
        // TextInputLayout. Both leave til null, which hideError(til) ignores.
        try {
            //noinspection ConstantConditions
            til = findView(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideError(til);
    }

    public <T extends View> T findView(@IdRes int viewId) {
        //noinspection ConstantConditions
        return (T) getView().findViewById(viewId);
    }

    protected void hideError(TextInputLayout til) {
        if (til != null) {
            // Both the message and the enabled state are reset, so the field returns to its
            // no-error look.
            til.setError(null);
            til.setErrorEnabled(false);
        }
    }

    protected void showTilError(@IdRes int id, String error) {
        TextInputLayout til = null;
        try {
            //noinspection ConstantConditions
            til = findView(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showTilError(til, error);
    }

    protected void showTilError(TextInputLayout til, String error) {
        if (til != null) {
            til.setError(error);
            til.setErrorEnabled(true);
        }
    }

    protected void showDialog(DialogFragment dialog) {
        try {
            // The dialog is tagged with its class name. An IllegalStateException is printed; other
            // exceptions, such as the one from a null fmManager, still reach the caller.
            dialog.show(fmManager, dialog.getClass().getName());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * Processes the RxActivity Result package and handles errors if any
     *
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        Intent Data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The super call runs first. RxActivity then receives the result so it can deliver it to
        // the startRx or launchRxFlow observable waiting on this request code.
        super.onActivityResult(requestCode, resultCode, data);

        log("Result data: " + data);
        log("Result code: " + resultCode);

        try {
            RxActivity.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            handleException(e);
        }
    }

    public void log(String message) {
        try {
            // Every message is logged at error level under the concrete subclass's tag.
            Timber.tag(LOG_TAG).e(message);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void handleException(Throwable e) {
        // Tells the user first, then reports the throwable. The click bindings and
        // triggerActionFlow use this as their error path.
        showErrorSWR();
        Analytics.handleError(e);
    }

    public void showErrorSWR() {
        try {
            // The toast uses the cached activity as its context. While that cache is empty the
            // call fails and is only printed.
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dispose() {
        // Unlike clear, dispose makes the container refuse later additions. Subscriptions added
        // afterwards, for example by bindClickAction, are disposed at once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public boolean isResumeUploadByMail() {
        return isResumeUploadByMail(setSeedIntent());
    }

    public boolean isResumeUploadByMail(Intent seedIntent) {
        // Reads resume_upload_mode with -1 as the default. A missing extra or a null intent gives
        // false, and only the value 2 gives true.
        return (seedIntent != null
                && seedIntent.getIntExtra("resume_upload_mode", -1) == 2);
    }

    protected int getPixelFromDP(int marginInDp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scales by display density and truncates. For example, 3dp at density 1.5 gives 4.5,
        // which is returned as 4.
        return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginInDp, displayMetrics)).intValue();
    }

    /**
     * 0 - Toast.LENGTH_SHORT;
     * 1 - Toast.LENGTH_LONG;
     *
     * @param message string resource id
     */
    public void showError(@StringRes int message) {
        try {
            // The resource id goes straight to Toast, which resolves it. The duration is long
            // here, unlike the short one in the dialog base.
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showError(String message) {
        try {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide(View... views) {
        for (View view : views) {
            hide(view);
        }
    }

    public void hide(View view) {
        if (view == null)
            return;
        view.setVisibility(View.GONE);
    }

    public void show(View view) {
        if (view == null)
            return;
        view.setVisibility(View.VISIBLE);
    }

    public void hide(int... viewIds) {
        // Each id goes through hide(int), so a missing id is logged and skipped without stopping
        // the others.
        for (int id : viewIds) {
            hide(id);
        }
    }

    public void hide(int viewId) {
        View view = null;
        // An exception from findView, such as no view yet or a failed cast, is printed and ends
        // the call with no change.
        try {
            //noinspection ConstantConditions
            view = findView(viewId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // A null result means the id is not in this fragment's view tree. It is logged, not
        // thrown.
        if (view == null) {
            Timber.e("View : " + viewId + " failed hide visibility toggle! Please check it please");
            return;
        }

        view.setVisibility(View.GONE);
    }

    public void show(View... views) {
        for (View view : views) {
            show(view);
        }
    }

    public void show(int... viewIds) {
        for (int id : viewIds) {
            show(id);
        }
    }

    public void show(int viewId) {
        View view = null;
        try {
            //noinspection ConstantConditions
            view = findView(viewId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (view == null) {
            Timber.e(String.format("View : %d failed show visibility toggle! Please check it please", viewId));
            return;
        }

        view.setVisibility(View.VISIBLE);
    }

    /**
     * Both checks return false for a null view. INVISIBLE counts as neither visible nor gone.
     */
    public boolean visible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public boolean gone(View view) {
        return view != null && view.getVisibility() == View.GONE;
    }

    protected <T> void returnResult(T result, String key) {

        // Also refreshes the cached activity, which the next line relies on.
        if (!activityPresent(this))
            return;

        // The result is wrapped with Parceler and stored under key in the host's own launch
        // intent, changing that intent. The same intent becomes the result data before the
        // activity finishes.
        Intent data = activity.getIntent().putExtra(key, Parcels.wrap(result));

        setResultOk(data);

        tryFinish();
    }

    /**
     * Logs the calling object,
     * Accesses the fragment activity through getActivity()
     * Returns the status of the activity validation
     *
     * @param object Calling object
     * @return Validity of activity instance
     */
    public boolean activityPresent(Object object) {

        // object is only logged, but its toString is called, so it must not be null.
        Timber.e("Incoming object: " + object.toString());

        boolean success = true;

        // A missing cached activity is only logged. The outcome depends solely on getActivity().
        if (this.activity == null) {
            Timber.e("Cached Activity is not present! \nFragment: " + toString());
        }

        if (getActivity() == null) {
            success = false;
        }

        if (!success) {
            Timber.e("Activity is not present! \nFragment: " + toString());
        } else {
            // On success the cache is replaced with the current host, so a re-created activity
            // supersedes a stale reference.
            this.activity = getActivity();
        }

        return success;
    }

    /**
     * Sets the result for the calling Activity (if any)
     *
     * @param data result Extras
     */
    public void setResultOk(Intent data) {
        try {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, data);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void tryFinishWithResultOk(Intent data) {
        setResultOk(data);
        tryFinish();
    }

    public void tryFinishWithResultOk() {
        setResultOk();
        tryFinish();
    }

    /**
     * Invoke Activity finish()
     */
    public void tryFinish() {
        if (getActivity() != null)
            try {
                getActivity().finish();
            } catch (Exception e) {
                Analytics.handleError(e);
            }
    }

    /**
     * Sets RESULT_CANCELED as result for the calling Activity;
     */
    public void setResultCancelled() {
        try {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_CANCELED);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Sets the RESULT_OK and Seed Intent as the result for the attaching Activity
     */
    public void setResultOk() {
        try {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Uses getActivity() directly, whereas launchRxFlow uses the cached activity field.
     */
    public Observable<ActivityResult> startRx(Intent intentStartRx) {
        return RxActivity.startForResult(getActivity(), intentStartRx);
    }

    protected <T> List<Object> getPlainObjects(List<T> collection) {
        // Copies into a new ArrayList typed as Object, so the caller gets an independent list. A
        // null collection throws.
        return new ArrayList<>(collection);
    }

    public void bindClickAction(View view, Consumer<? super Object> onNext) {
        Disposable disposable = RxView.clicks(view)
                .subscribe(onNext, throwable -> {
                    handleException(throwable);
                    bindClickAction(view, onNext);
                });

        disposables.add(disposable);
    }

    public void bindClickActionTriggerFlow(View view, Intent intent, Consumer<Intent> nextAction) {
        // Each click runs the whole launch flow again with the same intent instance.
        bindClickAction(view, o -> {
            triggerActionFlow(intent, nextAction);
        });
    }

    /**
     * Only logs the value and passes it through unchanged, null included.
     */
    public Boolean handlePermissionResult(Boolean hasPermission) {
        if (hasPermission != null) {
            Timber.e("Permission Granted? = " + hasPermission);
        } else {
            Timber.e("Permission result is null");
        }
        return hasPermission;
    }

    public void bindClickAction(@IdRes int id, Consumer<? super Object> nextConsumer) {
        // findView throws if the fragment has no view. Only an id missing from the tree reaches
        // the null branch below.
        View view = findView(id);

        if (view != null) {
            try {
                Disposable disposable = RxView.clicks(view)
                        .subscribe(nextConsumer, throwable -> {
                            handleException(throwable);
                            bindClickAction(view, nextConsumer);
                        });

                disposables.add(disposable);
            } catch (Exception e) {
                // Catches failures while subscribing, which are separate from errors emitted by
                // the click stream.
                handleException(e);
            }
        } else {
            Timber.e(getClass().getSimpleName() + ": Bind Action failed since view was null!");
        }
    }

    public Observable<ActivityResult> launchRxFlow(Intent intent) {
        // Uses the cached activity field. In both transformers, activityPresent has just refreshed
        // that field from getActivity().
        return RxActivity.startForResult(activity, intent);
    }

    public boolean resultOK(ActivityResult activityResult) {

        boolean result = true;

        // Any code other than RESULT_OK, including RESULT_CANCELED, is logged and rejected.
        if (activityResult.resultCode != Activity.RESULT_OK) {
            Timber.e("\nRxActivity Result is not OK! Code:  " + activityResult.resultCode);
            result = false;
        }

        return result;
    }

    @NonNull
    public Intent getResult(ActivityResult activityResult) {
        Intent data = activityResult.data;

        Timber.e("\n==== Activity Result Received ====");
        IntentUtils.logIntentExtras(data);

        // A result without data falls back to the seed intent, so consumers get that intent
        // instead of null whenever one was cached.
        return data == null ? setSeedIntent() : data;
    }

    public void openFileSelector(Consumer<Intent> action) {
        triggerActionFlow(getFilePickerIntent(), action);
    }

    @NonNull
    public Intent getFilePickerIntent() {
        // Targets ResumeUploadActivity with four extras: a file-type filter from FileUtils, a
        // fixed start directory, a closeable flag and a title. The arg_ keys must match what that
        // activity reads.
        Intent intentFilePicker = intent(ResumeUploadActivity.class);
        intentFilePicker.putExtra("arg_filter", FileUtils.ALLOWED_FILE_TYPES_PATTERN);
        intentFilePicker.putExtra("arg_start_path", "/storage/emulated/0");
        intentFilePicker.putExtra("arg_closeable", true);
        intentFilePicker.putExtra("arg_title", "Select resume");
        return intentFilePicker;
    }

    public void triggerActionFlow(Intent intent, Consumer<Intent> nextAction) {
        // Wraps one intent in a single-item stream so it can reuse launchForResultOk. The result
        // goes to nextAction, and errors go to handleException.
        Disposable disposable = Observable.just(intent)
                .compose(launchForResultOk())
                .subscribe(nextAction, this::handleException);
        disposables.add(disposable);
    }

    public Intent intent(Class clz) {
        return new Intent(getActivity(), clz);
    }

    public ObservableTransformer<Intent, Intent> launchForResultOk() {
        // The order matters. Intents are dropped while no activity is attached, and each remaining
        // intent starts its activity. Only RESULT_OK results are kept, and each is turned into an
        // Intent. switchMap stops listening to an earlier launch once a newer intent arrives.
        return upstream -> upstream
                .filter(this::activityPresent)
                .switchMap(this::launchRxFlow)
                .filter(this::resultOK)
                .map(this::getResult);
    }

    /**
     * Same chain without the resultOK filter, so cancelled results also reach the consumer.
     * Missing data falls back to the seed intent through getResult.
     */
    public ObservableTransformer<Intent, Intent> launchForAllResult() {
        return upstream -> upstream
                .filter(this::activityPresent)
                .switchMap(this::launchRxFlow)
                .map(this::getResult);
    }

    public boolean isCandidateResumeAvailable(CandidateDO candidateDO) {

        // The checks run in order and stop at the first gap: the candidate, then its source, then
        // the resume string per StringUtils.isEmpty. Only when all three pass is the result true.
        boolean isResumeAvailable = true;

        if (candidateDO == null) {
            isResumeAvailable = false;
            Timber.e("CandidateDO is null");
        } else if (candidateDO.getSource() == null) {
            isResumeAvailable = false;
            Timber.e("CandidateSourceDO is null");
        } else if (StringUtils.isEmpty(candidateDO.getSource().getResume())) {
            Timber.e("Candidate Resume is null");
            isResumeAvailable = false;
        }

        return isResumeAvailable;
    }

    public int getColorFromId(int colorId) {

        // Context.getColor exists only from API 23. Older devices, or a failure here such as a
        // null cached activity, fall through to the deprecated Resources lookup. If that also
        // fails, the result is Color.WHITE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return activity.getColor(colorId);
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        }

        try {
            //noinspection deprecation
            return getResources().getColor(colorId);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        return Color.WHITE;
    }

    public boolean prefBool(String key) {
        // Refreshes the field through the lazy getter, so an injected or component-provided
        // service is reused.
        sharedPrefService = sharedPrefs();
        // A missing service or a failed read yields false, the same as an absent key.
        boolean value = false;
        if (sharedPrefService != null) {
            try {
                value = sharedPrefService.retrieveValue(key, false);
            } catch (Exception e) {
                handleException(e);
            }
        }

        return value;
    }

    public SharedPrefService sharedPrefs() {
        if (sharedPrefService == null) {
            // Falls back to the application component when injection has not run for this
            // fragment.
            sharedPrefService = CandidateApp.component().getSharedPrefService();
        }
        return sharedPrefService;
    }

    public String pref(String key) {
        sharedPrefService = sharedPrefs();
        // A missing service or a failed read yields the same default as an absent key.
        String value = "";
        if (sharedPrefService != null) {
            try {
                value = sharedPrefService.retrieveValue(key, "");
            } catch (Exception e) {
                handleException(e);
            }
        }

        return value;
    }

    public void cacheValue(String key, boolean value) {
        sharedPrefService = sharedPrefs();

        if (sharedPrefService != null) {
            try {
                sharedPrefService.storeValue(key, value);
            } catch (Exception e) {
                handleException(e);
            }
        }
    }

    public void start(Class cls) {
        startActivity(intent(cls));
    }

    @NonNull
    public Intent getLogoutIntent() {
        Intent logoutIntent = intent(SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task before SplashActivity starts,
        // so Back cannot return to earlier activities of that task.
        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        return logoutIntent;
    }
}
