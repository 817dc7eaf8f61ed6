/*
 * Abstract Spinner subclass that offers only the Context-only constructor and adds no behaviour.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

import android.content.Context;
import android.widget.Spinner;

public abstract class AbstractSpinner extends Spinner {

    public AbstractSpinner(Context context) {
        super(context);
    }
}
