// Stand-in for com.github.tamir7.contacts.Query (tamir7 contacts library, not served): find() reads
// every contact with its phone numbers and e-mail addresses from ContactsContract.
package com.github.tamir7.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    private final Context context;

    Query(Context context) {
        this.context = context;
    }

    public List<Contact> find() {
        ContentResolver resolver = context.getContentResolver();
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        String[] projection = {
                ContactsContract.Data.CONTACT_ID,
                ContactsContract.Data.DISPLAY_NAME,
                ContactsContract.Data.PHOTO_URI,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
        };
        Cursor c = resolver.query(ContactsContract.Data.CONTENT_URI, projection, null, null,
                ContactsContract.Data.CONTACT_ID);
        if (c == null) {
            return new ArrayList<>();
        }
        try {
            while (c.moveToNext()) {
                long id = c.getLong(0);
                Contact contact = contacts.get(id);
                if (contact == null) {
                    contact = new Contact(id, c.getString(1), c.getString(2));
                    contacts.put(id, contact);
                }
                String mime = c.getString(3);
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.phoneNumbers.add(new PhoneNumber(c.getString(4), c.getString(7)));
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.emails.add(new Email(c.getString(4)));
                } else if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.givenName = c.getString(5);
                    contact.familyName = c.getString(6);
                }
            }
        } finally {
            c.close();
        }
        return new ArrayList<>(contacts.values());
    }
}
