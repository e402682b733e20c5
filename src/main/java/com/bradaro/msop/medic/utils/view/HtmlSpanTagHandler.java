/*
 * Turns del and size tags passed in by android.text.Html into strikethrough and absolute-size
 * spans on the output. Each opening tag pushes the current output length onto one stack shared by
 * both tags, and a size tag also pushes its value attribute, read by reflection from the parser's
 * private fields. Each closing tag pops the latest start and spans from there to the current end,
 * so starts and ends pair up only when tags are properly nested.
 */
package com.bradaro.msop.medic.utils.view;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Stack;

import org.xml.sax.XMLReader;

public class HtmlSpanTagHandler implements Html.TagHandler {
    private Stack<Integer> startIndexes;
    private Stack<String> sizeValues;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening) {
            handleOpenTag(tag, output, xmlReader);
        } else {
            handleCloseTag(tag, output);
        }
    }

    private void handleCloseTag(String tag, Editable output) {
        if (tag.equalsIgnoreCase("del")) {
            applyStrikethroughSpan(output);
        } else if ((tag.equalsIgnoreCase("size"))) {
            applySizeSpan(output);
        }
    }

    private void handleOpenTag(String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("del")) {
            pushStartIndex(output);
        } else if ((tag.equalsIgnoreCase("size"))) {
            pushSizeTag(output, xmlReader);
        }
    }

    private void applyStrikethroughSpan(Editable output) {
        // Expects an opening del to have pushed a start; del opened at length 4 and closed at 9
        // strikes out characters 4 to 8.
        output.setSpan(new StrikethroughSpan(), startIndexes.pop(), output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void applySizeSpan(Editable output) {
        if (isNullOrEmpty(this.sizeValues)) {
            return;
        }

        // Both stacks are popped before parsing, so a missing or non-numeric value still uses up
        // its pair and the stacks stay in step, though no span is set then. With value 20, opened
        // at 3 and closed at 5, characters 3 and 4 get a 20-pixel size.
        try {
            String value = sizeValues.pop();
            int start = startIndexes.pop();
            int size = Integer.parseInt(value);
            output.setSpan(new AbsoluteSizeSpan(size), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void pushStartIndex(Editable output) {
        if (this.startIndexes == null) {
            this.startIndexes = new Stack<>();
        }

        startIndexes.push(output.length());
    }

    private void pushSizeTag(Editable output, XMLReader xmlReader) {
        if (this.startIndexes == null) {
            this.startIndexes = new Stack<>();
        }

        startIndexes.push(output.length());

        if (this.sizeValues == null) {
            this.sizeValues = new Stack<>();
        }

        sizeValues.push(getAttributeValue(xmlReader, "value"));
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Attributes lie in one flat array of five strings each and are matched on local name: the
     * second attribute, i = 1, has its name at data[6] and its value at data[9]. Returns null on
     * no match or any reflection error.
     */
    private String getAttributeValue(XMLReader xmlReader, String targetAttributeName) {
        try {
            // Get reflection fields
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            // get attribute value
            for (int i = 0; i < len; i++) {
                // index + 0 = uri
                // index + 1 = local name
                // index + 2 = qName
                // index + 3 = type
                // index + 4 = value
                if (targetAttributeName.equals(data[i * 5 + 1]))
                    return data[i * 5 + 4];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
