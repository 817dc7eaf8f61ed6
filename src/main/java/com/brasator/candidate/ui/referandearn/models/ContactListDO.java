/*
 * A BaseListDO of contacts, marked as refer-and-earn data for mixed lists.
 */
package com.brasator.candidate.ui.referandearn.models;

import com.brasator.candidate.base.models.BaseListDO;

public class ContactListDO extends BaseListDO<ContactDO> implements ReferAndEarnData{

}
