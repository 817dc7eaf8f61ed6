/*
 * Declares no methods; implementing it, as JobSearchHeaderDO does, adds only a type.
 */
package com.brasator.candidate.ui.home.models;

public interface JobInitData {
}
