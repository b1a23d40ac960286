/*
 * Glide module whose only option makes decoding prefer ARGB_8888, so bitmaps keep full alpha at
 * four bytes per pixel.
 */
package com.tordetor.tordetor.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }

    /**
     * No custom loaders or components are registered.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
