package com.fendario.googlecustomsearch;

import com.fendario.googlecustomsearch.json.Item;
import com.fendario.googlecustomsearch.json.Response;
import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class GoogleCustomSearchTest {

    private static final String KEY = "k234567890123456789012345";
    private static final String CX = "c2345678901234567890";

    private static HttpServer server;
    private static volatile String rawQuery;
    private static volatile int status;

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/customsearch/v1", exchange -> {
            rawQuery = exchange.getRequestURI().getRawQuery();
            final String q = URLDecoder.decode(rawQuery.replaceAll(".*&q=([^&]*).*", "$1"), "UTF-8");
            final byte[] body = Arrays.stream(q.split(" "))
                    .map(word -> "{\"title\":\"" + word + "\",\"link\":\"http://a.example/" + word + "\"}")
                    .collect(Collectors.joining(",", "{\"items\":[", "]}")).getBytes("UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("customsearch.base",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/customsearch/v1?");
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("customsearch.base");
        server.stop(0);
    }

    @Test
    public void searchSendsEachQueryWithCustomParameters() {
        status = 200;
        final GoogleCustomSearch search = new GoogleCustomSearch(KEY, CX);
        search.setCustomRequestParameters("&num=2");

        final Response response = search.getSearchResults("red cats");
        assertEquals("key=" + KEY + "&cx=" + CX + "&q=red+cats&num=2", rawQuery);
        assertEquals(Arrays.asList("red", "cats"),
                response.getItems().stream().map(Item::getTitle).collect(Collectors.toList()));
        assertEquals("http://a.example/cats", response.getItems().get(1).getLink());

        search.getSearchResults("dogs");
        assertEquals("key=" + KEY + "&cx=" + CX + "&q=dogs&num=2", rawQuery);
    }

    @Test
    public void errorStatusGivesNull() {
        status = 400;
        assertNull(new GoogleCustomSearch(KEY, CX).getSearchResults("cats"));
    }
}
