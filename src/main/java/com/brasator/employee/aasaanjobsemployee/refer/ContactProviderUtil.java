package com.brasator.employee.aasaanjobsemployee.refer;

import java.util.HashMap;

/**
 * Static lookup tables of operator codes, each mapped to a display name.
 */
public class ContactProviderUtil {

    /**
     * Get the Prepaid operator list. The key of the map contains the ID of the operator.
     *
     * @return The map containing the List of prepaid operators.
     */
    public static HashMap<String, String> getPrepaidProviderList() {
        // A new map is built on every call, so callers may change it without affecting other
        // callers. HashMap does not keep the insertion order below.
        HashMap<String, String> operatorList = new HashMap<String, String>();
        operatorList.put("AT", "AIRTEL");
        operatorList.put("BS", "BSNL");
        operatorList.put("BSS", "BSNL SPECIAL");
        operatorList.put("IDX", "IDEA");
        operatorList.put("VF", "VODAFONE");
        operatorList.put("RL", "RELIANCE CDMA");
        operatorList.put("RG", "RELIANCE GSM");
        operatorList.put("UNS", "UNINOR SPECIAL");
        operatorList.put("MS", "MTS");
        operatorList.put("AL", "AIRCEL");
        operatorList.put("TD", "TATA DOCOMO GSM");
        operatorList.put("MTM", "MTNL MUMBAI");
        operatorList.put("MTMS", "MTNL MUMBAI SPECIAL");
        operatorList.put("LM", "LOOP");
        operatorList.put("VD", "VIDEOCON");
        operatorList.put("VDS", "VIDEOCON SPECIAL");
        operatorList.put("VG", "VIRGIN GSM");
        operatorList.put("VGS", "VIRGIN GSM SPECIAL");
        operatorList.put("VC", "VIRGIN CDMA");
        operatorList.put("T24", "T24");
        operatorList.put("T24S", "T24 SPECIAL");
        operatorList.put("TW", "TATA WALKY");
        return operatorList;
    }

    /**
     * Get the Postpaid operator list. The key of the map contains the ID of the operator.
     *
     * @return The map containing the List of postpaid operators.
     */
    public static HashMap<String, String> getPostPaidProviderList() {
        // Postpaid codes differ from the prepaid ones even when the name is the same. For example,
        // AIRTEL is "AT" in one table and "APOS" in this one, so codes must not be looked up
        // across tables.
        HashMap<String, String> operatorList = new HashMap<String, String>();
        operatorList.put("APOS", "AIRTEL");
        operatorList.put("BPOS", "BSNL");
        operatorList.put("IPOS", "IDEA");
        operatorList.put("VPOS", "VODAFONE");
        operatorList.put("RGPOS", "RELIANCE GSM");
        operatorList.put("RCPOS", "RELIANCE CDMA");
        operatorList.put("DGPOS", "TATA DOCOMO GSM");
        operatorList.put("DCPOS", "TATA INDICOM (CDMA)");
        operatorList.put("LPOS", "LOOP");
        return operatorList;
    }
}
