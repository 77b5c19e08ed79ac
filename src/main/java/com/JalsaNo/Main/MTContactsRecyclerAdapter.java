/*
 * Binds RowData entries to RecyclerView rows of a contact or group-member list, with status-driven
 * icons, a selection mark and an optional sliding drawer that sends an IM when opened. The
 * constructor decides once whether drawers may appear and loads the icons. onBindViewHolder then
 * applies each row's status to its views. A click on the whole row goes to the
 * OnContactClickListener; the avatar, status icon, check box and inner layout go to onItemClick;
 * the more image goes to handleClick, which opens an action menu through the MTController the
 * Context must implement.
 */
package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.branding.FlashCom;
import com.JalsaNo.logs.Log;

import java.util.List;

@SuppressLint("ResourceAsColor")
public class MTContactsRecyclerAdapter extends RecyclerView.Adapter<MTContactsRecyclerAdapter.ContactViewHolder>  {

	/**
	 * Held by reference, not copied, so a caller that changes the list must notify the adapter
	 * before rows update.
	 */
	private final List<RowData> contactList;
	public final MTController controller;
	private final Context context;
	/**
	 * Copied into every holder as holderGroupId. A value of 0 makes handleClick treat rows as
	 * plain contacts, and any other value treats them as members of that group.
	 */
	public final long groupId;
	
	public final Drawable redDot;
	public final Drawable greenDot;
	public final Drawable checkIcon;
	public final Drawable uncheckIcon;
	
	/**
	 * Static, so each construction replaces the drawables seen by every instance of this adapter.
	 */
	public static Drawable onlineIcon;
	public static Drawable busyIcon;
	public static Drawable contactIcon;
	public static Drawable unknownIcon;

	/**
	 * Cached pixel widths for the name text, computed on first use. A value of 0 means not yet
	 * computed.
	 */
	private float screenWidthDp2 = 0;
	private float screenWidthDp = 0;

	private OnContactClickListener onContactClickListener;

	public interface OnContactClickListener {
		void onContactClick(RowData rowData, int position);
		void onContactLongClick(RowData rowData, int position);
	}

	public void setOnContactClickListener(OnContactClickListener listener) {
		this.onContactClickListener = listener;
	}
	
	private final View.OnClickListener mMoreClickedHandler = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			handleClick(v);
		}
	};

	/**
	 * Fixed at construction. It decides drawer visibility for every status and how much width is
	 * held back from the name text.
	 */
	private final boolean canShowSliders;

	public MTContactsRecyclerAdapter(final Context context, final List<RowData> contactList, long groupId, final boolean shouldShowIMSlidingDrawer) {
		this.context = context;
		this.contactList = contactList;
		this.groupId = groupId;
		this.controller = (MTController) context;

		// Drawers are off for the listed device kinds (the model name, flip keypad devices,
		// manufacturer-certified devices at density 1.5 or lower, and rugged devices) and in
		// hide-all or messaging lite modes. Otherwise the caller's flag decides.
		if (Build.MODEL.toLowerCase().contains("rg310") || JalsaNoMain.IsFlipNonTouchKeypadDevice() || (DeviceModel.isManufacturerCertificate() && JalsaNoMain.screenSizeMeasure.getDensityName() <= 1.5 && DeviceModel.isManufacturerCertificate()) || DeviceModel.isRuggedDevice()) {
			canShowSliders = false;
		} else {
			boolean isHideAllMode = UserAccessRightsProvider.getLiteAppMode().isHideAll();
			boolean isMessageMode = UserAccessRightsProvider.getLiteAppMode().isEnableMessagingMode();
			if(isHideAllMode || isMessageMode){
				canShowSliders = false;
			}else {
				canShowSliders = shouldShowIMSlidingDrawer;
			}
		}
		
		unknownIcon = ContextCompat.getDrawable(context, R.drawable.unknown_new);
		contactIcon = ContextCompat.getDrawable(context, R.drawable.contact);
		checkIcon = ContextCompat.getDrawable(context, R.drawable.check);
		uncheckIcon = ContextCompat.getDrawable(context, R.drawable.uncheck);
		
		redDot = ContextCompat.getDrawable(context, R.drawable.red_dot);
		greenDot = ContextCompat.getDrawable(context, R.drawable.green_dot);
		onlineIcon = ContextCompat.getDrawable(context, R.drawable.online_icon);
		busyIcon = ContextCompat.getDrawable(context, R.drawable.busy_icon);

		ContextCompat.getDrawable(context, R.drawable.page_me_icon);
		ContextCompat.getDrawable(context, R.drawable.avater_bg_online);
		ContextCompat.getDrawable(context, R.drawable.avater_bg_offline);
		ContextCompat.getDrawable(context, R.drawable.avater_bg_dnd);
		ContextCompat.getDrawable(context, R.drawable.avater_bg_page_me);
		ContextCompat.getDrawable(context, R.drawable.avater_bg_unknown);

		// Stable ids come from getItemId, which returns groupId, so the groupIds in contactList
		// must be unique for RecyclerView to track rows correctly.
		setHasStableIds(true);
	}

	@NonNull
	@Override
	public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating against parent without attaching gives the view layout params, which the next
		// lines need in order to force WRAP_CONTENT height on the row and its inner layout.
		View view = inflater.inflate(R.layout.contact_entry, parent, false);
			view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			View innerLayout = view.findViewById(R.id.contactEntryLinearLayout);
			if (innerLayout != null) {
				innerLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		// The row takes focus as one unit and its children are kept from taking it, so key
		// navigation moves from row to row.
		view.setFocusable(true);
		((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		return new ContactViewHolder(view);
	}

	/**
	 * Holds back two icon widths, or three when drawers are shown, plus 10 pixels. With
	 * widthPixels 1080 and a 96-pixel contact icon, the result is 1080 - (96*2 + 10) = 878, or
	 * 1080 - (96*3 + 10) = 782 with drawers.
	 */
	private float getScreenWidth4Text() {
		if (screenWidthDp == 0) {
			screenWidthDp = context.getResources().getDisplayMetrics().widthPixels;
			int contact_icon = 2;
			if (canShowSliders) {
				contact_icon = 3;
			}
			screenWidthDp -= (contactIcon.getIntrinsicWidth() * contact_icon + 10);
		}
		return screenWidthDp;
	}

	/**
	 * Holds back a single icon width plus 5 pixels: 1080 - (96 + 5) = 979 for the same example, so
	 * offline names get a wider limit.
	 */
	private float getScreenWidth4TextNotOnline() {
		if (screenWidthDp2 == 0) {
			screenWidthDp2 = context.getResources().getDisplayMetrics().widthPixels;
			screenWidthDp2 -= (contactIcon.getIntrinsicWidth() + 5);
		}
		return screenWidthDp2;
	}

	@Override
	public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
		// Every holder field and view state is set on each bind, since a recycled holder may still
		// carry another row's values.
		try {
			RowData rowData = contactList.get(position);
			holder.id = rowData.groupId;
			// Setting caller to 0 on the next line sends onItemClick down the contact-selection
			// branch.
			holder.holderGroupId = groupId;
			holder.caller = 0;
			holder.status = rowData.status;
			holder.getTextItem().setText(rowData.name);
			holder.getInnerRelative().setEnabled(true);

			if (holder.id == JalsaNoMain.getDefaultPTTContactId()) {
				holder.getTextItem().setTypeface(null, Typeface.BOLD);
			} else {
				holder.getTextItem().setTypeface(null, Typeface.NORMAL);
			}
			// The limit is applied only when the computed width is above 10 pixels. Status 0 rows
			// use the wider, offline limit.
			if (getScreenWidth4Text() > 10) {
				holder.getTextItem().setMaxWidth((int) (rowData.status == 0 ? getScreenWidth4TextNotOnline() : getScreenWidth4Text()));
			}

			boolean isSelected = rowData.selected;
			holder.getCheckBoxImageItem().setSelected(isSelected);

			// The transparent reset matters because holders are reused after showing a selected
			// row.
			if (isSelected) {
				holder.getInnerRelative().setBackgroundColor(Color.GREEN);
				holder.getCheckBoxImageItem().setImageDrawable(checkIcon);
			} else {
				holder.getInnerRelative().setBackgroundColor(Color.TRANSPARENT);
			}

			if (rowData.contactImage != null) {
				holder.getAddressBookImage().setImageDrawable(new BitmapDrawable(context.getResources(), rowData.contactImage));
			} else {
				holder.getAddressBookImage().setImageDrawable(contactIcon);
			}
			holder.getAddressBookImage().refreshDrawableState();
			holder.getAddressBookImage().setEnabled(true);
			holder.getStatusIconImageView().setEnabled(true);
			// When the device needs it, reduceUISize sets fixed pixel sizes on every bind.
			if (DeviceModel.isSmallerGroupsContactsPageNeeded()) {
				holder.reduceUISize(holder);
			}
			// Default sits before cases 3, 2 and 4, but a switch jumps to a matching label
			// wherever it is, so default handles only status 0 and values that are not listed.
			// Statuses 1 to 4 show the drawer whenever canShowSliders allows. The default branch
			// shows it only for status 0, and only outside the com.PushTelcel.Main package.
			switch (rowData.status) {
				// online
				case 1:
					holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_online);
					// FlashCom branding uses its own online icon in place of the green dot.
					if (BrandingManager.getBranding() instanceof FlashCom) {
						holder.getStatusIconImageView().setImageDrawable(onlineIcon);
					} else {
						holder.getStatusIconImageView().setImageDrawable(greenDot);
					}
					holder.getCheckBoxImageItem().setEnabled((true));
					if (canShowSliders) {
						holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
					} else {
						holder.getIMSlidingDrawer().setVisibility(View.GONE);
					}
					break;
				// offline and any other status
				default:
					holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_offline);
					holder.getStatusIconImageView().setImageDrawable(redDot);
					holder.getCheckBoxImageItem().setEnabled(false);
					if (!(JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main")) && rowData.status == 0) {
						if (canShowSliders) {
							holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
						} else {
							holder.getIMSlidingDrawer().setVisibility(View.GONE);
						}
					} else {
						holder.getIMSlidingDrawer().setVisibility(View.GONE);
					}
					break;
				// do not disturb
				case 3:
					holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_dnd);
					holder.getStatusIconImageView().setImageDrawable(busyIcon);
					// Do-not-disturb also disables the avatar and status icon. The bind re-enables
					// both earlier, so a reused row does not stay disabled.
					holder.getAddressBookImage().setEnabled(false);
					holder.getStatusIconImageView().setEnabled(false);
					holder.getCheckBoxImageItem().setEnabled((false));
					if (canShowSliders) {
						holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
					} else {
						holder.getIMSlidingDrawer().setVisibility(View.GONE);
					}
					break;
				// page me
				case 2:
					holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_page_me);
					holder.getStatusIconImageView().setImageResource(R.drawable.page_me_icon);
					holder.getCheckBoxImageItem().setEnabled(true);
					if (canShowSliders) {
						holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
					} else {
						holder.getIMSlidingDrawer().setVisibility(View.GONE);
					}
					break;
				// unknown
				case 4:
					holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_unknown);
					holder.getStatusIconImageView().setImageDrawable(unknownIcon);
					holder.getCheckBoxImageItem().setEnabled((false));
					if (canShowSliders) {
						holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
					} else {
						holder.getIMSlidingDrawer().setVisibility(View.GONE);
					}
					break;
			}

			// A PTT block hides the drawer whatever status branch ran above.
			if (JalsaNoMain.isPttBlock()) {
				holder.getIMSlidingDrawer().setVisibility(View.GONE);
			}

		
			holder.getStatusIconImageView().refreshDrawableState();
			if (rowData.status == 0) {
				holder.getCheckBoxImageItem().setVisibility(View.INVISIBLE);
			} else {
				holder.getCheckBoxImageItem().setVisibility(View.VISIBLE);
			}

			if ((rowData.hideMask & RowData.HIDESEL) == RowData.HIDESEL) {
				holder.getCheckBoxImageItem().setVisibility(View.GONE);
			}

			holder.getCheckBoxImageItem().setVisibility(View.GONE);
			holder.getCheckBoxImageItem().setEnabled(rowData.groupId != MTService.mCurrentCallId);
			// A drawer left open by the previous row bound to this holder is closed, so the new
			// row starts collapsed.
			if (holder.getIMSlidingDrawer().isOpened()) {
				holder.getIMSlidingDrawer().close();
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			Log.w("PTT", "" + e);
			if (this.getItemCount() <= 0) {
				Log.w("PTT", "Empty collection");
			}
		} catch (Exception e) {
			Log.e("PTT", "Exception in contact recycler view holder: " + e.getMessage(), e);
		}
	}

	/**
	 * The more image's tag holds its ContactViewHolder, set in the holder's constructor. The
	 * active group is set first. Then holderGroupId 0 opens the offline or the regular contact
	 * menu according to status, and any other group opens the group-member menu for holder.id.
	 */
	void handleClick(View v) {
		ContactViewHolder holder = (ContactViewHolder) v.getTag();
		Log.v("PTT", "MTContactsRecyclerAdapter onClick holder.id=" + holder.id + " holder.groupId=" + holder.holderGroupId);
		controller.setActiveGroup(holder.holderGroupId);
		if (holder.holderGroupId == 0) {
			if (holder.status == 0) {
				controller.showOfflineContactActionMenu(holder.id);
			} else {
				controller.showContactActionMenu(holder.id);
			}
		} else {
			controller.showGroupMemberActionMenu(holder.id);
		}
	}

	/**
	 * Each child view is looked up on first access and cached. Several getters also attach
	 * mMessageClickedHandler at that moment, so those children respond to clicks only after their
	 * getter has run, which onBindViewHolder ensures on each bind.
	 */
	public class ContactViewHolder extends RecyclerView.ViewHolder  {

		public long id;
		public long holderGroupId;
		public int status;
		public int caller;

		private RelativeLayout innerRelative;
		private ImageView AddressBookImage;
		private ImageView selectionCheckBox;
		private TextView contactNameTextView;
		private SlidingDrawer imSlidingDrawer;
		private ImageView statusIconImageView;
		private ImageView moreImage;
		private TextView tv_priority;
		/**
		 * Opening the drawer sends an IM to this row's id and then closes the drawer again.
		 */
		private final SlidingDrawer.OnDrawerOpenListener imDrawerOpenListener = new SlidingDrawer.OnDrawerOpenListener() {
			public void onDrawerOpened() {
				onSendImAction();
			}

		};
		public ContactViewHolder(View itemView) {
			super(itemView);
			itemView.setOnClickListener(
				new View.OnClickListener() {
					@Override public void onClick(View v) {
						onMoreClick(v);
					}
				}
			);
			itemView.setOnLongClickListener(
				new View.OnLongClickListener() {
					@Override public boolean onLongClick(View v) {
						return onItemLongClick(v);
					}
				}
			);
			// The tag lets handleClick recover this holder from the clicked view.
			getMoreImageItem().setTag(this);
			getMoreImageItem().setOnClickListener(mMoreClickedHandler);
		}
		

		void onSendImAction() {
			 controller.sendContactIm(id);
			imSlidingDrawer.close();
		}
		
		private final View.OnClickListener mMessageClickedHandler = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClick(v);
			}
		};

		/**
		 * Nothing happens while group selection is blocked, and session types 10 and 11 only show
		 * the broadcast_onGoing toast. Otherwise, with caller 0, the selection changes at once
		 * when MTService.isMeTalking is set or the session type is 0 or 2; in other cases it goes
		 * to callSelectionForWait. A non-zero caller changes the group selection instead.
		 */
		private void onItemClick(View v) {
			MTController controller1 = controller;
			if (controller1.getIsGroupSelectionBlocked()) {
				return;
			}
			if (JalsaNoMain.mCurrentSessionType != 10 && JalsaNoMain.mCurrentSessionType != 11) {
				if (caller == 0) {
					if (MTService.isMeTalking || JalsaNoMain.mCurrentSessionType == 2 || JalsaNoMain.mCurrentSessionType == 0) {
						controller1.on_contact_select_changed(holderGroupId, id);
					} else {
						JalsaNoMain jalsaNoMain = JalsaNoMain.getInstance();
						jalsaNoMain.callSelectionForWait(holderGroupId, id);
					}

				} else {
					controller1.on_group_select_changed(id);
				}
			}  else {
				JalsaNoMain jalsaNoMain = JalsaNoMain.getInstance();
				jalsaNoMain.makeText(R.string.broadcast_onGoing, Toast.LENGTH_SHORT);
			}
		}

		/**
		 * getAdapterPosition returns NO_POSITION while the row is being removed or is not yet laid
		 * out. The click is dropped then, and also when no listener is set.
		 */
		private void onMoreClick(View v) {
			int pos = getAdapterPosition();
			if (pos != RecyclerView.NO_POSITION && onContactClickListener != null) {
				onContactClickListener.onContactClick(contactList.get(pos), pos);
			}
		}

		/**
		 * Returns true on both paths, so the long press is always consumed.
		 */
		boolean onItemLongClick(View v) {
			int pos = getAdapterPosition();
			if (pos != RecyclerView.NO_POSITION && onContactClickListener != null) {
				onContactClickListener.onContactLongClick(contactList.get(pos), pos);
				return true;
			}
			return true;
		}

		public RelativeLayout getInnerRelative() {
			if (this.innerRelative == null) {
				this.innerRelative = itemView.findViewById(R.id.innerRelative);
				this.innerRelative.setOnClickListener(mMessageClickedHandler);
			}
			return this.innerRelative;
		}

		public ImageView getAddressBookImage() {
			if (this.AddressBookImage == null) {
				this.AddressBookImage = itemView.findViewById(R.id.avatarImageView);
				this.AddressBookImage.setBackgroundResource(R.drawable.bluegradient_test);
				AddressBookImage.setOnClickListener(mMessageClickedHandler);
			}
			return this.AddressBookImage;
		}

		public ImageView getCheckBoxImageItem() {
			if (this.selectionCheckBox == null) {
				this.selectionCheckBox = itemView.findViewById(R.id.selectedCheckBox);
				selectionCheckBox.setOnClickListener(mMessageClickedHandler);
			}
			return this.selectionCheckBox;
		}

		public TextView getTextItemPriority() {
			if (this.tv_priority == null) {
				this.tv_priority = itemView.findViewById(R.id.tv_priority);
			}
			return this.tv_priority;
		}

		public TextView getTextItem() {
			if (this.contactNameTextView == null) {
				this.contactNameTextView = itemView.findViewById(R.id.contactNameTextView);
			}
			return this.contactNameTextView;
		}

		public ImageView getStatusIconImageView() {
			if (this.statusIconImageView == null) {
				this.statusIconImageView = itemView.findViewById(R.id.statusIconImageView);
				statusIconImageView.setOnClickListener(mMessageClickedHandler);
			}
			return this.statusIconImageView;
		}

		public ImageView getMoreImageItem() {
			if (this.moreImage == null) {
				this.moreImage = itemView.findViewById(R.id.moreImage);
			}
			return this.moreImage;
		}
		
		/**
		 * The open listener is set again on every call, not only on the first lookup.
		 */
		public SlidingDrawer getIMSlidingDrawer() {
			if (this.imSlidingDrawer == null) {
				this.imSlidingDrawer = itemView.findViewById(R.id.IMSlidingDrawer);
			}
			this.imSlidingDrawer.setOnDrawerOpenListener(imDrawerOpenListener);
			return this.imSlidingDrawer;
		}

		/**
		 * Sizes are raw pixel values in the layout params, with no density scaling: the inner
		 * layout is 60 high, the avatar 50 by 50, and the more image 30 by 30.
		 */
		public void reduceUISize(ContactViewHolder holder) {
			ViewGroup.LayoutParams params = holder.getInnerRelative().getLayoutParams();
			params.height = 60;
			holder.getInnerRelative().setLayoutParams(params);
			params = holder.getAddressBookImage().getLayoutParams();
			params.height = 50;
			params.width = 50;
			holder.getAddressBookImage().setLayoutParams(params);

			View view = holder.getMoreImageItem();
			params = view.getLayoutParams();
			params.width = 30;
			params.height = 30;
			view.setLayoutParams(params);
		}
	}

	@Override
	public int getItemCount() {
		return contactList.size();
	}
	
	public RowData getItem(int position) {
		return contactList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return contactList.get(position).groupId;
	}
}
