/*
 * Turns a list of chat message strings into rows of the message layout, each row showing its text
 * in either the left or the right bubble. A message whose trimmed text begins with the localized
 * "me" string goes to the right-hand views, any other to the left-hand ones. In both cases the
 * header up to and including "):" is shrunk to three quarters size and set in bold italic. The
 * adapter keeps its own reference to the data list and reads items from it directly.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JalsaNo.Main.instacom.R;

import java.util.ArrayList;

public class IMMessagesAdapter extends ArrayAdapter<String> {
	private final static int TYPE_ITEM_NORMAL = 0;
	private final static int TYPE_ITEM_COLORED =1;
	private final static int TYPE_COUNT = 2;
	private Context mContext;
	/**
	 * Same list object that is passed to the superclass constructor.
	 */
	private ArrayList<String> objects;
	
	public IMMessagesAdapter(Context context, ArrayList< String> data) {
		super(context, R.layout.message, R.id.HiddenMesssage, data);
		this.objects = data;
		this.mContext=context;
	}

	/**
	 * Appends straight to the backing list without notifying the adapter, so callers must trigger
	 * a refresh themselves for the list to redraw.
	 */
	public void add(String newItem){
		objects.add(newItem);
	}
	
	public int getViewTypeCount() {
		return TYPE_COUNT;
	}

	@Override
	public String getItem(int position) {
		return this.objects.get(position);
	}
	
	/**
	 * True when the trimmed item starts with the localized "me" string; getView draws such items
	 * on the right-hand views.
	 */
	private boolean isIncoming(int position){
		 String item = getItem(position);
		 return (item.trim().startsWith(this.getContext().getString(R.string.me))); 
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Only a new row is inflated through ArrayAdapter, which puts the item text in
		// R.id.HiddenMesssage; a recycled row is reused as it is and fully reset below.
		if (convertView == null) 
			convertView = super.getView(position, convertView, parent);
		
		this.getContext().getResources();
		
		TextView tvIncoming =  (TextView) convertView.findViewById(R.id.InmessegeId);
		TextView tvOutgoing =  (TextView) convertView.findViewById(R.id.OutmessegeId);
		
		LinearLayout layBgIncoming = (LinearLayout) convertView.findViewById(R.id.linearLayoutLeft);
		LinearLayout layBgOutgoing = (LinearLayout) convertView.findViewById(R.id.linearLayoutRight);
		
		View tvIncomingBackground =  (View) convertView.findViewById(R.id.relativeLayoutLeft);
		View tvOutgoingBackground =  (View) convertView.findViewById(R.id.relativeLayoutRight);
		
		// Remember each side's inflated background so a recycled row can restore it
		if (tvIncomingBackground.getTag() == null)
			tvIncomingBackground.setTag(tvIncomingBackground.getBackground());
		if (tvOutgoingBackground.getTag() == null)
			tvOutgoingBackground.setTag(tvOutgoingBackground.getBackground());
		
		boolean bIsIncoming = isIncoming(position);
			
		if (!bIsIncoming){
			// Header up to "):" is shown smaller and in bold italic
			SpannableStringBuilder str = new SpannableStringBuilder(getItem(position));
            // indexOf gives -1 when "):" is absent, making idx 1, so only the first character is
            // styled; for "Bob (12:30): hi" idx is 12, styling "Bob (12:30):".
            int idx = str.toString().indexOf("):") + 2;
            str.setSpan(new RelativeSizeSpan(0.75f), 0, idx, 0);
            str.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, idx, 0);
            tvIncoming.setText(str);
			
			// Hide the right side and blank its text and background, so a recycled row shows only
			// this message.
			layBgOutgoing.setVisibility(View.GONE);
			layBgIncoming.setVisibility(View.VISIBLE);
			// Restore the left background saved in the tag, since an earlier use of this row may
			// have set it to null.
			tvIncomingBackground.setBackgroundDrawable((Drawable) tvIncomingBackground.getTag());
			tvOutgoing.setText("");
			tvOutgoingBackground.setBackgroundDrawable(null);
		}
		else {
			SpannableStringBuilder str = new SpannableStringBuilder(getItem(position));
            // Same header styling as the other branch, applied to the right-hand text.
            int idx = str.toString().indexOf("):") + 2;
            str.setSpan(new RelativeSizeSpan(0.75f), 0, idx, 0);
            str.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, idx, 0);
            tvOutgoing.setText(str);
			
			// Mirror of the other branch: show the right side with its saved background and blank
			// the left.
			layBgIncoming.setVisibility(View.GONE);
			layBgOutgoing.setVisibility(View.VISIBLE);
			tvOutgoingBackground.setBackgroundDrawable((Drawable) tvOutgoingBackground.getTag());
			tvIncoming.setText("");
			tvIncomingBackground.setBackgroundDrawable(null);
						
		}	
		
		return convertView;   	
    }
}
