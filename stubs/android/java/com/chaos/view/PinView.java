// Stand-in for com.chaos.view.PinView (the PinView library, not served by any registry): a digit
// field holding at most itemCount digits (the layout's app:itemCount, 4 if absent). When the text
// reaches itemCount digits the OnPinEnteredListener gets it. Boxes are not drawn: it shows as a
// plain edit text.
package com.chaos.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    public interface OnPinEnteredListener {
        void onPinEntered(String pin, boolean isValid);
    }

    private int itemCount = 4;
    private OnPinEnteredListener onPinEnteredListener;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("itemCount".equals(attrs.getAttributeName(i))) {
                    itemCount = attrs.getAttributeIntValue(i, itemCount);
                }
            }
        }
        // Any android:inputType from the layout, such as numberPassword, is replaced here by plain
        // number input, unlike the library, which keeps the layout's input type.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onPinEnteredListener != null && s.length() == itemCount) {
                    String pin = s.toString();
                    onPinEnteredListener.onPinEntered(pin, pin.matches("[0-9]+"));
                }
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        onPinEnteredListener = listener;
    }
}
