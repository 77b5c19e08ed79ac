package com.JalsaNo.Main;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Application-level Glide module, processed by the Glide annotation processor.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
