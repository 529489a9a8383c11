package com.Mellador.bot.component.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

import com.Mellador.bot.view.RectangleColorPicker;

/**
 * The uHand page's colour picker: the same strip and listeners as RectangleColorPicker.
 */
public class ColorPickerView extends RectangleColorPicker {

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
