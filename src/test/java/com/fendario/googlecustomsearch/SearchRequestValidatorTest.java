package com.fendario.googlecustomsearch;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class SearchRequestValidatorTest {

    private static final String KEY = "k234567890123456789012345";
    private static final String CX = "c2345678901234567890";

    @Test
    public void rejectsMissingOrShortValues() {
        assertMessage("API Key must not be null.",
                () -> SearchRequestValidator.validateApiKey(null));
        assertMessage("This is not an API Key. API Key look like this: AIuiSyBcVBcGwLmbRIR6VrZ5-3Ov8uhJnio-i1w",
                () -> SearchRequestValidator.validateApiKey(KEY.substring(1)));
        assertMessage("Custom Search Engine must not be null.",
                () -> SearchRequestValidator.validateCx(null));
        assertMessage("This is not a CX id. Those look like this: 022634972634892437824:skjdhasdkga",
                () -> SearchRequestValidator.validateCx(CX.substring(1)));
        assertMessage("Query was null. You're searching for something, right?",
                () -> SearchRequestValidator.validateQuery(null));
        assertMessage("Query was empty. You're searching for something, right?",
                () -> SearchRequestValidator.validateQuery(""));
    }

    @Test
    public void acceptsValuesOfTheRightLength() throws GoogleCustomSearchException {
        SearchRequestValidator.validateApiKey(KEY);
        SearchRequestValidator.validateCx(CX);
        SearchRequestValidator.validateQuery("cats");
    }

    private static void assertMessage(final String message, final org.junit.function.ThrowingRunnable check) {
        assertEquals(message, assertThrows(GoogleCustomSearchException.class, check).getMessage());
    }
}
