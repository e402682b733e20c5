/*
 * Compound view pairing a label TextView with an EditText, inflated from a layout by the attribute
 * constructor. Styled attributes supply the hint, shown both as label text and as field hint, the
 * initial text and single-line mode. As TextWatcher of its own field, it hides the label while the
 * field is empty and shows it once text is entered.
 */
package com.bradaro.msop.medic.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradaro.msop.medic.R;

public class TextViewEditTextView extends LinearLayout implements TextWatcher {
    /**
     * Inflates no layout; both child views stay null unless set through setEditView and
     * setTextView.
     */
    public TextViewEditTextView(Context context) {
        super(context);
    }

    public interface OnEditClickListener{
        public void onEditClick();
    }

    /**
     * Forwards clicks on the edit field, replacing any click listener it already had.
     */
    public void setOnEditClickListener(final OnEditClickListener listener) {
        this.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick();
            }
        });
    }

    /**
     * 设置edittext 值
     * @param str
     */
    public void setEditViewText(String str) {
        // Null or empty input clears the field; otherwise the cursor goes after the last
        // character, index 5 for "hello".
        if (TextUtils.isEmpty(str)) {
            editView.setText("");
        } else {
            editView.setText(str);
            editView.setSelection(str.length());
        }
    }

    public void setEditView(EditText editView) {
        this.editView = editView;
    }

    public EditText getEditView() {
        return editView;
    }

    public TextViewEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation comes before reading attributes, since initFromAttributes finds its children
        // by id.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.tv_et_view, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Mix);
        initFromAttributes(array);
    }

    private void initFromAttributes(TypedArray a) {
        textView = findViewById(R.id.tv_tips);
        String editText = a.getString(7);
        String hint = a.getString(0);
        textView.setText(hint);
        editView = findViewById(R.id.et_tips);
        // Added before initial text is set, so non-empty initial text triggers afterTextChanged
        // and makes the label visible.
        editView.addTextChangedListener(this);

        boolean singleLine = a.getBoolean(6,true);

        editView.setHint(hint);
        if (!TextUtils.isEmpty(editText)) {
            editView.setText(editText);
        }

        editView.setSingleLine(singleLine);

        // No attribute may be read after recycling.
        a.recycle();
    }

    public String getEditText(){
        return editView.getText().toString();
    }



    private void setViewText(String textName) {
        this.textView.setText(textName);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    private void setTextColor(int v) {
        this.textView.setTextColor(v);
    }

    private void setTextSize(int size) {
        this.textView.setTextSize(size);
    }

    private void setImageAlpha(int alpha) {
        this.editView.setAlpha(alpha);
    }

    private void setEditSize(int width, int height) {
        LayoutParams lp = new LayoutParams(width, height);
        editView.setLayoutParams(lp);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the label's space, so the field does not shift.
        if (TextUtils.isEmpty(editView.getText().toString())){
            textView.setVisibility(View.INVISIBLE);
        }else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    private EditText editView = null;
    private TextView textView = null;
}
