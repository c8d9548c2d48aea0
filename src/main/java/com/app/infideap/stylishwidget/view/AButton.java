/*
 * Button that, outside layout-editor preview, reads android:textStyle from its XML attributes,
 * applies it through the shared TextStyleHelper, and then posts a ButtonPostRunnable. That
 * runnable reaches the view's message queue and runs after construction returns.
 */
package com.app.infideap.stylishwidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatButton;

import app.style.widget.text.helper.ButtonPostRunnable;
import app.style.widget.text.helper.TextStyleHelper;

public class AButton extends AppCompatButton {

    public AButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Preview rendering skips attribute styling and the posted runnable.
        if (!isInEditMode()) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
            // Falls back to bold when android:textStyle is absent, unlike ATextView, which falls
            // back to normal.
            int textStyle = ta.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.BOLD);
            setTextStyle(textStyle);
            // Recycled once the value is read, because a TypedArray must not be used after
            // recycle.
            ta.recycle();
            post(new ButtonPostRunnable(this));
        }
    }

    /**
     * Can also be called at runtime; the same helper call is used from the constructor.
     */
    public void setTextStyle(int value) {
        TextStyleHelper.instance.applyTextStyle(this, value);
    }
}
