/*
 * Binds BaseListDO to ContactEntity, the body type of contacts list responses.
 */
package com.brasator.candidate.ui.contacts.data;

import com.brasator.candidate.base.models.BaseListDO;

public class ContactsListDO extends BaseListDO<ContactEntity> {
}
