package com.brasator.candidate.ui.applications.models;

/**
 * The request body of the application actions (apply and the CTA PATCHes): the path names the
 * action, so the body carries no fields.
 */
public class ApplicationCTADO {
}
