/*
 * TextView that, outside layout-editor preview, reads android:textStyle (normal when absent) and
 * applies it through TextStyleHelper. It also sets a text appearance with whichever
 * setTextAppearance overload the device's API level offers.
 */
package com.app.infideap.stylishwidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;

import app.style.widget.text.helper.TextStyleHelper;

public class ATextView extends TextView {

    public ATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
            // Falls back to normal when android:textStyle is absent.
            setTextStyle(ta.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL));
            ta.recycle();
        }
    }

    /**
     * Delegates to the shared TextStyleHelper.instance, the same helper AButton uses.
     */
    public void setTextStyle(int value) {
        TextStyleHelper.instance.applyTextStyle(this, value);
    }

    public void setSupportTextAppearance(int resId) {
        // setTextAppearance(int) exists only from API 23 (M); older releases have only the
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(resId);
        } else {
            setTextAppearance(getContext(), resId);
        }
    }
}
