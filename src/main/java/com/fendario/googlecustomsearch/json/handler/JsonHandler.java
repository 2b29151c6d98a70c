/*
 * Parsing contract that turns raw search reply JSON into a Response.
 */
package com.fendario.googlecustomsearch.json.handler;

import com.fendario.googlecustomsearch.json.Response;

public interface JsonHandler {
    public Response parseJson(final String jsonInput);
}
