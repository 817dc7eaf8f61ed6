/*
 * An empty class whose only role is to be a JobInitData instance.
 */
package com.brasator.candidate.ui.home.models;

public class TopJobsDO implements JobInitData {
}
