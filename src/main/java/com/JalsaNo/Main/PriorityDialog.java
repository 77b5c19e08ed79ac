/*
 * Shows a single-choice list from R.array.priorityEntries with OK and Cancel buttons. index holds
 * the checked row: it starts from setLastPriority, follows every tap, and is reported to the
 * PriorityDialogRes only when OK is pressed.
 */
package com.JalsaNo.Main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

/**
 * Simple dialog fragment used for choosing a priority.
 */
public class PriorityDialog extends AppCompatDialogFragment {
    /**
     * Read once in onCreateDialog to pick the initially checked row, so setLastPriority must be
     * called before the dialog is shown.
     */
    private int index = 0;
    private PriorityDialogRes priorityDialogRes;

    private void choiceSelected(DialogInterface dialog, int which) {
        index = which;
    }

    /**
     * With no listener set, OK just closes the dialog through AlertDialog's default button
     * behaviour, and the choice is lost.
     */
    private void okClicked(DialogInterface dialog, int id) {
        if (this.priorityDialogRes != null) {
            this.priorityDialogRes.onOkClicked(this.index);
        }
    }

    /**
     * Cancel only dismisses; the listener is not told.
     */
    private void cancelClicked(DialogInterface dialog, int id) {
        this.dismiss();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.choose_priority);
        builder.setSingleChoiceItems(R.array.priorityEntries, index, this::choiceSelected);
        builder.setPositiveButton(R.string.ok, this::okClicked);
        builder.setNegativeButton(R.string.cancel, this::cancelClicked);

        return builder.create();
    }

    /**
     * Both setters return this so they can be chained, e.g. new
     * PriorityDialog().setLastPriority(1).setPriorityDialogClickListener(listener), which opens
     * with the second entry checked.
     */
    public PriorityDialog setLastPriority(int lastIndex) {
        this.index = lastIndex;

        return this;
    }

    public PriorityDialog setPriorityDialogClickListener(PriorityDialogRes priorityDialogRes) {
        this.priorityDialogRes = priorityDialogRes;

        return this;
    }

    public interface PriorityDialogRes {
        void onOkClicked(int priorityIndex);
    }
}
