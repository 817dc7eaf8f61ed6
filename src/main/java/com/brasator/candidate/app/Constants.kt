/*
 * Holds the app-wide US locale and the language-change broadcast action name.
 */
package com.brasator.candidate.app

import java.util.Locale

val localeConst = Locale.US

const val LANGUAGE_CHANGE_BROADCAST = "Language.changed"
