/*
 * Contract for fetching a URL with headers and a body, returning ByteResult or throwing
 * FetchException.
 */
package net.welrolor;

import applog.core.http.error.FetchException;

import java.util.HashMap;

public interface Fetcher {
    ByteResult fetch(String url, HashMap headers, byte[] body) throws FetchException;
}
