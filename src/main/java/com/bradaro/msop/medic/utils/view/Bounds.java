/*
 * Holds a rectangle's left, top, right and bottom edges in public mutable floats that the
 * constructor fills.
 */
package com.bradaro.msop.medic.utils.view;

/**
 * Rectangle given by its four edges.
 */
public class Bounds{

    public Bounds(float left, float top,float right,float bottom){
        this.left= left;
        this.top= top;
        this.right= right;
        this.bottom= bottom;
    }

    public float left;
    public float top;
    public float right;
    public float bottom;
}
