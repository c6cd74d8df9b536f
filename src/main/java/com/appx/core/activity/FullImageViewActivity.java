/*
 * Shows one image scaled to fit on a black background: the ImageView is built in code rather than
 * from a layout, and AppUtils.loadImage loads the intent's address into it.
 */
package com.appx.core.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import app.form.AppUtils;

/** Shows one image full screen; its address arrives as "image". */
public class FullImageViewActivity extends CustomAppCompatActivity {
    public String image;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = getIntent().getStringExtra("image");
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        AppUtils.loadImage(this, imageView, image);
    }
}
