/*
 * Holds one SearchDO in a static field, null until set, that any code in the process can read or
 * replace.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

public class SearchObject {

    public static SearchDO searchDO;

    public static SearchDO getSearchDO() {
        return searchDO;
    }

    public static void setSearchDO(SearchDO searchDO) {
        SearchObject.searchDO = searchDO;
    }
}
