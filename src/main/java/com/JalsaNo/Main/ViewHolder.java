/*
 * Holds one contact or group list row and hands out its child views on demand, looking each one up
 * once and caching it. The avatar, checkbox, status icon and inner layout share one click
 * listener. Clicks end in onMessageClicked, which picks a contact or group selection on the
 * MTController from the row's mode and the current session type. sessionId and recordId are public
 * and read at click time, so they must match the row being shown.
 */
package com.JalsaNo.Main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("ResourceAsColor")
class ViewHolder {
    public final View itemView;
	public TextView textItem;
	private TextView tv_priority;
	private RelativeLayout innerRelative;
    private ImageView AddressBookImage;
	private ImageView moreImage;
    private ImageView selectionCheckBox;
    private ImageView statusIconImageView;
    /**
     * Assigned only in getIMSlidingDrawer. That is also the only place the open listener is
     * attached, so onDrawerOpened runs only after it is set.
     */
    private SlidingDrawer imSlidingDrawer;
    public int type;
    public long sessionId;
    public long recordId;
    /**
     * Receives every selection and IM request made from this row.
     */
    public final MTController controller;

    /**
     * Created once per holder and attached again each time getIMSlidingDrawer runs.
     */
    private final SlidingDrawer.OnDrawerOpenListener imDrawerOpenListener = new DrawerEventRouter(this, 1);

    /**
     * Shared by the avatar, checkbox, status icon and inner layout, so a click on any of them is
     * handled the same way.
     */
    private final View.OnClickListener mMessageClickedHandler = new ViewClickRouter(this, 1);
    public int index;
    /**
     * 0 marks a contact row, and any other value is handled as a group row on click. The avatar is
     * offered only for 0 and 1.
     */
    public int mode;

    public ViewHolder(View view, MTController controller, int i) {
        this.itemView = view;
        this.controller = controller;
        this.mode = i;
    }

    private void onMessageClicked(View view) {
        // While the controller reports group selection blocked, a click does nothing at all.
        if (!controller.getIsGroupSelectionBlocked()) {
            int i = JalsaNoMain.mCurrentSessionType;
            // Session types 10 and 11 refuse any selection and show the broadcast ongoing message
            // instead.
            if (i == 10 || i == 11) {
                int i2 = R.string.broadcast_onGoing;
                JalsaNoMain.getInstance().makeText(i2, 0);
                return;
            }
            int i3 = this.mode;
            if (i3 == 0) {
                // A contact row selects at once when the user is talking or the session type is 0
                // or 2. For example, type 5 while not talking goes to callSelectionForWait. The
                // assignment in the condition is reached only when isMeTalking is false.
                if (MTService.isMeTalking || (i = JalsaNoMain.mCurrentSessionType) == 2 || i == 0) {
                    controller.on_contact_select_changed(this.sessionId, this.recordId);
                    return;
                } else {
                    JalsaNoMain.getInstance().callSelectionForWait(this.sessionId, this.recordId);
                    return;
                }
            }
            // Every non-zero mode selects by record id alone, without the session id.
            controller.on_group_select_changed(this.recordId);
        }
    }

    /**
     * Public static bridges that let code outside this class reach the private click and drawer
     * handlers.
     */
    public static void handleItemClick(ViewHolder holder, View view) {
           holder.onMessageClicked(view);
    }

    public static void handleDrawerOpen(ViewHolder holder) {
        holder.onDrawerOpened();
    }

    private void onDrawerOpened() {
        controller.sendContactIm(recordId);
        // Closing right after the send means each opening of the drawer triggers one IM.
        imSlidingDrawer.close();
    }

    public ImageView getAddressBookImage() {
        int i = mode;
        // Any mode other than 0 or 1 gets null, so callers must check. On the first call the
        // avatar gets its gradient background and the shared click listener.
        if (((i == 0) || (i == 1))) {
            if (this.AddressBookImage == null) {
                ImageView imageView = (ImageView) this.itemView.findViewById(R.id.avatarImageView);
                this.AddressBookImage = imageView;
                imageView.setBackgroundResource(R.drawable.bluegradient_test);
                this.AddressBookImage.setOnClickListener(this.mMessageClickedHandler);
            }
            return this.AddressBookImage;
        }
        return null;
    }
    
    /*------------------------------------------------------------------------------
    	method:  		getCheckBoxImageItem
    	description: the selection checkbox
    ------------------------------------------------------------------------------*/
    public ImageView getCheckBoxImageItem()
    {
        // The lookup and listener setup happen only on first use. Later calls return the cached
        // view.
        if (selectionCheckBox == null) {
            selectionCheckBox = (ImageView) this.itemView.findViewById(R.id.selectedCheckBox);
            selectionCheckBox.setOnClickListener(this.mMessageClickedHandler);
        }
        return selectionCheckBox;
    }

    public SlidingDrawer getIMSlidingDrawer() {
        if (this.imSlidingDrawer == null) {
            this.imSlidingDrawer = (SlidingDrawer) this.itemView.findViewById(R.id.IMSlidingDrawer);

        }
        // Unlike the other getters, this attaches the drawer listener on every call, outside the
        // null check.
        this.imSlidingDrawer.setOnDrawerOpenListener(this.imDrawerOpenListener);
        return this.imSlidingDrawer;
    }

    public RelativeLayout getInnerRelative() {
        if (this.innerRelative == null) {
            this.innerRelative = (RelativeLayout) this.itemView.findViewById(R.id.innerRelative);
            this.innerRelative.setOnClickListener(this.mMessageClickedHandler);
        }
        return this.innerRelative;
    }

    public ImageView getMoreImageItem()
    {

        // No click listener is attached here, unlike the avatar, checkbox, status icon and inner
        // layout.
        if(this.moreImage == null )
        {
            this.moreImage =  (ImageView) this.itemView.findViewById(R.id.moreImage);
        }
        return this.moreImage;
    }

    public ImageView getStatusIconImageView() {
        if (statusIconImageView == null) {
            statusIconImageView = (ImageView) this.itemView.findViewById(R.id.statusIconImageView);
            statusIconImageView.setOnClickListener(this.mMessageClickedHandler);
        }
        return statusIconImageView;
    }

    /*------------------------------------------------------------------------------
    	method:  		getTextItem
    	description: the text view holding the contact's group/channel name
    ------------------------------------------------------------------------------*/
    public TextView getTextItem() {
        if (this.textItem == null) {
            this.textItem = (TextView) this.itemView.findViewById(R.id.contactNameTextView);
        }
        return this.textItem;
    }

    public TextView getTextItemPriority() {
        // Cached after the first lookup, and given no listener, like the name text view.
        if (this.tv_priority == null) {
            this.tv_priority = (TextView) this.itemView.findViewById(R.id.tv_priority);
        }
        return this.tv_priority;
    }


}// END VIEW HOLDER
