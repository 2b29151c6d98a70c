package com.fendario.googlecustomsearch.json;

/**
 * One search result.
 */
public class Item {
    private String title;
    private String link;
    private String snippet;
    private Pagemap pagemap;

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(final String link) {
        this.link = link;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(final String snippet) {
        this.snippet = snippet;
    }

    public Pagemap getPagemap() {
        return pagemap;
    }

    public void setPagemap(final Pagemap pagemap) {
        this.pagemap = pagemap;
    }

}
