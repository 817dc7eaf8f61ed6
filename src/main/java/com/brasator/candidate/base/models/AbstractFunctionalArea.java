/*
 * Read-only contract for items that expose a Long id and a display name, which JobRoleDO
 * implements.
 */
package com.brasator.candidate.base.models;

public interface AbstractFunctionalArea {

    public Long getId();

    public String getName();
}
