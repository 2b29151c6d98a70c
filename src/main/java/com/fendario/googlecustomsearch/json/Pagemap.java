/*
 * Wrapper for one result's page map, holding only its Metatags.
 */
package com.fendario.googlecustomsearch.json;

public class Pagemap {

    private Metatags metatags;

    public void setMetatags(Metatags metatags) {
        this.metatags = metatags;
    }

    public Metatags getMetatags() {
        return metatags;
    }
}
