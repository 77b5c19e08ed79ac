/*
 * Shows contacts and groups in a RecyclerView list with a name search. The rows live in two static
 * vectors. allRows holds the full set, and visibleRows holds the filtered subset that getItemCount
 * and onBindViewHolder read. The constructor and notifyDataList load both vectors. filter and
 * clearFilter rebuild only visibleRows from allRows, then tell the list to redraw. Each bind sets
 * the name, the subtitle and a circular avatar. Groups then get a type icon and contacts a status
 * badge. A row tap goes to the OnItemClick listener, and the info icon toggles the subtitle.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.branding.Brand;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.branding.FlashCom;

import java.util.Vector;

public class RecyclerViewContactsAdapter extends RecyclerView.Adapter<RecyclerViewContactsAdapter.ViewHolder> {
    /**
     * Static, so every adapter instance shares these vectors; building a new adapter replaces the
     * rows any earlier adapter was showing.
     */
    public static final Vector<RowData> visibleRows = new Vector<>();
    public static final Vector<RowData> allRows = new Vector<>();
    /**
     * Static and rewritten by every constructor. Its size also decides how far contact photos are
     * scaled in onBindViewHolder.
     */
    public static Bitmap contactBitmap;
    public final Brand brand;
    private final Context context;
    private final Bitmap conf_group_large;
    private final Bitmap chat_group_large_mute;
    private final Bitmap chat_group_large;
    private final Bitmap chat_group_mute;
    private final Bitmap conf_group_mute;
    private final Bitmap conf_group_online;
    private final Bitmap private_group_online;
    private final Bitmap conf_group_large_mute;
    private final Bitmap chat_group_online;
    private final Bitmap sos_group_online;
    private final OnItemClick onItemClick;

    /**
     * Copies the element references of rowData into both vectors. The passed Vector is not kept,
     * so later changes to it show only after notifyDataList.
     */
    public RecyclerViewContactsAdapter(Context context, final Vector<RowData> rowData, OnItemClick onTemsClick) {
        // Filling the search list with all list items
        visibleRows.clear();
        allRows.clear();
        visibleRows.addAll(rowData);
        allRows.addAll(rowData);
        // Storing the context
        this.context = context;
        // It handles the items click
        this.onItemClick = onTemsClick;
        // Branding
        brand = BrandingManager.getBranding();

        // inJustDecodeBounds false means each call below decodes full pixels, not just sizes. The
        // same options object is reused for every icon.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;

        //Drawing the contact icons
        contactBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.contact, options);

        private_group_online = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.private_group_online, options);
        conf_group_large  = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.conf_group_large, options);
        chat_group_large_mute  = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_chat_group_online_mute, options);
        chat_group_large  = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.chat_group_large, options);
        chat_group_mute = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_chat_group_large_mute, options);
        chat_group_online = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.chat_group_online, options);
        conf_group_large_mute  = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_conf_group_large_mute, options);
        conf_group_mute = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_conf_group_online_mute, options);
        conf_group_online = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.conf_group_online, options);
        sos_group_online = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.sos_group_online, options);
    }

    /**
     * Flips phoneText between VISIBLE and GONE. onBindViewHolder hides it again on every bind, so
     * a shown subtitle does not survive a rebind.
     */
    static void togglePhoneText(ViewHolder viewHolder, View view) {
        if (viewHolder.phoneText.getVisibility() == View.VISIBLE) {
            viewHolder.phoneText.setVisibility(View.GONE);
        } else {
            viewHolder.phoneText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A row tap: the row goes to the adapter's item listener.
     */
    static void dispatchItemClick(RecyclerViewContactsAdapter adapter, RowData rowData, View view) {
        adapter.onItemClick.onClick(rowData);
    }

    /**
     * Undoes any search by copying every row back into visibleRows.
     */
    public void clearFilter() {
        visibleRows.clear();
        visibleRows.addAll(allRows);
        notifyDataSetChanged();
    }

    /**
     * Trims and lowercases the query, then keeps the rows whose lowercased name contains it. For
     * example, "  Ann " becomes "ann" and matches "Joanne". A blank query after trimming shows all
     * rows.
     */
    public void filter(String query) {
        String normalizedQuery = query.trim();
        normalizedQuery = normalizedQuery.toLowerCase();
        if (TextUtils.isEmpty(normalizedQuery)) {
            clearFilter();
            return;
        }

        visibleRows.clear();
        for (RowData item : allRows) {
            if (item.name.toLowerCase().contains(normalizedQuery)) {
                visibleRows.add(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the views of the contact_list_chat layout once per holder so binding does not
     * search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView userNameText;
        public TextView phoneText;
        public AppCompatImageView imgAvtar;
        public AppCompatImageView imgInfo;
        public AppCompatImageView imgStatusIcon;
        public TextView txtEdit;
        public ViewHolder(View view) {
            super(view);
            imgAvtar = view.findViewById(R.id.imgAvtar);
            imgInfo = view.findViewById(R.id.imgInfo);
            imgStatusIcon = view.findViewById(R.id.imgstatusIcon);
            userNameText = view.findViewById(R.id.userNameText);
            phoneText = view.findViewById(R.id.phoneText);
            txtEdit = view.findViewById(R.id.txtEdit);
        }
    }

    /**
     * Replaces the full set and the visible set alike, so any active filter is dropped and must be
     * applied again by the caller.
     */
    public void notifyDataList(Vector<RowData> rowData) {
        visibleRows.clear();
        allRows.clear();

        visibleRows.addAll(rowData);
        allRows.addAll(rowData);

        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return visibleRows.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads from visibleRows, so positions refer to the filtered list, not to allRows.
        RowData rowData3 = visibleRows.get(position);

        holder.userNameText.setText(rowData3.getName());
        // Selected rows show their name in red; others use the list text color, which must be set
        // again because holders are recycled.
        if(rowData3.selected) {
            holder.userNameText.setTextColor(Color.RED);
        } else {
            holder.userNameText.setTextColor(context.getResources().getColor(R.color.listItemsTextColor));
        }
        // A row with type above 0 is a group. If isLarge is 1 it shows "Large Group"; otherwise it
        // shows the text " members" followed by userCount, so 5 gives " members5". A contact (type
        // 0 or below) shows its numeric id.
        if(rowData3.type > 0){if(rowData3.isLarge==1){ holder.phoneText.setText("Large Group");} else {holder.phoneText.setText(" members"+rowData3.userCount);}}else holder.phoneText.setText(rowData3.getID().toString());

        holder.phoneText.setVisibility(View.GONE);
        holder.txtEdit.setVisibility(View.GONE);
        holder.imgInfo.setVisibility(View.GONE);

        //Display the contact icon
        if(rowData3.contactImage!=null) {
            // Scales the photo to 10 pixels less than the default contact icon on each side, so a
            // 100x100 icon yields a 90x90 photo, before cutting it to a circle.
            Bitmap circularBitmap = getCircularBitmap(Bitmap.createScaledBitmap(rowData3.contactImage,
                    contactBitmap.getWidth()-10, contactBitmap.getHeight()-10, false));
            holder.imgAvtar.setImageBitmap(circularBitmap);
        } else {
            // Builds a new circular bitmap from the shared default icon on every bind.
            Bitmap circularBitmap = getCircularBitmap(contactBitmap);
            holder.imgAvtar.setImageBitmap(circularBitmap);
        }

        holder.imgStatusIcon.setVisibility(View.GONE);

            // Both kinds of row show the info icon. For groups the type icon then replaces the
            // avatar just set. Contacts keep the avatar and get a status background and badge.
            if(rowData3.type>0) {
                holder.imgInfo.setVisibility(View.VISIBLE);
                setGroupTypeDrawable(holder.imgAvtar, rowData3);
            }
            else {
                holder.imgInfo.setVisibility(View.VISIBLE);
                setContactStatusDrawable(holder.imgAvtar, holder.imgStatusIcon, rowData3.status);
            }
        // The lambda captures the row bound now, so a tap reports that row even if visibleRows
        // changes before the next bind.
        holder.itemView.setOnClickListener(view -> onItemClick.onClick(rowData3));

        holder.imgInfo.setOnClickListener(view -> togglePhoneText(holder, view));

    }

    /**
     * Draws a circle through a clamped shader onto a new ARGB_8888 bitmap of the same size; pixels
     * outside the circle stay transparent. The radius is half the width. A 90x90 source gives a
     * circle centered at (45, 45) with radius 45.
     */
    private Bitmap getCircularBitmap(Bitmap srcBmp) {
        Bitmap dstBmp = Bitmap.createBitmap(srcBmp.getWidth(), srcBmp.getHeight(), Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(srcBmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint(); paint.setShader(shader); paint.setAntiAlias(true);
        Canvas c = new Canvas(dstBmp);
        c.drawCircle(srcBmp.getWidth()/2f, srcBmp.getHeight()/2f, (float) srcBmp.getWidth()/2, paint);
        return dstBmp;
    }

    /**
     * Status 1 is online, 2 page me, 3 busy and 4 unknown. 0 and any other value fall back to
     * offline. Each sets the avatar background and the badge image. The online badge depends on
     * whether the current branding is FlashCom. Busy also disables both views.
     */
    private void setContactStatusDrawable(AppCompatImageView statusAvtarIcon, AppCompatImageView statusIcon, int status){
        statusIcon.setVisibility(View.VISIBLE);
        switch(status){
            case 1: //ONLINE
                statusAvtarIcon.setBackgroundResource(R.drawable.avater_bg_online);

                if(BrandingManager.getBranding() instanceof FlashCom) {
                    statusIcon.setImageResource(R.drawable.online_icon);
                } else {
                    statusIcon.setImageResource(R.drawable.green_dot);
                }
                break;
            case 2: //PAGE_ME
                statusAvtarIcon.setBackgroundResource(R.drawable.avater_bg_page_me);
                statusIcon.setImageResource(R.drawable.page_me_icon);
                break;
            case 3: //BUSY
                statusAvtarIcon.setBackgroundResource(R.drawable.avater_bg_dnd);
                statusIcon.setImageResource(R.drawable.busy_icon);
                statusAvtarIcon.setEnabled(false);
                statusIcon.setEnabled(false);
                break;
            case 4: //UNKNOWN
                statusAvtarIcon.setBackgroundResource(R.drawable.avater_bg_unknown);
                statusIcon.setImageResource(R.drawable.unknown_new);
                break;
            case 0: //OFFLINE
            default:
                statusAvtarIcon.setBackgroundResource(R.drawable.avater_bg_offline);
                statusIcon.setImageResource(R.drawable.red_dot);
                break;
        }
    }

    /**
     * Type 1 is a conference group and 2 a chat group. For both, isLarge 0 picks the normal icon
     * and any other value the large one, and isMute picks the muted variant. Type 3 is a private
     * group, which uses the SOS icon when its name matches the sos string ignoring case. Any other
     * type leaves the avatar as bound.
     */
    private void setGroupTypeDrawable(AppCompatImageView imgeAvtarIcon, RowData rowData3){
        switch(rowData3.type){
            case 1: //CONFERENCE GROUP
                if(rowData3.isLarge==0) {
                    imgeAvtarIcon.setImageBitmap(rowData3.isMute?conf_group_mute:conf_group_online);
                    imgeAvtarIcon.setBackgroundResource(R.drawable.group_bg_online);
                }else{
                    imgeAvtarIcon.setImageBitmap(rowData3.isMute?conf_group_large_mute:conf_group_large);
                    imgeAvtarIcon.setBackgroundResource(R.drawable.group_bg_online);
                }
                break;
            case 2: //CHAT GROUP
                if(rowData3.isLarge==0) {
                    imgeAvtarIcon.setImageBitmap(rowData3.isMute?chat_group_mute:chat_group_online);
                    imgeAvtarIcon.setBackgroundResource(R.drawable.group_bg_online);
                }else{
                    imgeAvtarIcon.setImageBitmap(rowData3.isMute?chat_group_large_mute:chat_group_large);
                    imgeAvtarIcon.setBackgroundResource(R.drawable.group_bg_online);
                }
                break;
            case 3: //PRIVATE GROUP
                if(rowData3.name.equalsIgnoreCase(context.getString(R.string.sos))) {
                    imgeAvtarIcon.setImageBitmap(sos_group_online);
                } else {
                    imgeAvtarIcon.setImageBitmap(private_group_online);
                }
                imgeAvtarIcon.setBackgroundResource(R.drawable.group_bg_online);
                break;
            default:
                break;
        }
    }


    /**
     * Inflates without attaching to the parent because RecyclerView adds the view itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_list_chat, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Callback that receives the RowData of a tapped row.
     */
    public interface OnItemClick {
        void onClick(RowData contacts);
    }
}
