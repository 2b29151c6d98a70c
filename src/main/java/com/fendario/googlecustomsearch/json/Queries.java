/*
 * Holds the current request and the next page, both typed as Request; JsonHandlerXstream omits
 * both fields, so they stay null after parsing.
 */
package com.fendario.googlecustomsearch.json;

public class Queries {
    private Request request;
    private Request nextPage;

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public Request getNextPage() {
        return nextPage;
    }

    public void setNextPage(Request nextPage) {
        this.nextPage = nextPage;
    }

}
