/*
 * Turns a search reply in JSON into a Response object graph through XStream, reading JSON via the
 * Jettison driver. The constructor configures the shared XStream instance with type permissions,
 * class aliases, the implicit item list, omitted fields and dotted-key field aliases, all before
 * parseJson can run; parseJson then wraps the raw text in a named root so the Response alias can
 * match it.
 */
package com.fendario.googlecustomsearch.json.handler;

import com.fendario.googlecustomsearch.json.Item;
import com.fendario.googlecustomsearch.json.Metatags;
import com.fendario.googlecustomsearch.json.Pagemap;
import com.fendario.googlecustomsearch.json.Queries;
import com.fendario.googlecustomsearch.json.Request;
import com.fendario.googlecustomsearch.json.Response;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.json.JettisonMappedXmlDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.Collection;
import java.util.Map;

public class JsonHandlerXstream implements JsonHandler {

    private XStream xstream = new XStream(new JettisonMappedXmlDriver());

    public Response parseJson(final String jsonInput) {
        // Jettison needs one named root, so {"items":[...]} becomes {"response":{"items":[...]}},
        // whose root name maps to Response.
        final String formatted = "{\"response\":" + jsonInput + "}";
        return (Response) xstream.fromXML(formatted);
    }

    public JsonHandlerXstream() {

        // Restrict the types that may be created from the response
        xstream.addPermission(NoTypePermission.NONE);
        // After NONE, only null, primitives, String, Collection and Map subtypes and classes in
        // the json package may be built; any other type makes XStream throw.
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypes(new Class[]{String.class});
        xstream.allowTypeHierarchy(Collection.class);
        xstream.allowTypeHierarchy(Map.class);
        xstream.allowTypesByWildcard(new String[]{"com.fendario.googlecustomsearch.json.*"});

        xstream.alias("response", Response.class);

        xstream.alias("request", Request.class);
        xstream.alias("nextPage", Request.class);

        xstream.alias("item", Item.class);

        xstream.alias("pagemap", Pagemap.class);

        // Elements of the JSON items array are added to Response.items as Item objects without
        // needing a wrapper element.
        xstream.addImplicitCollection(Response.class, "items",
                Item.class);

        // Remove annoying things
        xstream.omitField(Response.class, "queries");
        xstream.omitField(Pagemap.class, "metatags");
        xstream.omitField(Queries.class, "nextPage");
        xstream.omitField(Queries.class, "request");

        // Alias to get rid of dot
        xstream.aliasField("geo.region", Metatags.class, "geo_region");
        xstream.aliasField("geo.placename", Metatags.class, "geo_placename");
        xstream.aliasField("geo.position", Metatags.class, "geo_position");
        xstream.aliasField("tweetmeme-title", Metatags.class, "twitter");

    }
}
