/*
 * Callback contract through which an implementer receives a finished task's result as one string.
 */
package com.gallato.emscarregis;

public interface AsyncTaskListener {
    public void onTaskComplete(String results);
}
