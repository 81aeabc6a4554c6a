package com.calmenix.appone.model;

import android.app.Activity;
import android.content.res.Resources;

import com.calmenix.appone.R;
import com.calmenix.appone.app.AppPreferences;

import java.util.ArrayList;

/**
 * Entry i of each name and tag array pairs with entry i of imageResIds, so all three arrays need
 * at least as many entries; fewer throws ArrayIndexOutOfBoundsException.
 */
public final class CollectionProvider {
    private String[] arabicNames;
    private String[] englishNames;
    /**
     * Order matters: reordering this table breaks its pairing with the name and tag arrays.
     */
    private final int[] imageResIds = new int[]{2131230918, 2131230978, 2131230891, 2131230938, 2131230931, 2131230912, 2131230920, 2131230917, 2131230850, 2131230934, 2131230849, 2131230982, 2131230988, 2131230942, 2131230987, 2131230991, 2131230940, 2131230979, 2131230990, 2131230941, 2131230986};
    private String language;
    private Resources resources;
    private String[] tags;

    public CollectionProvider(Activity activity) {
        this.resources = activity.getResources();
        this.arabicNames = this.resources.getStringArray(R.array.collection_ar);
        this.englishNames = this.resources.getStringArray(R.array.collection_en);
        this.tags = this.resources.getStringArray(R.array.collection_tag);
        // The language is read once here; later changes to "lang" are not seen by this instance.
        this.language = (new AppPreferences(activity)).getString("lang", "ar");
    }

    public final ArrayList<CollectionItem> getItems() {
        ArrayList<CollectionItem> list = new ArrayList<>();

        // The loop length comes from the image table, not from the string arrays.
        for (int i = 0, length = this.imageResIds.length; i < length; ++i) {
            CollectionItem item;
            // Names follow the saved app language; Arabic is the default
            if ("ar".equals(this.language)) {
                item = new CollectionItem(this.arabicNames[i], this.imageResIds[i], this.tags[i]);
            } else {
                item = new CollectionItem(this.englishNames[i], this.imageResIds[i], this.tags[i]);
            }

            list.add(item);
        }

        return list;
    }
}
