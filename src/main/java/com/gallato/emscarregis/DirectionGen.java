/*
 * An empty public class with no fields or methods.
 */
package com.gallato.emscarregis;

public class DirectionGen {
}
