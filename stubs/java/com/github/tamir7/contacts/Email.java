// Stand-in for com.github.tamir7.contacts.Email (tamir7 contacts library, not served).
package com.github.tamir7.contacts;

public class Email {

    private final String address;

    Email(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
