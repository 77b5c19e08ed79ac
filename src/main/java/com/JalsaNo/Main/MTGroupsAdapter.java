/*
 * Renders group list rows over MTContactsAdapter's data. Each row shows the name, a bold or
 * priority label from the controller, a green background when selected, an icon chosen by type,
 * size and mute flag, and an optional IM sliding drawer. Most icon drawables arrive through
 * ImageUtils.loadDrawableWithGlide callbacks that store them via the static setters, so a field
 * stays null until its callback has run. Tapping a row's more-image makes that group active and
 * opens the private or normal group action menu. Opening the drawer sends a group IM and closes it
 * again.
 */
package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.ImageUtils;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;

import java.util.List;

import kotlin.Unit;

public class MTGroupsAdapter extends MTContactsAdapter {
	
	/**
	 * Inflates R.layout.contact_entry for rows that have no recycled view.
	 */
	private final LayoutInflater mInflater;

	/**
	 * Filled only by the ImageUtils callbacks. Until then they are null, and
	 * setImageDrawable(null) leaves the icon empty.
	 */
	private Drawable chat_group_online, chat_group_mute, conf_group_online,conf_group_large,chat_group_large,conf_group_mute,conf_group_large_mute,chat_group_large_mute;
	private Drawable private_group_online, sos_group_online;

	public MTGroupsAdapter(final Context context, final int textResourceId,
                           final int textViewResourceId, final List<RowData> locations) {
		super(context, textResourceId, textViewResourceId, locations, 0L, true);
		mInflater = LayoutInflater.from(context);

		// Each callback writes exactly one field through its static setter.
		ImageUtils.loadDrawableWithGlide(context, R.drawable.chat_group_online, drawable -> setChatGroupOnline(this, drawable));
		ImageUtils.loadDrawableWithGlide(context, R.drawable.chat_group_online, drawable -> setChatGroupOnline(this, drawable));
		ImageUtils.loadDrawableWithGlide(context, R.drawable.conf_group_online, drawable -> setConfGroupOnline(this, drawable));
		ImageUtils.loadDrawableWithGlide(context, R.drawable.private_group_online, drawable -> setPrivateGroupOnline(this, drawable));
		ImageUtils.loadDrawableWithGlide(context, R.drawable.conf_group_large, drawable -> setConfGroupLarge(this, drawable));
		ImageUtils.loadDrawableWithGlide(context, R.drawable.chat_group_large, drawable -> setChatGroupLarge(this, drawable));

		ImageUtils.loadDrawableWithGlide(context, R.drawable.ic_conf_group_online_mute, drawable -> setConfGroupMute(this, drawable));
		ImageUtils.loadDrawableWithGlide(context, R.drawable.ic_conf_group_large_mute, drawable -> setConfGroupLargeMute(this, drawable));
		ImageUtils.loadDrawableWithGlide(context, R.drawable.ic_chat_group_large_mute, drawable -> setChatGroupLargeMute(this, drawable));
		ImageUtils.loadDrawableWithGlide(context, R.drawable.ic_chat_group_online_mute, drawable -> setChatGroupMute(this, drawable));


		// Loaded synchronously, unlike the icons above, so the SOS icon is ready from the first
		// bind.
		sos_group_online = ContextCompat.getDrawable(context, R.drawable.sos_group_online);
	}
	private final View.OnTouchListener mGroupTouchHandler = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			Log.v("PTT", getClass().getSimpleName() + " onTouch ");

			switch ( event.getAction() ) {
				default:
					break;
			}

			return false;
		}
	};
	/**
	 * Attached to each row's more-image in getView. That view's tag is the row's ViewHolder, which
	 * handleGroupClick reads.
	 */
	private final View.OnClickListener mGroupClickedHandler = v -> onGroupClicked(this, v);
	
	/**
	 * Clears the selected flag on the given rows and calls notifyDataSetChanged, so they redraw
	 * with a transparent background and the unchecked drawable.
	 */
	public void deselectAll(List<RowData> groups) {
		for (RowData group : groups) {
			group.selected = false;
		}

		notifyDataSetChanged();
	}
	
	@SuppressLint("ResourceAsColor")
	private SlidingDrawer getIMSlidingDrawer(ViewHolder holder,long recordId){
		SlidingDrawer toReturnSlidingDrawer = (SlidingDrawer)holder.itemView.

												findViewById(R.id.IMSlidingDrawer);

		SlidingDrawer.OnDrawerOpenListener slidingDrawerListener = new ImDrawerOpenListener(toReturnSlidingDrawer,recordId);
		toReturnSlidingDrawer.setOnDrawerOpenListener(slidingDrawerListener);
		return toReturnSlidingDrawer;
	}
	
	
	@SuppressLint("ResourceAsColor")
	@NonNull
    @Override
	public View getView(final int position, View convertView,@NonNull final ViewGroup parent){
	
		ViewHolder holder;
		final MTController controller = ( (MTController)this.controller );
		// A row is inflated only when no recycled view is given. The holder is stored as the
		// view's tag and also as the more-image's tag, so the click handler can recover it.
		if(convertView == null){
			convertView = mInflater.inflate(R.layout.contact_entry, parent, false);
			holder = new ViewHolder(convertView, controller, 1);
			convertView.setTag(holder);
			holder.getMoreImageItem().setTag(holder);
			holder.getMoreImageItem().setOnClickListener(mGroupClickedHandler);
		}
		else{			
			holder = (ViewHolder)convertView.getTag();
		}		
		RowData current = (RowData) getItem(position);		
		if(holder.recordId == JalsaNoMain.getDefaultPTTContactId()){
			holder.getTextItem().setTypeface(null, Typeface.BOLD);
		}
		else{
			holder.getTextItem().setTypeface(null, Typeface.NORMAL);
		}
		convertView.findViewById(R.id.contactEntryLinearLayout).setVisibility(View.VISIBLE);
		holder.getInnerRelative().setEnabled(true);
		holder.mode=1;
		holder.getStatusIconImageView().setImageDrawable(redDotDrawable);	
		View slidingDrawer;
		// The drawer listener is installed in both branches. Only visibility differs: it shows
		// when the branding flag is on and the row is not type 3.
		if(BrandingManager.getBranding().isGroupImSliderEnbaled() && current.type!=3){
			slidingDrawer =  getIMSlidingDrawer(holder,current.groupId);
			slidingDrawer.setVisibility(View.VISIBLE);
		}
		else{
			slidingDrawer =  getIMSlidingDrawer(holder,current.groupId);
			slidingDrawer.setVisibility(View.GONE);
		}
		// the IM slider is hidden on these devices
		if(Build.MODEL.toLowerCase().contains("rg310")
				||  DeviceModel.isSonimXp5Device()
				|| JalsaNoMain.IsFlipNonTouchKeypadDevice()
				|| (DeviceModel.isManufacturerCertificate() && JalsaNoMain.screenSizeMeasure.getDensityName() <= 1.50 && DeviceModel.isManufacturerCertificate())
				|| DeviceModel.isRuggedDevice()
		){
			slidingDrawer.setVisibility(View.GONE);
		}
		holder.recordId = current.groupId;

		holder.getTextItem().setText(current.name);
		// For example, priority 3 makes the name bold and shows "3" when multi-channel is allowed.
		// Priority 0 gives normal weight and an empty but visible label.
		int priority = controller.needToShowGroupInBold(holder.recordId);
		if(priority >0){			
			holder.getTextItem().setTypeface(null, Typeface.BOLD);
			holder.getTextItemPriority().setVisibility(View.VISIBLE);
			if( UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed()  ){
				holder.getTextItemPriority().setText(String.valueOf(priority));
			} else{
				holder.getTextItemPriority().setText("");
			}
		}else{
			holder.getTextItem().setTypeface(null, Typeface.NORMAL);
			holder.getTextItemPriority().setVisibility(View.VISIBLE);
			holder.getTextItemPriority().setText("");
		}
		// For a selected type 2 row with multi-channel allowed, the label shows current.priority
		// instead of the value set above. Group id 99 gets neither the green background nor the
		// check drawable.
		if(current.selected){
			if( UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed() ) {
				if( current.type == 2 ){
					holder.getTextItemPriority().setVisibility(View.VISIBLE);
					holder.getTextItemPriority().setText(String.valueOf(current.priority));
				} else{
					holder.getTextItemPriority().setText("");
				}
			}
			if (current.groupId != 99){
				holder.getInnerRelative().setBackgroundColor(Color.GREEN);
				holder.getCheckBoxImageItem().setImageDrawable(checkDrawable);
			}
		}
		else{
			holder.getInnerRelative().setBackgroundColor(Color.TRANSPARENT);
			holder.getCheckBoxImageItem().setImageDrawable(uncheckDrawable);
			if( UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed() )
				holder.getTextItemPriority().setVisibility(View.VISIBLE);
		}
		
		// For status 0 or 1, a large group keeps the checkbox but disables it and hides the drawer
		// while iprs_ui.state is 9 or 10. A group that is not large hides both. Any other status
		// shows and enables the checkbox and the address-book image.
		holder.index = current.status;
		if(holder.index==0 || holder.index==1){
			if(current.isLarge==1){
				if(iprs_ui.state==9 || iprs_ui.state==10){
					holder.getCheckBoxImageItem().setEnabled(false);
					slidingDrawer.setVisibility(View.GONE);
				}
				else{
					holder.getCheckBoxImageItem().setEnabled(true);					
					holder.getCheckBoxImageItem().setVisibility(View.VISIBLE);					
				}
			} else {
				holder.getCheckBoxImageItem().setEnabled(false);
				holder.getCheckBoxImageItem().setVisibility(View.INVISIBLE);
				slidingDrawer.setVisibility(View.GONE);
			}
		}
		else{						
			holder.getCheckBoxImageItem().setVisibility(View.VISIBLE);			
			holder.getCheckBoxImageItem().setEnabled(true);
			holder.getAddressBookImage().setEnabled(true);					
		}
		holder.type = current.type;			
		// Type 1 uses the conf_ drawables, type 2 the chat_ drawables, and type 3 the SOS or
		// private icon. Within types 1 and 2, isLarge other than 0 picks the large variant and
		// isMute picks the mute one, e.g. type 2, isLarge 1, isMute true gives
		// chat_group_large_mute.
		switch(holder.type){
			case 1:
				if(current.isLarge!=0){					
					holder.getAddressBookImage().setImageDrawable(current.isMute?conf_group_large_mute:conf_group_large);
					holder.getAddressBookImage().setBackgroundResource(R.drawable.group_bg_online);
				}
				else{				
					holder.getAddressBookImage().setImageDrawable(current.isMute?conf_group_mute:conf_group_online);
					holder.getAddressBookImage().setBackgroundResource(R.drawable.group_bg_online);
				}
				break;
				
			case 2:
				if(current.isLarge!=0){				
					holder.getAddressBookImage().setImageDrawable(current.isMute?chat_group_large_mute:chat_group_large);
					holder.getAddressBookImage().setBackgroundResource(R.drawable.group_bg_online);
				}
				else{				
					holder.getAddressBookImage().setImageDrawable(current.isMute?chat_group_mute:chat_group_online);
					holder.getAddressBookImage().setBackgroundResource(R.drawable.group_bg_online);
				}
				break;
				
			case 3:		
				if(current.name.equalsIgnoreCase(controller.getString(R.string.sos))){
					holder.getAddressBookImage().setImageDrawable(sos_group_online);
					holder.getAddressBookImage().setBackgroundResource(R.drawable.group_bg_online);
				}
				else{
					holder.getAddressBookImage().setImageDrawable(private_group_online);
					holder.getAddressBookImage().setBackgroundResource(R.drawable.group_bg_online);
				}
				break;
				
			default:
				holder.getAddressBookImage().setImageDrawable(MTContactsAdapter.onlineIcon);
				holder.getAddressBookImage().setBackgroundResource(R.drawable.group_bg_online);
				break;
		}		
		holder.getTextItem().setText(current.name);		
		// Whatever visibility was set above, every bind ends with the checkbox GONE. Only its
		// enabled state and drawable carry over from the earlier branches.
		holder.getCheckBoxImageItem().setVisibility(View.GONE);		
		if(holder.getAddressBookImage() == null)
			convertView.findViewById(R.id.mainUserABImage).setVisibility(View.GONE);
		
		return convertView;
	}

	/**
	 * Returns Unit so it can serve as the body of the Kotlin callback passed to ImageUtils. The
	 * same applies to the other setters below.
	 */
	public static Unit setConfGroupLargeMute(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.conf_group_large_mute = resource;
		return Unit.INSTANCE;
	}

	public static Unit setConfGroupLarge(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.conf_group_large = resource;
		return Unit.INSTANCE;
	}


	public static Unit setChatGroupOnline(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.chat_group_online = resource;
		return Unit.INSTANCE;
	}

	public static Unit setConfGroupOnline(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.conf_group_online = resource;
		return Unit.INSTANCE;
	}

	public static Unit setConfGroupMute(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.conf_group_mute = resource;
		return Unit.INSTANCE;
	}


	public static Unit setChatGroupMute(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.chat_group_mute = resource;
		return Unit.INSTANCE;
	}

	public static Unit setChatGroupLargeMute(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.chat_group_large_mute = resource;
		return Unit.INSTANCE;
	}

	/**
	 * Static bridge called by the mGroupClickedHandler lambda.
	 */
	public static void onGroupClicked(MTGroupsAdapter mtGroupsAdapter, View v) {
		mtGroupsAdapter.handleGroupClick(v);
	}

	public static Unit setChatGroupLarge(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.chat_group_large = resource;
		return Unit.INSTANCE;
	}

	public static Unit setPrivateGroupOnline(MTGroupsAdapter mtGroupsAdapter, Drawable resource) {
		mtGroupsAdapter.private_group_online = resource;
		return Unit.INSTANCE;
	}

	/**
	 * The row's group is made active before its menu opens, so the menu refers to that group. Type
	 * 3 rows get the private group menu and all other types the normal one.
	 */
	private void handleGroupClick(View v) {
		final ViewHolder holder = (ViewHolder) v.getTag();			
		final long recordId = holder.recordId;	
		final MTController controller = ( (MTController)this.controller );		
		controller.setActiveGroup(recordId);		
		
		if (holder.type == 3){
			controller.showPrivateGroupActionMenu(holder.recordId);
		} else{
			controller.showGroupActionMenu(holder.recordId);
		}
	}

	/**
	 * Bound to one drawer and group id at bind time. It uses the enclosing adapter's controller.
	 */
	public class ImDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener{

		private final SlidingDrawer imSlidingDrawer;
		private final long groupId;
		public ImDrawerOpenListener(SlidingDrawer slidingDrawerElement,final long groupId) {
			this.imSlidingDrawer = slidingDrawerElement;
			this.groupId = groupId;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public void onDrawerOpened() {

				// Sends the IM on open and closes the drawer right away, so each pull acts once
				// and the drawer returns to its closed state.
				controller.sendGroupIm(groupId);
				imSlidingDrawer.close();
		}
	}
}
