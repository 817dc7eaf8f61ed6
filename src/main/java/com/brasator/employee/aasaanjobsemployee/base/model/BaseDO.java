package com.brasator.employee.aasaanjobsemployee.base.model;

/**
 * Base of the app's own models that are not sent through the http core (for example a push
 * notification's data).
 */
public class BaseDO {
}
