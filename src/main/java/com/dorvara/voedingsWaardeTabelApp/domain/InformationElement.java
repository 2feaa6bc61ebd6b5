/*
 * Represents one piece of information content, with a title, type, subtitle, summary, body text
 * and links to a web page, photo and film, plus the key, owner, sync and version fields required
 * by the Entity interface. It only stores values: the eight-argument constructor or the setters
 * fill it. validate returns an error list for callers to inspect, and toString produces either a
 * fixed label or a pretty-printed Gson JSON view, chosen by Log.mustLogDebug.
 */
package com.dorvara.voedingsWaardeTabelApp.domain;

import com.dorvara.voedingsWaardeTabelApp.util.Log;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InformationElement implements Serializable, Entity {
    //	===========================================================
    // Constants
    //	===========================================================
    static final long serialVersionUID = 1L;

    private static final String LOG_TAG = InformationElement.class.getName();
    //	===========================================================
    // Fields
    //	===========================================================
    protected long _key = -1l;

    /**
     * Like _key, this starts at -1 and changes only through its setter.
     */
    protected long ownerKey = -1l;

    /**
     * Begins unSynced with result code 0. No method here updates these fields, so callers change
     * them through the setters.
     */
    protected SyncStatus syncStatus = SyncStatus.unSynced;

    protected long syncResultCode = 0l;

    /**
     * incrementVersion adds one and setVersion replaces the value, so starting from 0, three
     * increments give 3.
     */
    protected long version = 0l;

    /**
     * Held apart from photoUrl: the constructor fills photoUrl but never imageUrl, which stays
     * null until setImageUrl is called.
     */
    private String imageUrl = null;
    protected String title = null;

    /**
     * Kept as a plain string rather than InformationElementType, so any text is accepted, not only
     * the enum codes.
     */
    protected String type = null;

    protected String subTitle = null;

    protected String summary = null;

    protected String contentText = null;

    protected String webUrl = null;

    protected String photoUrl = null;

    protected String filmUrl = null;

    //	===========================================================
    // Constructors (public)
    //	===========================================================
    public InformationElement() {
    }

    /**
     * Takes eight positional strings and assigns them through the setters in the order title,
     * type, subTitle, summary, contentText, webUrl, photoUrl, filmUrl. Because all share one type,
     * a call with two arguments swapped compiles and stores them in the wrong fields without
     * notice.
     */
    public InformationElement(String title, String type, String subTitle, String summary, String contentText, String webUrl, String photoUrl, String filmUrl) {
        setTitle(title);
        setType(type);
        setSubTitle(subTitle);
        setSummary(summary);
        setContentText(contentText);
        setWebUrl(webUrl);
        setPhotoUrl(photoUrl);
        setFilmUrl(filmUrl);
    }

    //	===========================================================
    // Getters and setters (interface based)
    //	===========================================================
    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public long getKey() {
        return _key;
    }

    @Override
    public void setKey(long key) {
        this._key = key;
    }

    @Override
    public long getOwnerKey() {
        return ownerKey;
    }

    @Override
    public void setOwnerKey(long ownerKey) {
        this.ownerKey = ownerKey;
    }

    @Override
    public SyncStatus getSyncStatus() {
        return syncStatus;
    }

    @Override
    public void setSyncStatus(SyncStatus status) {
        this.syncStatus = status;
    }

    @Override
    public long getSyncResultCode() {
        return syncResultCode;
    }

    @Override
    public void setSyncResultCode(long code) {
        this.syncResultCode = code;
    }

    @Override
    public void incrementVersion() {
        this.version++;
    }

    @Override
    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public long getVersion() {
        return this.version;
    }

    //	===========================================================
    // Getters and setters (class specific)
    //	===========================================================

    public String getTitle() {
        return title;
    }


    public String getType() {
        return type;
    }


    public String getSubTitle() {
        return subTitle;
    }


    public String getSummary() {
        return summary;
    }


    public String getContentText() {
        return contentText;
    }


    public String getWebUrl() {
        return webUrl;
    }


    public String getPhotoUrl() {
        return photoUrl;
    }


    public String getFilmUrl() {
        return filmUrl;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setType(String type) {
        this.type = type;
    }


    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }


    public void setSummary(String summary) {
        this.summary = summary;
    }


    public void setContentText(String contentText) {
        this.contentText = contentText;
    }


    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }


    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }


    public void setFilmUrl(String filmUrl) {
        this.filmUrl = filmUrl;
    }

    //	===========================================================
    // Methods (public)
    //	===========================================================
    public List<String> validate() {
        // Creates a new empty list on each call and adds no entries, so every instance reports no
        // errors whatever its field values.
        List<String> errors = new ArrayList<String>();

        return errors;
    }

    /**
     * The JSON dump is built only when Log.mustLogDebug() returns true. Gson omits nulls by
     * default but always writes primitives, so an element with only a title set prints that title
     * plus the key, owner, sync and version fields.
     */
    @Override
    public String toString() {
        String result = "InformationElement";
        if (Log.mustLogDebug()) {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            result = gson.toJson(this);
        }
        return result;
    }
}
