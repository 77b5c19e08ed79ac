/*
 * Holds a row's contact name TextView, which is null until assigned.
 */
package com.JalsaNo.Main;

import android.widget.TextView;

class ScanListViewHolder{

  		public TextView contactNameTextView;
  		
  		public ScanListViewHolder(){
  			contactNameTextView = null;
  		
  		}
}
