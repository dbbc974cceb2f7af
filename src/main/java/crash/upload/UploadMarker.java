/*
 * Method-less interface that can only tag types that implement it.
 */
package crash.upload;

public interface UploadMarker {
}
