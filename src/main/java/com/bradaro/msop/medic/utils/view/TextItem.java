/*
 * Holds a label, text and color for one item, plus public x and y floats the constructor leaves at
 * zero.
 */
package com.bradaro.msop.medic.utils.view;

public class TextItem {
    public TextItem(String _label, String _text, int _color){
        this.text = _text;
        this.label =_label;
        this.color= _color;
    }

    public float x;
    public float y;
    public String text;
    public String label;
    public int color;
}
