/*
 * Shows a full-screen, swipeable series of four welcome images and opens HomeActivity when the
 * last image is tapped. onCreate sets full-screen mode and the layout. initViews then builds one
 * ImageView per drawable, hands them to an inner PagerAdapter and attaches a scaling page
 * transformer. The adapter reads the activity's imageViews list directly, adding and removing the
 * same view objects as pages come and go.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.ScalePageTransformer;

import java.util.ArrayList;
import java.util.List;

public class WelcomeScreenActivity extends AppCompatActivity implements View.OnClickListener {
   private int welcomeImages[] = new int[]{R.drawable.welcome1, R.drawable.welcome2, R.drawable.welcome3, R.drawable.welcome4};
   private List<ImageView> imageViews = new ArrayList<>();
   private PagerAdapter pagerAdapter;
   ViewPager viewPager;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Passing FLAG_FULLSCREEN as both value and mask turns full-screen mode on.
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(getLayoutId());
      initViews();
   }

   protected void initViews() {

      // setStatusBarColor exists only from Lollipop (API 21), so older versions skip it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         Window window = getWindow();
         window.setStatusBarColor(Color.TRANSPARENT);
      }

      for (int i = 0; i < welcomeImages.length; i++) {
         ImageView imageView = new ImageView(this);
         imageView.setImageResource(welcomeImages[i]);
         imageView.setScaleType(ImageView.ScaleType.FIT_XY);
         imageViews.add(imageView);
      }

      viewPager = (ViewPager) findViewById(R.id.vp);
      pagerAdapter = new WelcomeScreenPagerAdapter();
      viewPager.setAdapter(pagerAdapter);
      // Index 3 is the fourth and last image only because welcomeImages holds four entries;
      // changing the array length means changing this index.
      imageViews.get(3).setOnClickListener(this);

      viewPager.setPageTransformer(true, new ScalePageTransformer());
   }

   protected int getLayoutId() {
      return R.layout.activity_welcome_screen;
   }

   @Override
   public void onClick(View view) {
      // finish removes the welcome screen, so Back from HomeActivity does not return here.
      startActivity(new Intent(this, HomeActivity.class));
      finish();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Clearing these fields drops the activity's references to the image views. The adapter
      // reads imageViews, so no page may be created after this point.
      welcomeImages = null;
      imageViews = null;
   }

   /**
    * Serves the prebuilt ImageViews as pages, with no view recycling beyond the list itself.
    */
   class WelcomeScreenPagerAdapter extends PagerAdapter {

      @Override
      public int getCount() {
         return imageViews.size();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
         // instantiateItem returns the page view itself as the key, so an identity comparison is
         // enough.
         return view == object;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
         // Removing by position works because each position always maps to the same ImageView in
         // the list.
         container.removeView(imageViews.get(position));
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
         container.addView(imageViews.get(position));
         return imageViews.get(position);
      }
   }
}
