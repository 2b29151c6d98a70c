package com.fendario.googlecustomsearch.json.handler;

import com.fendario.googlecustomsearch.json.Item;
import com.fendario.googlecustomsearch.json.Response;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class JsonHandlerXstreamTest {

    @Test
    public void parsesItemsAndSkipsOmittedFields() {
        final String body = "{\"queries\":{\"request\":[{\"count\":10}],\"nextPage\":[{\"count\":10}]},"
                + "\"items\":[{\"title\":\"Red cats\",\"link\":\"http://a.example/red\",\"snippet\":\"All red\","
                + "\"pagemap\":{\"metatags\":[{\"title\":\"Meta\"}]}},"
                + "{\"title\":\"Cats\",\"link\":\"http://a.example/cats\",\"snippet\":\"Cats only\"}]}";
        final Response response = new JsonHandlerXstream().parseJson(body);

        final List<Item> items = response.getItems();
        assertEquals(2, items.size());
        assertEquals("Red cats", items.get(0).getTitle());
        assertEquals("http://a.example/red", items.get(0).getLink());
        assertEquals("All red", items.get(0).getSnippet());
        assertNotNull(items.get(0).getPagemap());
        assertNull(items.get(0).getPagemap().getMetatags());
        assertEquals("Cats", items.get(1).getTitle());
        assertEquals("http://a.example/cats", items.get(1).getLink());
        assertEquals("Cats only", items.get(1).getSnippet());
        assertNull(response.getQueries());
    }
}
