package com.fendario.googlecustomsearch;

import com.fendario.googlecustomsearch.json.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Builds Custom Search request URLs and hands them to one shared HTTP handler; the reused buffer
 * makes an instance unsafe to share across concurrent queries.
 */
public class GoogleCustomSearch {

    private final String CUSTOM_SEARCH_BASE = System.getProperty("customsearch.base", "https://www.googleapis.com/customsearch/v1?");
    private static final String API_PARAM = "key=";
    private static final String CX_PARAM = "&cx=";
    private static final String QUERY_PARAM = "&q=";
    /**
     * Appended verbatim after the query, so it must start with '&' and be URL-encoded already.
     */
    private String CUSTOM_REQUEST_PARAMS = "";

    private final String API_KEY;
    private final String CUSTOM_SEARCH_ENGINE_ID;

    private StringBuffer requestBuffer = new StringBuffer();
    private GoogleHttpRequestHandler httpHandler = new GoogleHttpRequestHandler();

    public GoogleCustomSearch(final String apiKey, final String context) {
        API_KEY = apiKey;
        CUSTOM_SEARCH_ENGINE_ID = context;
    }

    /**
     * Set custom request parameters. Take a look here for the parameters that can be set:
     * https://developers.google.com/custom-search/v1/using_rest#search-params
     *
     * @param params Simply start writing the parameter that is chosen and the equality sign
     *               followed by the value. Make sure to separate them with an &-sign. For example:
     *               &searchType=image&num=8
     */
    public void setCustomRequestParameters(final String params) {
        CUSTOM_REQUEST_PARAMS = params;
    }

    /**
     * Returns null when the query cannot be encoded; a null query makes URLEncoder throw before
     * any validation runs.
     */
    public Response getSearchResults(final String query) {
        Response response = null;
        try {
            response = httpHandler.executeQuery(createRequestString(URLEncoder.encode(query, "utf8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Validation failures are only printed, so a short key or empty query still produces and
     * returns a URL.
     */
    protected String createRequestString(final String query) {
        try {
            SearchRequestValidator.validateApiKey(API_KEY);
            SearchRequestValidator.validateCx(CUSTOM_SEARCH_ENGINE_ID);
            SearchRequestValidator.validateQuery(query);
        } catch (GoogleCustomSearchException e) {
            e.printStackTrace();
        }

        // Start from an empty buffer so earlier requests don't leak into this one
        requestBuffer.setLength(0);
        requestBuffer.append(CUSTOM_SEARCH_BASE);
        requestBuffer.append(API_PARAM);
        requestBuffer.append(API_KEY);
        requestBuffer.append(CX_PARAM);
        requestBuffer.append(CUSTOM_SEARCH_ENGINE_ID);
        requestBuffer.append(QUERY_PARAM);
        // Expected to be URL-encoded by the caller; getSearchResults does this, direct callers
        // must too.
        requestBuffer.append(query);
        // Comes last so custom parameters follow the query, for example
        // "...&q=cats&searchType=image&num=8".
        requestBuffer.append(CUSTOM_REQUEST_PARAMS);

        return requestBuffer.toString();
    }

    /**
     * @return the {@link GoogleHttpRequestHandler}
     */
    public GoogleHttpRequestHandler getHttpHandler() {
        return httpHandler;
    }
}
