/*
 * Generic Gson envelope for paged list responses, holding a meta block with paging data and an
 * objects array of T. Subclasses fix T for each entity type. The helpers read the meta block
 * defensively: with no meta they log to stderr and fall back to an empty next URL or to the size
 * of the current batch.
 */
package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseListDO<T> {

    @Expose
    @SerializedName("meta")
    public MetaDO metaDO;

    @Expose
    @SerializedName("objects")
    public List<T> objects;

    public MetaDO getMetaDO() {
        return metaDO;
    }

    public void setMetaDO(MetaDO metaDO) {
        this.metaDO = metaDO;
    }

    public List<T> getObjects() {
        return objects;
    }

    public void setObjects(List<T> objects) {
        this.objects = objects;
    }

    /**
     * A missing objects array counts as empty, so callers get 0 instead of a NullPointerException.
     */
    public int size() {
        if (objects == null) {
            return 0;
        }
        return objects.size();
    }

    public String nextUrl() {
        try {
            if (metaDO != null) {
                return metaDO.getNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.err.println("What? meta-data is missing the next URL? Returning empty.");
        return "";
    }

    /**
     * The Double count is truncated by intValue, so 42.0 gives 42. A null count throws inside the
     * try, and that case, like a null meta, falls through to the batch size.
     */
    public int totalCount() {
        try {
            if (metaDO != null) {
                return metaDO.getCount().intValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.err.println("What? meta-data is missing the total count? Showing size of current batch only.");
        return size();
    }


    /**
     * Returns null for a null list, an empty list or a null first element, so callers must
     * null-check rather than catch.
     */
    public T first() {
        if (objects == null || objects.isEmpty() || objects.get(0) == null) {
            return null;
        }

        return objects.get(0);
    }

}
