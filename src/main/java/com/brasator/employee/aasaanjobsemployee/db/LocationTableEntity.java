/*
 * Holds one saved place as plain fields that LocationTableEntityDao reads and writes; id is the
 * row key and is null on a new object until it is set or filled in by an insert.
 */
package com.brasator.employee.aasaanjobsemployee.db;
/**
 * Entity of the "location" table, in the form greenDAO 2 generates (see LocationTableEntityDao).
 */
public class LocationTableEntity {

    private Long id;
    private String name;
    private String place_id;
    /**
     * Coordinates are kept as text, matching the TEXT columns; nothing here parses or checks them.
     */
    private String latitude;
    private String longitude;

    public LocationTableEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
