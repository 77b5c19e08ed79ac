/*
 * Shows the entries of a shared vector of RowData as grid cells, each with a name, an optional
 * muted-speaker icon and a selected or plain background, while leaving the vector's first entry
 * out of the grid. getCount and getView both shift by one, so grid position 0 shows rows index 1.
 * The context passed in must be an MTController. setAllSelectedFalseExcept rewrites the selected
 * and mute flags in the same vector that getView reads. Selected cells use the branding secondary
 * color when a branding config exists, with the text color picked by isColorDark.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.JalsaNo.Main.ui.DisplayUtils;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.branding.OrganizationBranding;
import com.JalsaNo.logs.Log;

import java.util.ArrayList;
import java.util.Vector;

public class MTScanListGridAdapter extends ArrayAdapter<RowData> {
    
    private final LayoutInflater mInflater;
    /**
     * The vector is kept by reference, so flag changes made here and by the caller are seen by
     * both.
     */
    public final Vector rows;
    public final MTController controller;

    public MTScanListGridAdapter(Context c, int textViewResourceId, Vector<RowData> rows) {
        super(c, textViewResourceId);
        mInflater = LayoutInflater.from(c);
        // Throws ClassCastException when the context is not an MTController.
        controller = (MTController) c;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        // A vector that holds only the hidden first entry gives zero cells.
        return rows.size() - 1; //the first entry of rows is not shown
    }

    @Override
    @NonNull
    //The background is set for every row, because list rows are reused and would otherwise keep
    //the state of the row they showed before
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        try {
            // For example, grid position 0 reads rows index 1, and position 2 reads index 3.
            position = position + 1;//skip the first entry of rows
            RowData entry = (RowData) rows.get(position);
            ScanListViewHolder holder;
            // A new view is inflated only when none is recycled, and its TextView is cached in the
            // tag so reused views skip findViewById.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.scan_list_grid_entry, parent, false);
                holder = new ScanListViewHolder();
                holder.contactNameTextView = convertView.findViewById(R.id.contactNameTextView);
                convertView.setTag(holder);
            } else {
                holder = (ScanListViewHolder) convertView.getTag();
            }
            holder.contactNameTextView.setText(entry.getName());
            holder.contactNameTextView.setSelected(true); //enable scrolling text
            // setTextAppearance resets size and color, so the color and the optional smaller size
            // must be set after it or the appearance would override them.
            holder.contactNameTextView.setTextAppearance(parent.getContext(), android.R.style.TextAppearance_DeviceDefault_Medium);
            holder.contactNameTextView.setTextColor(parent.getContext().getResources().getColor(R.color.black));
            if (DeviceModel.isSmallerFontNeeded()) {
                holder.contactNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }
            if (entry.isMute) {
                // 8 dp is converted to pixels for the current screen density.
                holder.contactNameTextView.setCompoundDrawablePadding((int) DisplayUtils.pxFromDp(getContext(), 8));
                holder.contactNameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.speaker_muted, 0);
            } else {
                // Clears the icon so a recycled cell that showed a muted row does not keep it.
                holder.contactNameTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            if (entry.selected) {
                holder.contactNameTextView.setBackgroundResource(R.drawable.button_background_selected);
                OrganizationBranding ob = OrganizationBranding.getInstance();
                    // Without a branding config the selected drawable background stays, and the
                    // text keeps the black color set above.
                    if (ob.getConfig() != null) {
                        int color = ob.getSecondaryColorInt();
                        holder.contactNameTextView.setBackgroundColor(color);
                        if (isColorDark(color)) {
                            holder.contactNameTextView.setTextColor(getContext().getResources().getColor(R.color.white));
                        } else {
                            holder.contactNameTextView.setTextColor(getContext().getResources().getColor(R.color.black));
                        }
                    }
            } else {
                holder.contactNameTextView.setBackgroundResource(R.drawable.background_selecter_focused);
            }
            return convertView;
        } catch (Exception e) {
            Log.w("PTT", "" + e);
            return convertView;
        }
    }

    public boolean isColorDark(int color) {
        // Uses weighted luma. Pure red (255,0,0) gives 1 - 0.299 = 0.701, which counts as dark.
        // Grey (128,128,128) gives about 0.498, which counts as bright.
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        Log.v("PTT", "darkness check " + darkness);
        if (darkness < 0.5) {
            return false; // bright colors
        } else {
            return true; // dark colors
        }
    }
    
    public void setAllSelectedFalseExcept(long obtoken, ArrayList<Long> mutedgroups) {
        // Starts at 1 so the hidden first entry is never changed.
        for (int i = 1; i < rows.size(); i++) {
            // Every row other than the given group is deselected and its mute flag is set from the
            // muted list.
            if (((RowData) rows.get(i)).groupId != obtoken) {
                ((RowData) rows.get(i)).selected = false;
                ((RowData) rows.get(i)).isMute = mutedgroups.contains(((RowData) rows.get(i)).groupId);
            } else {
                //if token/groupid is not muted, then it selected as active
                if (!mutedgroups.contains(obtoken)) {
                    ((RowData) rows.get(i)).selected = true;
                } else {
                    //a muted group is not selected and stays muted
                    ((RowData) rows.get(i)).selected = false;
                    ((RowData) rows.get(i)).isMute = true;
                    // The muted target row goes to the main screen's grid-click handler, with
                    // index i + 1 passed as the position.
                    JalsaNoMain.getInstance().onScanGridItemClick(i + 1, ((RowData) rows.get(i)));
                }
            }
        }
    }    
}
