/*
 * Scales and fades ViewPager pages as they move away from the centre, so that neighbours appear
 * smaller and dimmer beside the current page. Pages more than one page width away are made fully
 * transparent.
 */
package com.tordetor.tordetor.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if(position < -1){
            page.setAlpha(0);
        }else if(position <= 1) {

            // For example, at position 0.1 the scale is max(0.85, 0.9) = 0.9. From |position| 0.15
            // onward the scale stays at the 0.85 floor.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertimargin = pageHeight * (1 - scaleFactor) / 2;
            float horimargin = pageWidth * (1 - scaleFactor) / 2;
            // The shift pushes a shrunken page back toward the centre by half its lost width, less
            // a quarter of its lost height. The sign flips between left pages (negative) and right
            // pages.
            if (position < 0) {
                page.setTranslationX(horimargin - vertimargin / 2);
            } else {
                page.setTranslationX(-horimargin + vertimargin / 2);
            }

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));


        }else{
            page.setAlpha(0);
        }
    }
}
