/*
 * Plain holder for a result page's meta tag values, filled by XStream through its fields rather
 * than its setters. JsonHandlerXstream maps the JSON keys geo.region, geo.placename, geo.position
 * and tweetmeme-title onto the underscore-named fields and onto twitter, because a dot or dash
 * cannot appear in a Java field name; the other fields take keys matching their own names.
 */
package com.fendario.googlecustomsearch.json;

public class Metatags {

    private String title;
    private String geo_region;
    private String geo_placename;
    private String geo_position;
    private String icbm;
    private String viewport;
    private String twitter;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGeo_region() {
        return geo_region;
    }

    public void setGeo_region(String geo_region) {
        this.geo_region = geo_region;
    }

    public String getGeo_placename() {
        return geo_placename;
    }

    public void setGeo_placename(String geo_placename) {
        this.geo_placename = geo_placename;
    }

    public String getGeo_position() {
        return geo_position;
    }

    public void setGeo_position(String geo_position) {
        this.geo_position = geo_position;
    }

    public String getIcbm() {
        return icbm;
    }

    public void setIcbm(String icbm) {
        this.icbm = icbm;
    }

    public String getViewport() {
        return viewport;
    }

    public void setViewport(String viewport) {
        this.viewport = viewport;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter_title) {
        this.twitter = twitter_title;
    }
}
