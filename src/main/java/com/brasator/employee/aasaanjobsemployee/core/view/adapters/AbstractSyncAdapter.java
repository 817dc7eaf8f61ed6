/*
 * Abstract class with no members and no superclass beyond Object.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.adapters;

public abstract class AbstractSyncAdapter {
}
