package com.fendario.googlecustomsearch;

import com.fendario.googlecustomsearch.json.Response;
import com.fendario.googlecustomsearch.json.handler.JsonHandler;
import com.fendario.googlecustomsearch.json.handler.JsonHandlerXstream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a request URL as an HTTP GET and parses the answer body into a Response.
 */
public class GoogleHttpRequestHandler {

    private JsonHandler jsonHandler = new JsonHandlerXstream();

    /**
     * Returns null when the request fails, for example when no server answers or the answer has
     * an HTTP error status.
     */
    public Response executeQuery(final String url) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                final ByteArrayOutputStream body = new ByteArrayOutputStream();
                final byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                return jsonHandler.parseJson(body.toString("UTF-8"));
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
