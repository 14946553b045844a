/*
 * Drives a custom on-screen keyboard for one EditText. The constructor keeps the system keyboard
 * away from the field, loads the key_pay_board layout into the KeyboardView and attaches the key
 * listener, which edits the field's text at the cursor. The done key hands the trimmed text to the
 * OnEnsureListener registered through onListener. showKey and hideKeyboard only toggle the pad's
 * visibility.
 */
package com.zenderix.shop.utils;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.zenderix.shop.R;

public class KeyUtil {


    private final Keyboard keyboard;
    private KeyboardView keyboardView;
    //当前输入框
    private EditText editText;

    /**
     * The negative codes handled here match the framework's Keyboard constants KEYCODE_CANCEL,
     * KEYCODE_DONE and KEYCODE_DELETE.
     */
    KeyboardView.OnKeyboardActionListener listener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int i) {
        }
        @Override
        public void onRelease(int i) {

        }

        @Override
        public void onKey(int primaryCode, int[] ints) {
            // Read on every key, so each edit uses the field's current text and cursor.
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();

            switch (primaryCode) {
                case -3://点击清空按钮
                    editable.clear();
                    break;
                case -4://点击完成按钮
                    // With no listener registered, the done key does nothing.
                    if(onEnsureListener!=null){
                        onEnsureListener.onEnsure(editText.getText().toString().trim());
                    }
                    break;
                case -5://点击退格键
                    // start > 0 keeps backspace from acting at the very beginning; with the cursor
                    // at 3 in "1234" it deletes "3", giving "124".
                    if (editable != null && editable.length() > 0 && start > 0) {
                        editable.delete(start-1, start);
                    }
                    break;
                default://设置内容
                    // Inserts the character whose code is primaryCode, e.g. code 49 inserts "1"; a
                    // selected range is not replaced, the text goes in at its start.
                    editable.insert(start, Character.toString((char) primaryCode));
                    break;
            }
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    public KeyUtil(KeyboardView keyboardView, EditText editText) {
        this.keyboardView = keyboardView;
        this.editText = editText;
        // TYPE_NULL stops the system soft keyboard from opening for this field, so typing comes
        // only through this pad.
        this.editText.setInputType(InputType.TYPE_NULL);
        this.keyboard = new Keyboard(this.editText.getContext(), R.xml.key_pay_board);
        this.keyboardView.setKeyboard(this.keyboard);
        this.keyboardView.setEnabled(true);
        // Turns off the popup that would otherwise show each pressed key.
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setOnKeyboardActionListener(listener);
    }
    public OnEnsureListener onEnsureListener;
    /**
     * 监听确定按钮
     */
    public interface OnEnsureListener {
        void onEnsure(String result);
    }
    public void onListener(OnEnsureListener onEnsureListener) {
        this.onEnsureListener=onEnsureListener;
    }

    public void showKey(){
        int i = this.keyboardView.getVisibility();
        // Only a hidden pad is made visible; a visible one is left as is.
        if (i == View.INVISIBLE || i == View.GONE){
            this.keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard(){
        int v = this.keyboardView.getVisibility();
        // Both VISIBLE and INVISIBLE become GONE, so the hidden pad also gives up its layout
        // space.
        if (v == View.VISIBLE || v == View.INVISIBLE){
            this.keyboardView.setVisibility(View.GONE);
        }
    }
}
