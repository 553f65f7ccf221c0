/*
 * Holds one static permission-name string constant, MAPS_RECEIVE, in a nested class.
 */
package com.gallato.emscarregis;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String MAPS_RECEIVE = "com.example.mapmain.permission.MAPS_RECEIVE";
    }
}
