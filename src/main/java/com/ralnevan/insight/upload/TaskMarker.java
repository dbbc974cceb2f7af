package com.ralnevan.insight.upload;

/**
 * Marker interface.
 */
public interface TaskMarker {

}
