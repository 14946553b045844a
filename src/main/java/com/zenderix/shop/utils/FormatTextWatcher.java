/*
 * Keeps a card-number EditText in groups of four digits and asks the BIN look-up which bank issued
 * the card. The constructor installs a length filter and registers this watcher. Each edit runs
 * afterTextChanged, which strips non-digits, regroups the digits, puts the cursor back after the
 * same number of digits, and passes the digits to lookUp. lookUp skips repeated numbers and
 * reports an empty CardInfoBean below 16 digits. Otherwise it calls getCardInfo on the io
 * scheduler, and a sequence number drops any answer that arrives after a newer edit.
 */
package com.zenderix.shop.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenderix.shop.bean.CardInfoBean;
import com.zenderix.shop.callback.CardBack;
import com.zenderix.shop.net.RetrofitManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Watches a card-number field: keeps only digits, shows them in groups of four ("6222 0212 ...")
 * up to maxLength characters, and once the number is long enough asks the BIN look-up which bank
 * issued it. The answer (bank null when none matched or the number got too short) goes to CardBack
 * on the main thread.
 */
public class FormatTextWatcher implements TextWatcher {

    /**
     * How the digits are grouped.
     */
    public enum SpaceType {
        // Digits as typed, no spaces.
        defaultType,
        // Groups of four digits.
        bankCardNumberType
    }

    // A bank card number has 16 to 19 digits.
    private static final int MIN_CARD_DIGITS = 16;

    private final EditText editText;
    private final CardBack cardBack;
    private SpaceType spaceType = SpaceType.defaultType;
    /**
     * Set while this watcher rewrites the text itself, because s.replace calls afterTextChanged
     * again.
     */
    private boolean formatting = false;
    /**
     * The digits last passed to lookUp. Starting at "" means an empty field reports nothing.
     */
    private String lookedUp = "";
    private int lookUpSeq = 0;

    public FormatTextWatcher(EditText editText, int maxLength, CardBack cardBack) {
        this.editText = editText;
        this.cardBack = cardBack;
        // Replaces any other filters. maxLength also counts the spaces: 19 digits in groups take
        // 19 + 4 = 23 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(this);
    }

    public void setSpaceType(SpaceType spaceType) {
        // Calling afterTextChanged regroups the text already in the field right away.
        this.spaceType = spaceType == null ? SpaceType.defaultType : spaceType;
        afterTextChanged(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || s == null) {
            return;
        }
        String text = s.toString();
        // getSelectionEnd can be -1 when there is no selection, so the cursor then falls back to
        // the end of the text.
        int cursor = editText.getSelectionEnd();
        if (cursor < 0 || cursor > text.length()) {
            cursor = text.length();
        }
        // Counting digits rather than characters lets the cursor stay after the same digit when
        // spaces move. Typing a fifth digit into "6222" gives "62220" with 5 digits before the
        // cursor, which becomes "6222 0" with the cursor at 6.
        int digitsBeforeCursor = 0;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
                if (i < cursor) {
                    digitsBeforeCursor++;
                }
            }
        }
        String formatted = format(digits.toString());
        if (!formatted.equals(text)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            editText.setSelection(cursorFor(s.toString(), digitsBeforeCursor));
        }
        lookUp(digitsOf(s.toString()));
    }

    /**
     * "6222021" becomes "6222 021". defaultType returns the bare digits.
     */
    private String format(String digits) {
        if (spaceType != SpaceType.bankCardNumberType) {
            return digits;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    private static String digitsOf(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                sb.append(text.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * The position just after the given number of digits in the formatted text.
     */
    private static int cursorFor(String text, int digitCount) {
        // Zero digits before the cursor puts it at the start.
        if (digitCount <= 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                seen++;
                if (seen == digitCount) {
                    return i + 1;
                }
            }
        }
        // Returns the end when the text holds fewer digits than asked for, as happens when the
        // filter cut it.
        return text.length();
    }

    private void lookUp(final String digits) {
        // Edits that only move spaces leave the digits unchanged, so they send no new request.
        if (digits.equals(lookedUp)) {
            return;
        }
        lookedUp = digits;
        final int seq = ++lookUpSeq;
        // The sequence is already raised at this point, so a pending answer for a longer number is
        // dropped once the number gets too short.
        if (digits.length() < MIN_CARD_DIGITS) {
            if (cardBack != null) {
                cardBack.cardData(new CardInfoBean());
            }
            return;
        }
        // subscribeOn moves the request to the io scheduler, and observeOn delivers results on the
        // main thread, so cardBack can touch views.
        RetrofitManager.getInstance().apiService()
                .getCardInfo(digits, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CardInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CardInfoBean bean) {
                        // An answer for a number that has since changed is dropped.
                        if (seq == lookUpSeq && cardBack != null) {
                            // A null answer is replaced with an empty bean, so cardBack never
                            // receives null.
                            cardBack.cardData(bean != null ? bean : new CardInfoBean());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported the same way as no match, with an empty
                        // bean.
                        if (seq == lookUpSeq && cardBack != null) {
                            cardBack.cardData(new CardInfoBean());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
