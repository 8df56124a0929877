/*
 * Shows a series of drawable pages as a layout's background, with a banner ad and interstitial ads
 * between pages. onCreate shows page 0, loads both ads and registers the activity as the layout's
 * touch listener. onTouch then moves the shared counter, shows the interstitial on even pages and
 * looks up the new page's drawable by name. Closing an interstitial calls loadAd, so another is
 * loading for the next show.
 */
package com.beldetor.shehadkefawaid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@SuppressLint("NewApi")
public class ImageDisplay extends Activity implements View.OnTouchListener{
	
	RelativeLayout rLayout;
	ImageView imv;
	/**
	 * Drawable names in page order; counter indexes this array and must stay within 0 to
	 * imgs.length-1.
	 */
	public String[] imgs={"pg1","pg2","pg3","pg4","pg5"};
	public int counter;
	public int resourceId;
	public int adCounter;
	private InterstitialAd interAd;
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.imagedisplay);
	rLayout=findViewById(R.id.rLayout);
	counter=0;adCounter=0;
	initialize();
	 interAd= new InterstitialAd(this);
     interAd.setAdUnitId("YOUR_AD_UNIT_ID");
     AdRequest adRequest = new AdRequest.Builder().build();
     interAd.loadAd(adRequest);
     // An interstitial can be shown only once per load, so each close requests a fresh one.
     interAd.setAdListener(new AdListener(){
         public void onAdClosed()
         {
           loadAd();
         }
       });
	String PACKAGE_NAME = getApplicationContext().getPackageName();
	// Builds a fully qualified name such as package:drawable/pg1, so getIdentifier needs no
	// separate type or package arguments.
	resourceId = getResources().getIdentifier(PACKAGE_NAME + ":drawable/"+imgs[counter], null, null);
	Drawable img;
	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		img=getResources().getDrawable(resourceId, getApplicationContext().getTheme());
	}else{
		img=getResources().getDrawable(resourceId);
	}
	rLayout.setBackground(img);
	
	AdView mAdView = findViewById(R.id.adView);
    AdRequest adRequestB = new AdRequest.Builder().build();
    mAdView.loadAd(adRequestB);
}
void loadAd() {
    AdRequest adRequest = new AdRequest.Builder().build();
    this.interAd.loadAd(adRequest);
  }

public void initialize(){
	rLayout.setOnTouchListener(this);
	
}
@Override
public boolean onTouch(View v, MotionEvent event) {
	DisplayMetrics dm = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(dm);
	int halfWidth = (dm.widthPixels)/2;
	int len=imgs.length;
	// Touching the left half goes to the previous page, the right half to the next one.
	if(event.getX()<halfWidth && counter>0){
		counter--;
	}
	// This can raise counter to len: with five pages, 4 becomes 5, and the check below pulls it
	// back to 4. A tap exactly at halfWidth moves neither way.
	if(event.getX()>halfWidth && counter<=(len-1)){
		counter++;
	}
	if(counter<0){
		counter=0;
	}
	if(counter==len){
		counter--;
	}
	// Runs on indexes 0, 2 and 4, including taps that stay on such a page.
	if(counter%2==0){
		interAd.show();
	}
	String PACKAGE_NAME = getApplicationContext().getPackageName();
	resourceId = getResources().getIdentifier(PACKAGE_NAME + ":drawable/"+imgs[counter], null, null);
	Drawable img;
	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		img=getResources().getDrawable(resourceId, getApplicationContext().getTheme());
	}else{
		img=getResources().getDrawable(resourceId);
	}
	rLayout.setBackground(img);
	// Returning false leaves the down event unconsumed, so the rest of the gesture is not
	// delivered and each touch turns at most one page.
	return false;
}

@Override
public void onBackPressed() {
	finish();
	super.onBackPressed();
}
}
