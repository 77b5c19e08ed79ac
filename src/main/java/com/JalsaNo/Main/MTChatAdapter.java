/*
 * Supplies list rows for a list of ChatData entries, each row showing the entry's name in a text
 * view inflated fresh from message_history_list. Selected entries are drawn in red; the rest use
 * the original text colors, which are either passed in or taken from the first row built. Item ids
 * are simply list positions.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.JalsaNo.Main.instacom.R;

import java.util.ArrayList;

public class MTChatAdapter  extends BaseAdapter  {

    private ArrayList<ChatData> chatVector;
    private Context theInst;
    /**
     * Colors restored on unselected rows; when null it is filled from the first row built in
     * getView and then kept for later rows.
     */
    private ColorStateList TextViewOrigColor;
    
    public MTChatAdapter(ColorStateList vOrigCol,Context _theInst,ArrayList<ChatData> MessageHistory)
    {//Constructor
    	TextViewOrigColor=vOrigCol;
    	theInst=_theInst;
    	chatVector=MessageHistory;
    }
    
    public long getItemId(int position) {  
    	return position;  
    }  
    
    public Object getItem(int position) {  
    	return chatVector.get(position);  
    } 
    public int getCount() {  
    	return chatVector.size();  
    }  
    public View getView(int position, View convertView, ViewGroup parent) {  
    View row=null;
    	LayoutInflater inflater=LayoutInflater.from(theInst);
    	// A new row is inflated on every call; convertView is never reused.
    	row=inflater.inflate(R.layout.message_history_list,null);
    TextView vImg=(TextView) row.findViewById(R.id.messageHistoryId );
    String vName=chatVector.get(position).name;
    // Taken from a freshly inflated row, so it holds the layout's default colors before any red is
    // applied.
    if (null==TextViewOrigColor){
    	TextViewOrigColor=vImg.getTextColors();
    }  
    if (chatVector.get(position).isSelected){
    	vImg.setTextColor(Color.RED);
    }else {
    	vImg.setTextColor(TextViewOrigColor);
    }    
    vImg.setText(vName);  
    	return row;  
    }

}
