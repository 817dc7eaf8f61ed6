/*
 * Callbacks for a location lookup: one address, a list of place maps, or an error message.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import java.util.HashMap;
import java.util.List;

public interface LocationListener {
    void onSuccess(String address);
    void onSuccess(List<HashMap<String, String>> places);
    void onFailure(String errorMessage);
}
