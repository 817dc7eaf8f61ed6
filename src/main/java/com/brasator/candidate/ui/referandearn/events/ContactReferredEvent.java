/*
 * Carries no fields; its class alone identifies the contact-referred event.
 */
package com.brasator.candidate.ui.referandearn.events;

public class ContactReferredEvent {
}
