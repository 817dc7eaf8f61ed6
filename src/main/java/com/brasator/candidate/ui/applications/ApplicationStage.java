/*
 * Application stages whose constant names must match the stage strings that
 * ApplicationConverter.convert parses with valueOf. Each constant also carries a readable label,
 * returned by getStage.
 */
package com.brasator.candidate.ui.applications;

/**
 * Represents all the possible applications stages
 */
public enum ApplicationStage {

    Q("Application queued"),
    CAP("Slots awaited"),
    ES("Result awaited"),
    TBSI("Schedule"),
    SFI("Fixed"),
    RJ("Rejected"),
    NI("Not interested"),
    SEL("Selected"),
    ATJ("Agreed to join"),
    DNATJ("Did not agree to join"),
    J("Joined"),
    DNJ("Did not join"),
    LJ("Left job");

    ApplicationStage(String stage) {
        this.stage = stage;
    }

    private final String stage;

    public String getStage() {
        return stage;
    }
}
