/*
 * Lifecycle contract: initialize sets up the screen, then resume and pause follow the host.
 */
package com.brasator.employee.aasaanjobsemployee.forgotPassword;

public abstract class Presenter {
    public abstract void initialize();
    public abstract void resume();
    public abstract void pause();
}
