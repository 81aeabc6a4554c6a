/*
 * Turns three parallel string-array resources into a list of WordEntry objects, one per entry of
 * the numbers array, each tagged "number".
 */
package com.calmenix.appone.model;

import android.app.Activity;
import android.content.res.Resources;

import com.calmenix.appone.R;

import java.util.ArrayList;

public final class NumberProvider {
    private String[] numbers;
    private String[] numbersAr;
    private String[] numbersEn;
    private Resources resources;

    public NumberProvider(Activity activity) {
        this.resources = activity.getResources();
        this.numbers = this.resources.getStringArray(R.array.numbers);
        this.numbersEn = this.resources.getStringArray(R.array.numbers_en);
        this.numbersAr = this.resources.getStringArray(R.array.numbers_ar);
    }

    /**
     * Builds a new list on every call, passing the index as the first argument and 0 as the fifth.
     * An empty numbers array gives an empty list, and numbers_ar and numbers_en must be at least
     * as long as numbers.
     */
    public final ArrayList<WordEntry> getNumbers() {
        ArrayList<WordEntry> list = new ArrayList<>();

        if (this.numbers.length != 0) {
            int length = this.numbers.length;

            for (int i = 0; i < length; ++i) {
                String tr = this.numbers[i];
                String ar = this.numbersAr[i];
                String en = this.numbersEn[i];

                WordEntry entry = new WordEntry(i, tr, ar, en, 0, "number");
                list.add(entry);
            }
        }

        return list;
    }
}
