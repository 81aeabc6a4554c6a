/*
 * Builds the list of collection items by pairing a fixed drawable for each collection with its
 * name and tag, taken from string-array resources. The constructor reads all three arrays and the
 * saved language once. getItems then walks the drawables by index and uses the Arabic or the
 * English name array for every item.
 */
package com.calmenix.appone.model;

import android.app.Activity;
import android.content.res.Resources;

import com.calmenix.appone.R;
import com.calmenix.appone.app.AppPreferences;

import java.util.ArrayList;

public final class CollectionProvider {
    private String[] arabicNames;
    private String[] englishNames;
    /**
     * Order matters: entry i must match entry i of collection_ar, collection_en and
     * collection_tag, and the 21 entries here set how many items getItems returns.
     */
    private final int[] imageResIds = new int[]{R.drawable.collection_numbers, R.drawable.collection_colors, R.drawable.collection_family, R.drawable.collection_days_and_months, R.drawable.collection_pronouns, R.drawable.collection_emergency, R.drawable.collection_directions, R.drawable.collection_touristic_places, R.drawable.collection_prompts, R.drawable.collection_small_talk, R.drawable.collection_accommodation, R.drawable.collection_adjectives, R.drawable.collection_transportation, R.drawable.collection_clothing, R.drawable.collection_business, R.drawable.collection_money, R.drawable.collection_food_and_drink, R.drawable.collection_animals, R.drawable.collection_insects, R.drawable.collection_foods, R.drawable.collection_body};
    private String language;
    private Resources resources;
    private String[] tags;

    public CollectionProvider(Activity activity) {
        this.resources = activity.getResources();
        this.arabicNames = this.resources.getStringArray(R.array.collection_ar);
        this.englishNames = this.resources.getStringArray(R.array.collection_en);
        this.tags = this.resources.getStringArray(R.array.collection_tag);
        this.language = (new AppPreferences(activity)).getString("lang", "ar");
    }

    public final ArrayList<CollectionItem> getItems() {
        ArrayList<CollectionItem> list = new ArrayList<>();

        // Each string array must hold at least as many entries as imageResIds, or indexing throws
        // ArrayIndexOutOfBoundsException.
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
