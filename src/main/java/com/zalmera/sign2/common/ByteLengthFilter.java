/*
 * Caps text input at mMax bytes as encoded in KSC5601, cutting inserted text short so the whole
 * field fits.
 */
package com.zalmera.sign2.common;

import android.text.InputFilter;
import android.text.Spanned;

import timber.log.Timber;

public class ByteLengthFilter implements InputFilter {
    protected int mMax;

    public ByteLengthFilter(int max) {
        mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        if (start == 0 && end == 0)
            return null;    // backspace

        // Bytes still free once the replaced range is removed. For example, with mMax 10 and 8
        // bytes already in dest, keep is 2. If the source holds two Hangul characters at 2 bytes
        // each, the loop keeps only the first one.
        int keep = mMax - (getByteLength(dest) - getByteLength(dest.subSequence(dstart, dend)));

        if (keep <= 0) {
            return "";
        } else if (keep >= getByteLength(source)) {
            return null; // keep original
        } else {
            // The full source is already known to be too long, so trimming starts one character
            // short and keeps shrinking until it fits.
            int newEnd = end - 1;
            while (getByteLength(source.subSequence(start, newEnd)) > keep) newEnd--;
            return source.subSequence(start, newEnd);
        }
    }

    private int getByteLength(CharSequence cs) {
        int strLengh = 0;
        try {
            strLengh = cs.toString().getBytes("KSC5601").length;
        } catch (Exception e) {
            Timber.e(e);
            // A failed encoding counts as zero bytes.
            return 0;
        }
        return strLengh;
    }

    public int getMax() {
        return mMax;
    }
}
