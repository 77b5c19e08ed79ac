/*
 * Binds contact rows to list-item views that show the name, avatar, presence status, selection
 * state and an optional sliding drawer. The constructor decides once whether drawers may appear at
 * all, based on device type, screen density and lite-app mode, and then loads the shared icons.
 * getView reuses a ViewHolder stored in each view's tag and writes the row's id, the adapter's
 * groupId and the row status into it. onClick reads these back to choose which action menu the
 * controller shows. The name width is capped from the screen width, which is computed on first use
 * and cached.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.branding.FlashCom;
import com.JalsaNo.logs.Log;

import java.util.List;

/**
 * Adapter for contact list UI.
 *
 */
public class MTContactsAdapter extends ArrayAdapter<RowData> {
  private final LayoutInflater mInflater;
  public final Drawable checkDrawable, uncheckDrawable, redDotDrawable, greenDotDrawable;
  /**
   * These icons are static and are reassigned by every constructor call, so all adapters use the
   * ones loaded last.
   */
  public static Drawable  onlineIcon, busyIcon, unknownIcon, contactIcon;
  public final MTController controller;
  /**
   * Copied into each holder's sessionId. In onClick, 0 selects the contact menus and any other
   * value selects the group-member menu.
   */
  public final long groupId;
  /**
   * Cached pixel widths, where 0 means not computed yet. Each is computed once per adapter, so
   * later screen-width changes are not reflected.
   */
  private float screenWidthDp2 = 0;
  private float screenWidthDp = 0;
  private final boolean canShowSliders;


  public MTContactsAdapter(Context context, int resource, int textViewResId, List<RowData> list, long groupId, boolean canShowSliders) {
    super(context, resource, textViewResId, list);
    this.groupId = groupId;
    this.controller = (MTController) context;
    // Drawers are turned off for certain device types and for lite-app modes whatever the caller
    // passes. Only in the remaining case does the constructor argument decide.
    if(Build.MODEL.toLowerCase().contains("rg310") || JalsaNoMain.IsFlipNonTouchKeypadDevice() ||
            (DeviceModel.isManufacturerCertificate() && JalsaNoMain.screenSizeMeasure.getDensityName() <= 1.5 && DeviceModel.isManufacturerCertificate()) ||
            DeviceModel.isRuggedDevice()) {
      this.canShowSliders = false;
    } else if (UserAccessRightsProvider.getLiteAppMode().isHideAll() || UserAccessRightsProvider.getLiteAppMode().isEnableMessagingMode()) {
      this.canShowSliders = false;
    } else {
      this.canShowSliders = canShowSliders;
    }


    mInflater = LayoutInflater.from(context);
    unknownIcon = ContextCompat.getDrawable(getContext(), R.drawable.unknown_new);
    contactIcon = ContextCompat.getDrawable(getContext(), R.drawable.contact);
    checkDrawable = ContextCompat.getDrawable(getContext(), R.drawable.check);
    uncheckDrawable = ContextCompat.getDrawable(getContext(), R.drawable.uncheck);
    redDotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.red_dot);
    greenDotDrawable = ContextCompat.getDrawable(getContext(), R.drawable.green_dot);
    onlineIcon = ContextCompat.getDrawable(getContext(), R.drawable.online_icon);
    busyIcon = ContextCompat.getDrawable(getContext(), R.drawable.busy_icon);
    ContextCompat.getDrawable(getContext(), R.drawable.page_me_icon);
    ContextCompat.getDrawable(getContext(), R.drawable.avater_bg_online);
    ContextCompat.getDrawable(getContext(), R.drawable.avater_bg_offline);
    ContextCompat.getDrawable(getContext(), R.drawable.avater_bg_dnd);
    ContextCompat.getDrawable(getContext(), R.drawable.avater_bg_page_me);
    ContextCompat.getDrawable(getContext(), R.drawable.avater_bg_unknown);
  }

 
  private final View.OnClickListener mMessageClickedHandler = this::onClick;

  /**
   * Width left for the name is the screen width minus the contact icon width times 3 (drawers
   * allowed) or 2, minus 10. For example, 1080 px with a 96 px icon and drawers allowed gives 1080
   * - (288 + 10) = 782.
   */
  private float getScreenWidth4Text() {
    if(screenWidthDp == 0) {
      screenWidthDp = ((Context) controller).getResources().getDisplayMetrics().widthPixels;
      int _canShowSliders = canShowSliders ? 3 : 2;
      screenWidthDp = (screenWidthDp - (contactIcon.getIntrinsicWidth() * _canShowSliders + 10));
    }
    return screenWidthDp;
  }

  /**
   * Width for rows with status 0 is the screen width minus one icon width minus 5. For example,
   * 1080 - (96 + 5) = 979.
   */
  private float getScreenWidth4TextNotOnline() {
    if(screenWidthDp2 == 0) {
      screenWidthDp2 = ((Context) controller).getResources().getDisplayMetrics().widthPixels;
      screenWidthDp2 = (screenWidthDp2 - (contactIcon.getIntrinsicWidth() + 5));
    }
    return screenWidthDp2;
  }

  /**
   * Marks the list's group as active first. With sessionId 0, a row status of 0 (stored in index)
   * opens the offline contact menu and any other status opens the contact menu. A non-zero
   * sessionId opens the group-member menu.
   */
  void onClick(View v) {
    ViewHolder holder = (ViewHolder) v.getTag();
    Log.v("PTT", getClass().getSimpleName() + " onClick holder.id=" + holder.recordId + " holder.groupId=" + holder.sessionId);
    controller.setActiveGroup(holder.sessionId);
    if (holder.sessionId == 0L) {
      if (holder.index == 0) {
        controller.showOfflineContactActionMenu(holder.recordId);
      }else
        controller.showContactActionMenu(holder.recordId);
    } else {
      controller.showGroupMemberActionMenu(holder.recordId);
    }

  }

  @Override
  @NonNull
  public View getView(int position, View convertView, @NonNull ViewGroup parent) {
    // Any exception during binding is logged, and the incoming convertView is returned as it was.
    try {
      RowData rowData = getItem(position);
      ViewHolder holder;
      if (convertView == null) {
        convertView = mInflater.inflate(R.layout.contact_entry, parent, false);
        holder = new ViewHolder(convertView, controller, 0);
        convertView.setTag(holder);
        holder.getMoreImageItem().setTag(holder);
        // Only the "more" image gets the click listener, and it carries the same holder tag that
        // onClick reads.
        holder.getMoreImageItem().setOnClickListener(mMessageClickedHandler);


      } else {
        holder = (ViewHolder) convertView.getTag();
      }
      // recordId takes the row's own groupId field, while sessionId takes the adapter-wide
      // groupId.
      holder.recordId = rowData.groupId;
      holder.sessionId = groupId;
      holder.mode = 0;

        
      TextView text = holder.getTextItem();
      text.setText(rowData.name);
      holder.getInnerRelative().setEnabled(true);
      // The typeface is set on both branches because a recycled view keeps its previous typeface.
      if (holder.recordId == JalsaNoMain.getDefaultPTTContactId()) {
        text.setTypeface(null, Typeface.BOLD);
      } else {
        text.setTypeface(null, Typeface.NORMAL);
      }

      // The cap applies only when the computed width is over 10 px. Rows with status 0 get the
      // wider limit.
      float maxText = getScreenWidth4Text();
      if (maxText > 10) {
        if (rowData.status == 0) maxText = getScreenWidth4TextNotOnline();
        text.setMaxWidth((int) maxText);
      }
      holder.index = rowData.status;

      holder.getCheckBoxImageItem().setSelected(rowData.selected);
      // A selected row gets a green background and the check icon; an unselected row is reset to
      // transparent with the uncheck icon.
      if (rowData.selected) {
        holder.getInnerRelative().setBackgroundColor(Color.GREEN);
        holder.getCheckBoxImageItem().setImageDrawable(checkDrawable);
      } else {
        holder.getInnerRelative().setBackgroundColor(Color.TRANSPARENT);
        holder.getCheckBoxImageItem().setImageDrawable(uncheckDrawable);
      }

      // A contact photo is wrapped in a new BitmapDrawable on each bind; without one, the shared
      // contact icon is used.
      if (rowData.contactImage != null) {

        holder.getAddressBookImage().setImageDrawable(new BitmapDrawable(getContext().getResources(), rowData.contactImage));
      } else {

        holder.getAddressBookImage().setImageDrawable(contactIcon);
      }
      holder.getAddressBookImage().refreshDrawableState();

      // The row status picks the avatar background, status icon, checkbox enabled state and drawer
      // visibility. Any status outside 1 to 4 falls through to the offline styling in default.
      switch (rowData.status) {
        case 1:

          holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_online);
          // One particular branding uses the online icon; every other branding uses the green dot.
          if((BrandingManager.getBranding() instanceof FlashCom))
          {
            holder.getStatusIconImageView().setImageDrawable(onlineIcon);
          } else
          {
            holder.getStatusIconImageView().setImageDrawable(greenDotDrawable);
          }
          holder.getCheckBoxImageItem().setEnabled(true);
          if(canShowSliders)
            holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
          else
            holder.getIMSlidingDrawer().setVisibility(View.GONE);
          break;

        case 2:
         {
          holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_page_me);
          holder.getStatusIconImageView().setImageResource(R.drawable.page_me_icon);
          if(canShowSliders)
            holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
          else
            holder.getIMSlidingDrawer().setVisibility(View.GONE);
          holder.getCheckBoxImageItem().setEnabled(true);
        }
        break;
        case 3:
        {
          holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_dnd);

            holder.getStatusIconImageView().setImageDrawable(busyIcon);

          // Status 3 also disables the avatar and status icon views, not just the checkbox.
          holder.getAddressBookImage().setEnabled(false);
          holder.getStatusIconImageView().setEnabled(false);
          holder.getCheckBoxImageItem().setEnabled(false);

            if(canShowSliders)
              holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
            else
              holder.getIMSlidingDrawer().setVisibility(View.GONE);
          }
        break;
        case 4:

          holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_unknown);
          holder.getStatusIconImageView().setImageDrawable(unknownIcon);
          holder.getCheckBoxImageItem().setEnabled(false);

        if (canShowSliders) {
           holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
        } else {
           holder.getIMSlidingDrawer().setVisibility(View.GONE);
        }
        break;

        default:
        {
          holder.getAddressBookImage().setBackgroundResource(R.drawable.avater_bg_offline);
          holder.getStatusIconImageView().setImageDrawable(redDotDrawable);
          holder.getCheckBoxImageItem().setEnabled(false);

          // Here the drawer is shown only when the status is exactly 0, drawers are allowed, and
          // the app's package name is not one specific package.
          if (!JalsaNoMain.packageName.equalsIgnoreCase("com.PushTelcel.Main") && rowData.status == 0 && canShowSliders) {
            holder.getIMSlidingDrawer().setVisibility(View.VISIBLE);
          } else {
            holder.getIMSlidingDrawer().setVisibility(View.GONE);
          }
        }
      }
      // Runs after the switch, so a PTT block hides the drawer whatever the status chose.
      if (JalsaNoMain.isPttBlock())  holder.getIMSlidingDrawer().setVisibility(View.GONE);
      holder.getStatusIconImageView().refreshDrawableState();

      if (rowData.status == 0) {
        holder.getCheckBoxImageItem().setVisibility(View.INVISIBLE);
      } else {
          holder.getCheckBoxImageItem().setVisibility(View.VISIBLE);
      }
      if ((rowData.hideMask & RowData.HIDESEL) == RowData.HIDESEL)
          holder.getCheckBoxImageItem().setVisibility(View.GONE);
        holder.getCheckBoxImageItem().setVisibility(View.GONE);
      // Disables the checkbox for the contact whose id matches the call id currently held by
      // MTService.
      holder.getCheckBoxImageItem().setEnabled(rowData.groupId != MTService.mCurrentCallId);//to disabled checkbox during pvt call1on1 of any contact

      return convertView;
    } catch (ArrayIndexOutOfBoundsException e) {
      Log.w("PTT", "" + e);
      if (getCount() <= 0) {
        Log.w("PTT", "Empty collection");
      }
    } catch (Exception e) {
      Log.e("PTT", "Exception in contact view holder: " + e.getMessage(), e);
    }
    return convertView;
  }

  public void setFocusedPosition(int fragmentPosition) {
  }

}
