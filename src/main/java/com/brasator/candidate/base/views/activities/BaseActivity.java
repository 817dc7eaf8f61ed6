package com.brasator.candidate.base.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.di.HasComponent;
import com.brasator.candidate.base.di.components.BaseActivityComponent;
import com.brasator.candidate.base.di.components.DaggerBaseActivityComponent;
import com.brasator.candidate.base.di.modules.BaseActivityModule;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.base.views.fragments.LoaderDialog;
import com.brasator.candidate.base.views.helpers.Navigator;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.SplashActivity;
import com.hendraanggrian.rx.activity.ActivityResult;
import com.hendraanggrian.rx.activity.RxActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base of the app's activities. onCreate shows getLayoutRes(), binds the subclass's views, builds
 * the activity component on the application component and injects navigator and
 * sharedPrefService. Results of activities started through RxActivity are handed on to it.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements HasComponent<BaseActivityComponent>, BaseView {

    public final String LOG_TAG = getClass().getSimpleName();

    @Inject
    public Navigator navigator;

    @Inject
    public SharedPrefService sharedPrefService;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    private BaseActivityComponent component;
    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutRes();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        unbinder = ButterKnife.bind(this);
        component = DaggerBaseActivityComponent.builder()
                .applicationComponent(CandidateApp.component())
                .baseActivityModule(new BaseActivityModule(this))
                .build();
        component.inject(this);
    }

    @Override
    public BaseActivityComponent getComponent() {
        return component;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The RxActivity.startForResult streams of this activity and its fragments wait here.
            RxActivity.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            handleException(e);
        }
    }

    @Override
    protected void onDestroy() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showDialogLoading();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }

    public void showDialogLoading() {
        try {
            getSupportFragmentManager().executePendingTransactions();
            if (getSupportFragmentManager().findFragmentByTag(LoaderDialog.NAME_TAG) != null) {
                return;
            }
            new LoaderDialog().show(getSupportFragmentManager(), LoaderDialog.NAME_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideDialogLoading() {
        try {
            getSupportFragmentManager().executePendingTransactions();
            LoaderDialog loader = (LoaderDialog) getSupportFragmentManager().findFragmentByTag(LoaderDialog.NAME_TAG);
            if (loader != null) {
                loader.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        showError(throwable.getMessage());
    }

    public void showError(String message) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showError(@StringRes int message) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleException(Throwable e) {
        showError(R.string.something_went_wrong);
        Analytics.handleError(e);
    }

    public void showSnackBar(View view, String message) {
        try {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public <T extends View> T findView(@IdRes int viewId) {
        return (T) findViewById(viewId);
    }

    public void show(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hide(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the error of the TextInputLayout with this id; any other view is left alone.
     */
    public void hideError(@IdRes int id) {
        View view = findViewById(id);
        if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setError(null);
            ((TextInputLayout) view).setErrorEnabled(false);
        }
    }

    /**
     * Shows the error under the TextInputLayout with this id; any other view is left alone.
     */
    public void showErrorInTil(@IdRes int id, String error) {
        View view = findViewById(id);
        if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setErrorEnabled(true);
            ((TextInputLayout) view).setError(error);
        }
    }

    public void closeKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public Intent intent(Class cls) {
        return new Intent(this, cls);
    }

    /**
     * Starts each intent for a result and emits the result; a newer intent replaces the wait on an
     * older one.
     */
    public ObservableTransformer<Intent, ActivityResult> launchForResult() {
        return upstream -> upstream.switchMap(intent -> RxActivity.startForResult(this, intent));
    }

    public Observable<ActivityResult> launchRx(Intent intent) {
        return RxActivity.startForResult(this, intent);
    }

    /**
     * True only for RESULT_OK.
     */
    public boolean checkResults(ActivityResult activityResult) {
        return activityResult.resultCode == RESULT_OK;
    }

    /**
     * The result's data, or this activity's own intent when the result carries none.
     */
    @NonNull
    public Intent getResults(ActivityResult activityResult) {
        return activityResult.data == null ? getIntent() : activityResult.data;
    }

    @NonNull
    public Intent getLogoutIntent() {
        Intent logoutIntent = intent(SplashActivity.class);
        logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        return logoutIntent;
    }

    public void log(String message) {
        Timber.tag(LOG_TAG).d(message);
    }
}
