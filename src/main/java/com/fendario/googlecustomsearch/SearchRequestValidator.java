/*
 * Static checks on the API key, the search engine id and the query, each throwing
 * GoogleCustomSearchException with a describing message on the first rule broken. A null value
 * fails every check, the key needs at least 25 characters, the id at least 20, and the query only
 * has to be non-empty, so a query of spaces passes.
 */
package com.fendario.googlecustomsearch;

public class SearchRequestValidator {

    public static void validateApiKey(final String apiKey) throws GoogleCustomSearchException {
        if (apiKey == null) {
            throw new GoogleCustomSearchException("API Key must not be null.");
        } else if (apiKey.length() < 25) {
            throw new GoogleCustomSearchException("This is not an API Key. " +
                    "API Key look like this: AIuiSyBcVBcGwLmbRIR6VrZ5-3Ov8uhJnio-i1w");
        }
    }

    public static void validateCx(final String cx) throws GoogleCustomSearchException {
        if (cx == null) {
            throw new GoogleCustomSearchException("Custom Search Engine must not be null.");
        } else if (cx.length() < 20) {
            throw new GoogleCustomSearchException("This is not a CX id. " +
                    "Those look like this: 022634972634892437824:skjdhasdkga");
        }
    }

    public static void validateQuery(final String query) throws GoogleCustomSearchException {
        if (query == null) {
            throw new GoogleCustomSearchException("Query was null. You're searching for something, right?");
        } else if (query.isEmpty()) {
            throw new GoogleCustomSearchException("Query was empty. You're searching for something, right?");
        }
    }
}
