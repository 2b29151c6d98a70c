package com.fendario.googlecustomsearch.json;

/**
 * One request entry of Queries; JsonHandlerXstream omits the queries, so it carries no fields.
 */
public class Request {
}
