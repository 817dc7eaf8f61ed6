/*
 * Supplies a change-email activity's collaborators to a Dagger graph in the ChildActivity scope:
 * the activity itself as the view, a Saripaar Validator that reports back to that same activity,
 * and the concrete data repository bound under its repository interface. One module instance
 * serves the single activity passed to its constructor.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailDataRepository;
import com.brasator.candidate.ui.settings.presenters.ChangeEmailRepository;
import com.brasator.candidate.ui.settings.views.ChangeEmailView;
import com.brasator.candidate.ui.settings.views.activities.ChangeEmailActivity;
import com.mobsandgeeks.saripaar.Validator;

import dagger.Module;
import dagger.Provides;

@Module
@ChildActivity
public class ChangeEmailActivityModule {

    /**
     * Serves as both the view and the validation target, so every binding here points back at this
     * one screen.
     */
    private final ChangeEmailActivity activity;

    public ChangeEmailActivityModule(ChangeEmailActivity changeEmailActivity) {
        this.activity = changeEmailActivity;
    }

    @ChildActivity
    @Provides
    public ChangeEmailView provideView(){
        return this.activity;
    }

    @ChildActivity
    @Provides
    public Validator provideValidator() {
        Validator validator = new Validator(activity);
        // Registering the activity as listener routes validation results back to the screen whose
        // fields were checked.
        validator.setValidationListener(activity);
        return validator;
    }

    @ChildActivity
    @Provides
    public ChangeEmailRepository provideRepo(ChangeEmailDataRepository repository) {
        // Dagger resolves the concrete repository from the graph and this method exposes it under
        // the interface type that consumers request.
        return repository;
    }
}
