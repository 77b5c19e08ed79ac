/*
 * Routes a click either to the main activity's add-group-by-name dialog or to a checklist row in
 * WfmChecklistAdapter, chosen by kind. The four untyped fields are cast by position, so what each
 * must hold depends on the kind.
 */
package com.JalsaNo.Main;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.JalsaNo.Main.adapter.AttachmentListAdapter;
import com.JalsaNo.Main.adapter.WfmChecklistAdapter;
import com.JalsaNo.Main.databinding.ListItemAttachmentsBinding;
import com.JalsaNo.Main.ui.Interface.WFMAttachmentListItemListener;
import com.JalsaNo.Model.Checklist;

import java.util.Timer;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object adapter;
    public final Object holder;

    /**
     * For kind 0, owner, value, adapter and holder must be a JalsaNoMain, RadioGroup, EditText and
     * Timer. For every other kind they must be a Checklist, a String, a WfmChecklistAdapter and
     * the holder type that kind casts to.
     */
    public SwitchClickListener(int kind, Object owner, Object value, Object adapter, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 2 is a multi-selection row and kind 3 a boolean row. Any other kind besides 0,
        // including 1, is treated as a single-selection row. A mismatched holder fails with a
        // ClassCastException on the click, not at construction.
        switch (kind) {
            case 0:
               JalsaNoMain.addGroupByNameClick((JalsaNoMain) owner,(RadioGroup) value,(EditText) adapter,(Timer)holder,view);
                break;
            case 2:
                WfmChecklistAdapter.onMultiSelectionItemClick((Checklist) owner, (String)value,(WfmChecklistAdapter) adapter,
                        (WfmChecklistAdapter.MultiSelectionItemHolder) holder, view);
                break;
            case 3:
               WfmChecklistAdapter.onBooleanItemClick((Checklist) owner,(String)value,(WfmChecklistAdapter) adapter,
                       (WfmChecklistAdapter.BooleanItemHolder) holder, view);
                break;
            default:
                WfmChecklistAdapter.onSingleSelectionItemClick((Checklist) owner, (String) value, (WfmChecklistAdapter) adapter,
                        (WfmChecklistAdapter.SingleSelectionItemHolder) holder, view);
                break;
        }
    }
}
