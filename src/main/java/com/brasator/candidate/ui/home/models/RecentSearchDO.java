/*
 * Holds a recent search as keyword and location string lists that can be parceled and passed as
 * home data. Parceler copies the public fields directly, while the getters and setters route
 * values through ListUtils on the way in and out.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.ui.authentication.models.StringParcelConverter;
import com.brasator.candidate.ui.home.views.HomeData;
import com.brasator.candidate.utils.ListUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class RecentSearchDO implements HomeData, JobInitData {

  /**
   * StringParcelConverter carries this list across a Parcel; locations uses it too.
   */
  @ParcelPropertyConverter(StringParcelConverter.class)
  public List<String> keywords;
  @ParcelPropertyConverter(StringParcelConverter.class)
  public List<String> locations;

  public RecentSearchDO() {
  }

  /**
   * Calls the setters, so each list starts as whatever ListUtils.mergeLists and removeEmptyValues
   * produce from a null field plus the given list.
   */
  public RecentSearchDO(List<String> keywords, List<String> locations) {
    setKeywords(keywords);
    setLocations(locations);
  }

  /**
   * Returns a list derived by ListUtils.removeDuplicatesAndEmptyValues rather than the field
   * itself, so what callers see can differ from what is stored.
   */
  public List<String> getKeywords() {
    return ListUtils.removeDuplicatesAndEmptyValues(this.keywords);
  }

  /**
   * The current field is passed to mergeLists together with l, so the result depends on what was
   * stored before and not only on l. Returns this so calls can be chained.
   */
  public RecentSearchDO setKeywords(List<String> l) {
    this.keywords = ListUtils.removeEmptyValues(ListUtils.mergeLists(this.keywords, l));
    return this;
  }

  public List<String> getLocations() {
    return ListUtils.removeDuplicatesAndEmptyValues(this.locations);
  }

  public RecentSearchDO setLocations(List<String> l) {
    this.locations = ListUtils.removeEmptyValues(ListUtils.mergeLists(this.locations, l));
    return this;
  }

  /**
   * Returns an empty string when StringUtils.isEmpty reports the list empty. Only a list holding
   * an exact "" is passed through removeEmptyValues, and duplicates are kept, unlike in
   * getKeywords. For ["java", "", "kotlin"] the "" is dropped before joining.
   */
  public String getKeywordCommaList() {
    if (StringUtils.isEmpty(keywords)) {
      return "";
    }

    List<String> tempKeywords = keywords;
    if (tempKeywords.contains("")) {
      tempKeywords = ListUtils.removeEmptyValues(keywords);
    }

    return StringUtils.getCommaSeparatedStringFromList(tempKeywords);
  }
}
