/*
 * Holds one butterfly record that is both a row of the Room table ButterFlies and the object Moshi
 * fills from JSON, so a parsed record can be stored as it is. Every attribute, wingspan included,
 * is kept as a String with no parsing or checks. Room reads and writes the private fields through
 * the getter and setter pairs.
 */
package com.example.insect_detector_2.dataBase.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.squareup.moshi.Json;

@Entity(tableName = "ButterFlies")
public class Butterfly {
    @PrimaryKey
    @NonNull
    @Json(name = "id")
    private String id;
    @Json(name = "slider")
    private String slider;
    @Json(name = "pattern")
    private String pattern;
    @Json(name = "color")
    private String color;
    @Json(name = "bicon")
    private String bicon;
    @Json(name = "cmname")
    private String cmname;
    @Json(name = "stname")
    private String stname;
    @Json(name = "family")
    private String family;
    @Json(name = "wingspan")
    private String wingspan;
    @Json(name = "bdesc")
    private String bdesc;
    @Json(name = "species")
    private String species;
    @Json(name = "habitat")
    private String habitat;
    @Json(name = "lifecycle")
    private String lifecycle;
    @Json(name = "hostplant")
    private String hostplant;
    @Json(name = "fperiod")
    private String fperiod;
    @Json(name = "range")
    private String range;
    @Json(name = "ifact")
    private String ifact;
    @Json(name = "photographer")
    private String photographer;

    /**
     * Room reaches these private fields only through public getter and setter pairs, so each
     * stored field needs both, named to match.
     */
    public String getId() {
        return id;
    }

    /**
     * Accepts null without complaint, but a null id breaks the NOT NULL key rule once the object
     * is written to the table.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getSlider() {
        return slider;
    }

    public void setSlider(String slider) {
        this.slider = slider;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBicon() {
        return bicon;
    }

    public void setBicon(String bicon) {
        this.bicon = bicon;
    }

    public String getCmname() {
        return cmname;
    }

    public void setCmname(String cmname) {
        this.cmname = cmname;
    }

    public String getStname() {
        return stname;
    }

    public void setStname(String stname) {
        this.stname = stname;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getWingspan() {
        return wingspan;
    }

    public void setWingspan(String wingspan) {
        this.wingspan = wingspan;
    }

    public String getBdesc() {
        return bdesc;
    }

    public void setBdesc(String bdesc) {
        this.bdesc = bdesc;
    }

    public String getSpecies() {
        return species;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public String getHabitat() {
        return habitat;
    }

    public void setHabitat(String habitat) {
        this.habitat = habitat;
    }

    public String getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(String lifecycle) {
        this.lifecycle = lifecycle;
    }

    public String getHostplant() {
        return hostplant;
    }

    public void setHostplant(String hostplant) {
        this.hostplant = hostplant;
    }

    public String getFperiod() {
        return fperiod;
    }

    public void setFperiod(String fperiod) {
        this.fperiod = fperiod;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getIfact() {
        return ifact;
    }

    public void setIfact(String ifact) {
        this.ifact = ifact;
    }

    public String getPhotographer() {
        return photographer;
    }

    public void setPhotographer(String photographer) {
        this.photographer = photographer;
    }
}
