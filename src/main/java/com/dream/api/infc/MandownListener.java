package com.dream.api.infc;

/**
 * Declares no callbacks; MandownManager's add and remove methods take it.
 */
public interface MandownListener {
}
