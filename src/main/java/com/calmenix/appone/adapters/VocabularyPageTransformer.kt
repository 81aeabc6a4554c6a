/*
 * Scales each page by 1 − 0.15·d and fades it by 1 − 0.5·d, where d is its distance from centre
 * capped at 1; d = 0.5 gives 0.925 and 0.75.
 */
package com.calmenix.appone.adapters

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/** Pages leaving the centre shrink a little and fade. */
class VocabularyPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val away = min(1f, abs(position))
        page.scaleX = 1f - 0.15f * away
        page.scaleY = 1f - 0.15f * away
        page.alpha = 1f - 0.5f * away
    }
}
