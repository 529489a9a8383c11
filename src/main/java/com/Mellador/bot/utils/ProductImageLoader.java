package com.Mellador.bot.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.Mellador.bot.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Puts a product picture from the app's assets on a card; a placeholder when it is missing.
 */
public final class ProductImageLoader {

    private ProductImageLoader() {
    }

    public static void load(Context context, ImageView imageView, String imagePath) {
        try (InputStream in = context.getAssets().open(imagePath)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            imageView.setImageResource(R.drawable.placeholder_image);
        }
    }
}
