// Stand-in for the AppLog SDK (not served): the error its fetchers throw when a request fails.
package applog.core.http.error;

public class FetchException extends Exception {
}
