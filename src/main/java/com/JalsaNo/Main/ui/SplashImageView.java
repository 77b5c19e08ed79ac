/*
 * An ImageView that, on construction, shows a splash.png from the app's external files "JalsaNo"
 * directory when one is present and enabled, and the bundled R.drawable.splash otherwise. The
 * decoded image is cached in a static WeakReference shared by all instances. Later views reuse it
 * until it is collected or onSplashImageChanged clears it.
 */
package com.JalsaNo.Main.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.R;
import com.JalsaNo.logs.Log;

import java.io.File;
import java.lang.ref.WeakReference;

public class SplashImageView extends androidx.appcompat.widget.AppCompatImageView {

    /**
     * Weak, so the cached drawable can be collected once no view holds it; a collected entry
     * causes a fresh decode.
     */
    private static WeakReference<Drawable> bitmapWeakReference;
    public static final String SPLASH_IMAGE_NAME = "/splash.png";

    /**
     * Falls back to R.drawable.splash when the external directory is unavailable, when
     * LocalImage's getValue() is false, when splash.png is absent, or when it cannot be decoded.
     */
    private Drawable getSplashDrawable(){
        Context appContext = JalsaNoApplication.getAppContext();
        File mDir = appContext.getExternalFilesDir("JalsaNo");
        if (mDir == null)
        {
            return AppCompatResources.getDrawable(getContext(), R.drawable.splash);
        }
        if (!mDir.exists())
        {
            // Creates the directory so it is there for an image saved later.
            mDir.mkdirs();
        }
        File splash_image_path= new File(mDir.getPath()+SPLASH_IMAGE_NAME);
        Drawable splashDrawable = null;
        Log.v("PTT"," splash_image_path : "+splash_image_path.getAbsolutePath());

        if(!new LocalImage(getContext()).getValue()){
            splashDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.splash);
        }
        else if(splash_image_path.exists())
        {

	        if(bitmapWeakReference == null || bitmapWeakReference.get() == null) {
                Bitmap splashImageBitmap = BitmapFactory.decodeFile(splash_image_path.getAbsolutePath());

                if(splashImageBitmap != null){
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(splashImageBitmap);
                    // Target density is set to the display's, so the file image is scaled for this
                    // screen.
                    bitmapDrawable.setTargetDensity(getResources().getDisplayMetrics());
                    splashDrawable = bitmapDrawable;
                    bitmapWeakReference = new WeakReference<Drawable>(bitmapDrawable);
                }
	        }
	        else {
                // The same Drawable object is shared by every view that reads the cache.
                splashDrawable = bitmapWeakReference.get();
            }

	        if(splashDrawable == null){
	            splashDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.splash);
            }
        }
        else{
	        splashDrawable = AppCompatResources.getDrawable(getContext(),R.drawable.splash);
        }

        return splashDrawable;
    }

    public SplashImageView(Context context) {
        super(context);
        setImageDrawable(getSplashDrawable());
    }

    /**
     * Call after replacing splash.png so the next SplashImageView decodes the new file; views
     * already shown keep their current image.
     */
    public static void onSplashImageChanged(){
        bitmapWeakReference = null;
    }

    public SplashImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageDrawable(getSplashDrawable());
    }

    public SplashImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageDrawable(getSplashDrawable());
    }



}
