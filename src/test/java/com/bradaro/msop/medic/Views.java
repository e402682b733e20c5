/*
 * Collects the text of each visible TextView under a view, depth-first, so texts come in child
 * order; shows() answers whether one of them equals a given string exactly.
 */
package com.bradaro.msop.medic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the texts a screen shows. */
public final class Views {
    private Views() {
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    public static boolean shows(View root, String text) {
        return texts(root).contains(text);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view stops the walk here, so texts inside an invisible parent are left
        // out even when their own visibility is VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
