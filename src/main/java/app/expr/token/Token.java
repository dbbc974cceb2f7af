/*
 * Common contract for parsed tokens: evaluation against named JSON data, a type, and source text.
 */
package app.expr.token;

import types.ValueType;

import java.util.Map;

import org.json.JSONObject;

public interface Token {

    Object evaluate(Map<String, JSONObject> data);

    ValueType getType();

    String getText();

}
