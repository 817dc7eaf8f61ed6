/*
 * An ApplicationsData implementation with no fields or behaviour of its own.
 */
package com.brasator.candidate.ui.applications.models;

public class ApplicationFilterVO implements ApplicationsData
{
}
