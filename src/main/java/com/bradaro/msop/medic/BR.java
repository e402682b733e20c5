package com.bradaro.msop.medic;

/**
 * Data-binding property ids; the bindings only use _all, the others are numbered in the bindings.
 */
public class BR {
    public static final int _all = 0;
}
