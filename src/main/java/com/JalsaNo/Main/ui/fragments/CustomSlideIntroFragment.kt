/*
 * Builds one intro slide showing an image, a title and a description passed through the fragment
 * arguments. newInstance stores the three values, onCreateView reads them back and inflates the
 * layout, and onViewCreated binds them to the views. An underlined terms link is shown only on the
 * slide using the app launcher icon, and only when the branding supplies a disclaimer URL.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.JalsaNo.Main.R
import com.JalsaNo.branding.BrandingManager

class CustomSlideIntroFragment : Fragment() {
    /**
     * Keys are instance fields but hold the same literals in every instance, so newInstance can
     * use the new fragment's own keys to write the bundle.
     */
    private val iconKey: String = "Icon"
    private val titleKey: String = "Title"
    private val descriptionKey: String = "Description"
    private var imageApp = 0
    private lateinit var strDescription: String
    private lateinit var titleHeader: String
    private lateinit var imgApp: ImageView
    private lateinit var textHeader: TextView
    private lateinit var textDescription: TextView
    private lateinit var textTerms: TextView

    companion object {
        fun newInstance(
            imageDrawable: Int,
            title: String,
            description: String
        ): CustomSlideIntroFragment {
            val customSlide = CustomSlideIntroFragment()
            val args: Bundle = Bundle()
            args.putInt(customSlide.iconKey, imageDrawable)
            args.putString(customSlide.titleKey, title)
            args.putString(customSlide.descriptionKey, description)
            customSlide.arguments = args
            return customSlide
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val arg: Bundle? = arguments
        if (arg != null) {
            // Missing strings become empty, and a missing icon reads as 0 from getInt's default.
            titleHeader = arg.getString(titleKey) ?: ""
            strDescription = arg.getString(descriptionKey) ?: ""
            imageApp = arg.getInt(iconKey)
        }
        val view: View = inflater.inflate(R.layout.intro_slide, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textHeader = view.findViewById(R.id.tv_header_app_intro)!!
        textDescription = view.findViewById(R.id.tv_description_app_intro)!!
        imgApp = view.findViewById(R.id.img_header_app_intro)!!
        textTerms = view.findViewById(R.id.tv_terms_app_intro)!!
        textHeader.text = titleHeader
        textDescription.text = strDescription

        imgApp.setImageResource(imageApp)
        val branding = BrandingManager.getBranding()
        // Visible only when disclaimerURL is non-empty and this slide's icon is app_launcher; all
        // other slides hide the link.
        textTerms.visibility =
            if (!TextUtils.isEmpty(branding.disclaimerURL) && imageApp == R.drawable.app_launcher)
                View.VISIBLE else View.GONE
        textTerms.paintFlags = textTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Opens the disclaimer URL in whatever app handles ACTION_VIEW for it; the listener is set
        // on every slide but can only be tapped where the link is visible.
        textTerms.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(branding.disclaimerURL)
            this@CustomSlideIntroFragment.startActivity(i)
        }
    }
}
