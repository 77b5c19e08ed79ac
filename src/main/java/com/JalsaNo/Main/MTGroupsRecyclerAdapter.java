package com.JalsaNo.Main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.ui.HelperActivity;
import com.JalsaNo.Util.ImageUtils;

import java.util.List;

import kotlin.Unit;

/**
 * Groups list of the main screen (the groups tab's RecyclerView). Rows look like those of
 * MTGroupsAdapter: icon by group type, bold name for the default and scan list groups, green
 * background for the selected group. A tap selects the group, the more button opens its actions,
 * a long press its members.
 * The context must be an MTController.
 */
public class MTGroupsRecyclerAdapter extends RecyclerView.Adapter<MTGroupsRecyclerAdapter.GroupViewHolder> {

    private final MTController controller;
    private final List<RowData> groups;
    private final LayoutInflater inflater;

    private Drawable chat_group_online, chat_group_mute, conf_group_online, conf_group_large, chat_group_large,
            conf_group_mute, conf_group_large_mute, chat_group_large_mute;
    private Drawable private_group_online;
    private final Drawable sos_group_online;

    public MTGroupsRecyclerAdapter(Context context, List<RowData> groups) {
        // The cast throws ClassCastException at construction when the context is not an
        // MTController.
        this.controller = (MTController) context;
        // The caller's list is kept, not copied; changes to it show after a notify call.
        this.groups = groups;
        this.inflater = LayoutInflater.from(context);
        // The drawables arrive through the load callbacks; a row bound earlier has no icon yet.
        ImageUtils.loadDrawableWithGlide(context, R.drawable.ic_chat_group_large_mute, new GroupsRecyclerDrawableMapper(this, 0));
        ImageUtils.loadDrawableWithGlide(context, R.drawable.ic_chat_group_online_mute, new GroupsRecyclerDrawableMapper(this, 1));
        ImageUtils.loadDrawableWithGlide(context, R.drawable.chat_group_online, new GroupsRecyclerDrawableMapper(this, 2));
        ImageUtils.loadDrawableWithGlide(context, R.drawable.conf_group_online, new GroupsRecyclerDrawableMapper(this, 3));
        ImageUtils.loadDrawableWithGlide(context, R.drawable.private_group_online, new GroupsRecyclerDrawableMapper(this, 4));
        ImageUtils.loadDrawableWithGlide(context, R.drawable.conf_group_large, new GroupsRecyclerDrawableMapper(this, 5));
        ImageUtils.loadDrawableWithGlide(context, R.drawable.chat_group_large, new GroupsRecyclerDrawableMapper(this, 6));
        ImageUtils.loadDrawableWithGlide(context, R.drawable.ic_conf_group_online_mute, new GroupsRecyclerDrawableMapper(this, 7));
        ImageUtils.loadDrawableWithGlide(context, R.drawable.ic_conf_group_large_mute, new GroupsRecyclerDrawableMapper(this, 8));
        // Loaded at once, unlike the Glide icons, so SOS rows have their icon from the first bind.
        sos_group_online = ContextCompat.getDrawable(context, R.drawable.sos_group_online);
    }

    /**
     * Rows are changed in place, then redrawn unselected.
     */
    public void deselectAll(List<RowData> rows) {
        for (RowData row : rows) {
            row.selected = false;
        }
        // Any row may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.contact_entry, parent, false);
        GroupViewHolder holder = new GroupViewHolder(view);
        // The tag lets the shared listeners find the holder of whichever record the view is bound
        // to now.
        view.setTag(holder);
        // Listeners are set once per created view and read recordId at tap time, so recycled views
        // act on their current row.
        view.setOnClickListener(v -> onRowClicked((GroupViewHolder) v.getTag()));
        view.setOnLongClickListener(v -> onRowLongClicked((GroupViewHolder) v.getTag()));
        view.setOnTouchListener(new MainTouchListener(this, 7));
        // The layout may lack the more button; the row then has no action menu.
        if (holder.more != null) {
            holder.more.setTag(holder);
            holder.more.setOnClickListener(new ViewClickRouter(this, 6));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        RowData current = groups.get(position);
        // The click handlers read these holder fields, not the list position.
        holder.recordId = current.groupId;
        holder.type = current.type;
        holder.name.setText(current.name);
        int priority = controller.needToShowGroupInBold(current.groupId);
        // Bold when the controller reports a priority above zero or the row is the default PTT
        // contact.
        boolean bold = priority > 0 || current.groupId == JalsaNoMain.getDefaultPTTContactId();
        holder.name.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        if (holder.priority != null) {
            // The number shows only when multichannel is allowed; the empty string clears a number
            // left by a recycled row.
            holder.priority.setText(priority > 0 && UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed()
                    ? String.valueOf(priority) : "");
        }
        // Both colours are set so a recycled row drops an old highlight; groupId 99 is never
        // highlighted, even when selected.
        holder.itemView.setBackgroundColor(current.selected && current.groupId != 99 ? Color.GREEN : Color.TRANSPARENT);
        if (holder.icon != null) {
            // Null until its Glide load completes; the setters do not notify, so rows bound
            // earlier stay without an icon until rebound.
            holder.icon.setImageDrawable(iconFor(current));
            holder.icon.setBackgroundResource(R.drawable.group_bg_online);
        }
    }

    /**
     * Type 1 uses the conf icons and type 2 the chat icons, large when isLarge is nonzero and
     * muted when isMute is set; type 3 gets the SOS or private icon; other types share
     * MTContactsAdapter.onlineIcon.
     */
    private Drawable iconFor(RowData current) {
        switch (current.type) {
            case 1:
                if (current.isLarge != 0) {
                    return current.isMute ? conf_group_large_mute : conf_group_large;
                }
                return current.isMute ? conf_group_mute : conf_group_online;
            case 2:
                if (current.isLarge != 0) {
                    return current.isMute ? chat_group_large_mute : chat_group_large;
                }
                return current.isMute ? chat_group_mute : chat_group_online;
            case 3:
                // Matched against the localized sos string regardless of case; a null name gets
                // the private icon.
                return current.name != null && current.name.equalsIgnoreCase(controller.getString(R.string.sos))
                        ? sos_group_online : private_group_online;
            default:
                return MTContactsAdapter.onlineIcon;
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    private void onRowClicked(GroupViewHolder holder) {
        // Taps are dropped while the controller blocks group selection.
        if (holder == null || controller.getIsGroupSelectionBlocked()) {
            return;
        }
        controller.on_group_select_changed(holder.recordId);
    }

    /**
     * A long press lists the group's members (HelperActivity, by the group's index in the core's list).
     */
    private boolean onRowLongClicked(GroupViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // A holder being removed or not yet laid out has no adapter position; the press is then
        // not consumed.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        Context context = holder.itemView.getContext();
        context.startActivity(new Intent(context, HelperActivity.class)
                .putExtra(MTConstants.LIST_TYPE, 1).putExtra(MTConstants.GROUP_ID, groups.get(position).coreIndex));
        return true;
    }

    /**
     * The more button: the active group is set first, type 3 rows get the private group menu.
     */
    public static void handleGroupClick(MTGroupsRecyclerAdapter adapter, View view) {
        // The more view's tag is the holder, set in onCreateViewHolder.
        GroupViewHolder holder = (GroupViewHolder) view.getTag();
        adapter.controller.setActiveGroup(holder.recordId);
        if (holder.type == 3) {
            adapter.controller.showPrivateGroupActionMenu(holder.recordId);
        } else {
            adapter.controller.showGroupActionMenu(holder.recordId);
        }
    }

    /**
     * A touch only resets the core's idle timer; the click handling is left to the row.
     */
    public static boolean handleGroupTouch(MTGroupsRecyclerAdapter adapter, View view, MotionEvent event) {
        // Only ACTION_DOWN counts, so one gesture calls onUIEvent once.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            adapter.controller.onUIEvent(0, 0L);
        }
        // Not consuming the touch keeps click and long click working.
        return false;
    }

    /**
     * These setters return Unit for the Kotlin load callbacks and only assign the field; bound
     * rows keep their old icon until rebound.
     */
    public static Unit setChatGroupLargeMute(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.chat_group_large_mute = drawable;
        return Unit.INSTANCE;
    }

    public static Unit setChatGroupMute(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.chat_group_mute = drawable;
        return Unit.INSTANCE;
    }

    public static Unit setChatGroupOnline(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.chat_group_online = drawable;
        return Unit.INSTANCE;
    }

    public static Unit setConfGroupOnline(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.conf_group_online = drawable;
        return Unit.INSTANCE;
    }

    public static Unit setPrivateGroupOnline(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.private_group_online = drawable;
        return Unit.INSTANCE;
    }

    public static Unit setConfGroupLarge(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.conf_group_large = drawable;
        return Unit.INSTANCE;
    }

    public static Unit setChatGroupLarge(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.chat_group_large = drawable;
        return Unit.INSTANCE;
    }

    public static Unit setConfGroupMute(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.conf_group_mute = drawable;
        return Unit.INSTANCE;
    }

    public static Unit setConfGroupLargeMute(MTGroupsRecyclerAdapter adapter, Drawable drawable) {
        adapter.conf_group_large_mute = drawable;
        return Unit.INSTANCE;
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder; priority, icon and more are null when the layout lacks them,
         * which bind checks.
         */
        final TextView name;
        final TextView priority;
        final ImageView icon;
        final View more;
        /**
         * Rewritten on every bind.
         */
        long recordId;
        int type;

        GroupViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.contactNameTextView);
            priority = (TextView) itemView.findViewById(R.id.tv_priority);
            icon = (ImageView) itemView.findViewById(R.id.avatarImageView);
            more = itemView.findViewById(R.id.moreImage);
        }
    }
}
