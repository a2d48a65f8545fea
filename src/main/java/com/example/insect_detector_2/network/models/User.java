/*
 * Holds one user row in private boxed fields behind getters and setters, which Room uses to read
 * and write each column. Every field, the key included, may be null. The column names follow the
 * field names, except for uid.
 */
package com.example.insect_detector_2.network.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user of the community, as the backend sends it and as the Users table keeps it. The backend
 * gives userId; uid is the sign-in account's id, stored in the uidKey column.
 */
@Entity(tableName = "Users")
public class User {
    /**
     * The key is an Integer rather than an int because Room treats a null key as unset and assigns
     * the next row id on insert, while a value that is set is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer userId;
    private String name;
    private String email;
    /**
     * The column keeps the name uidKey, so queries must use that name and not uid.
     */
    @ColumnInfo(name = "uidKey")
    private String uid;
    private String imageUrl;
    private String notificationToken;
    private String bio;
    private String country;
    private String city;
    private String address;
    private String number;
    /**
     * A Long, so a missing time stays null instead of reading as zero.
     */
    private Long createdAt;
    /**
     * Both coordinates are boxed, so an unknown position is null rather than 0.0, which is a real
     * point.
     */
    private Double lat;
    private Double lng;

    public Integer getUserId() { return userId; }
    public void setUserId(Integer userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getNotificationToken() { return notificationToken; }
    public void setNotificationToken(String notificationToken) { this.notificationToken = notificationToken; }
    public String getBio() { return bio; }
    public void setBio(String bio) { this.bio = bio; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public Long getCreatedAt() { return createdAt; }
    public void setCreatedAt(Long createdAt) { this.createdAt = createdAt; }
    public Double getLat() { return lat; }
    public void setLat(Double lat) { this.lat = lat; }
    public Double getLng() { return lng; }
    public void setLng(Double lng) { this.lng = lng; }
}
