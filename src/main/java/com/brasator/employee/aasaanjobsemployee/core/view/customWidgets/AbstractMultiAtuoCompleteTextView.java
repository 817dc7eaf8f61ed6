/*
 * Empty class with no fields, methods or superclass beyond Object.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.customWidgets;

public class AbstractMultiAtuoCompleteTextView {
}
