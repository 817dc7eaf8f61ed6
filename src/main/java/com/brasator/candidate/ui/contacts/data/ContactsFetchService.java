/*
 * Declares an empty class with no fields or methods.
 */
package com.brasator.candidate.ui.contacts.data;

public class ContactsFetchService {
}
