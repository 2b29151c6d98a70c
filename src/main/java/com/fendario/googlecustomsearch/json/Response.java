package com.fendario.googlecustomsearch.json;

import java.util.List;

/**
 * A parsed search response: the queries and the result items.
 */
public class Response {
    private Queries queries;
    private List<Item> items;

    public Queries getQueries() {
        return queries;
    }

    public void setQueries(final Queries queries) {
        this.queries = queries;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(final List<Item> items) {
        this.items = items;
    }

}
