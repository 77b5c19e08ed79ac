package com.JalsaNo.Main.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaNo.Main.databinding.FlicViewBinding;
import com.JalsaNo.Main.ui.model.FlicButtonData;
import com.JalsaNo.Main.ui.viemodels.FlickButtonViewModel;
import com.JalsaNo.logs.Log;

import java.util.ArrayList;
import java.util.List;

import io.flic.flic2libandroid.Flic2Button;
import io.flic.flic2libandroid.Flic2ButtonListener;
import io.flic.flic2libandroid.Flic2Manager;

/**
 * The paired Flic buttons: address, connection colour, connect and remove buttons, and a switch
 * that makes the button a PTT (on) or an SOS (off) button. The switch and removal are stored
 * through the view model.
 */
public class FlicButtonRecyclerViewAdapter extends RecyclerView.Adapter<FlicButtonRecyclerViewAdapter.FlicViewHolder> {

    private final FlickButtonViewModel viewModel;
    private final LifecycleOwner lifecycleOwner;
    private final FlicViewHolder.OnTextViewUpdateListener textViewUpdateListener;
    /**
     * One entry per button address, kept in the order shown, so a list index is also the row
     * position.
     */
    private final List<FlicButtonData.ButtonData> dataSet = new ArrayList<>();

    public FlicButtonRecyclerViewAdapter(FlickButtonViewModel viewModel, LifecycleOwner lifecycleOwner,
                                         FlicViewHolder.OnTextViewUpdateListener textViewUpdateListener) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.textViewUpdateListener = textViewUpdateListener;
    }

    public static class FlicViewHolder extends RecyclerView.ViewHolder {
        public interface OnTextViewUpdateListener {
            void onUpdateTextView(String newText);
        }

        public final FlicViewBinding binding;

        public FlicViewHolder(FlicViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Adds a paired button once (by address) and follows its connection and press state. Its PTT
     * flag comes from the stored list, PTT when it is not stored.
     */
    public void addButton(Flic2Button button) {
        // Pairing can report the same button more than once. Returning here keeps a second row and
        // a second listener, which would double every callback, from being added.
        for (FlicButtonData.ButtonData data : dataSet) {
            if (data.getButton().getBdAddr().equals(button.getBdAddr())) {
                return;
            }
        }
        final FlicButtonData.ButtonData data = new FlicButtonData.ButtonData(button);
        // The PTT flag is set before the row is first bound, so the switch never shows a wrong
        // default.
        data.setHasPTT(storedHasPTT(button.getBdAddr()));
        // The listener is kept on the entry. Each callback looks up the row's current position,
        // which shifts when rows above it are removed.
        data.setListener(new Flic2ButtonListener() {
            @Override
            public void onConnect(Flic2Button button) {
                refresh(data);
            }

            @Override
            public void onReady(Flic2Button button, long timestamp) {
                refresh(data);
            }

            @Override
            public void onDisconnect(Flic2Button button) {
                refresh(data);
            }

            @Override
            public void onButtonUpOrDown(Flic2Button button, boolean wasQueued, boolean lastQueued, long timestamp, boolean isUp, boolean isDown) {
                // The press state is stored before the refresh so the rebind reads the new state.
                data.setDown(isDown);
                refresh(data);
            }
        });
        button.addListener(data.getListener());
        dataSet.add(data);
        notifyItemInserted(dataSet.size() - 1);
    }

    /**
     * Takes the PTT flags of the stored list for the buttons shown.
     */
    public void updateButtons(List<FlicButtonData.FlicButton> storedButtons) {
        // Buttons that are not in the stored list keep their current flag. Stored entries with no
        // row are ignored.
        for (FlicButtonData.ButtonData data : dataSet) {
            for (FlicButtonData.FlicButton stored : storedButtons) {
                if (stored.getAddress().equals(data.getButton().getBdAddr())) {
                    data.setHasPTT(stored.getHasPTT());
                }
            }
        }
        // Every row is rebound, because any number of flags may have changed.
        notifyDataSetChanged();
    }

    private boolean storedHasPTT(String address) {
        List<FlicButtonData.FlicButton> stored = viewModel.getFlicButtons().getValue();
        if (stored != null) {
            for (FlicButtonData.FlicButton flicButton : stored) {
                if (flicButton.getAddress().equals(address)) {
                    return flicButton.getHasPTT();
                }
            }
        }
        // A button that is not stored, or a stored list that has not loaded yet (null), counts as
        // PTT.
        return true;
    }

    private void refresh(FlicButtonData.ButtonData data) {
        // indexOf gives -1 once the entry is removed, so a connection callback that arrives after
        // removal updates nothing.
        int position = dataSet.indexOf(data);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public FlicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FlicViewHolder(FlicViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FlicViewHolder holder, int position) {
        FlicButtonData.ButtonData data = dataSet.get(position);
        // The holder is recorded so a click can tell which of its views was tapped. Holders are
        // recycled, so each bind overwrites it.
        data.setHolder(holder);
        holder.binding.bdaddr.setText(data.getButton().getBdAddr());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(data.getShapeColor());
        holder.binding.circle.setBackground(circle);
        // The listener is cleared before setChecked. Otherwise the programmatic change would fire
        // it and write the old row's flag to the view model.
        holder.binding.switchPTTOrSOS.setOnCheckedChangeListener(null);
        holder.binding.switchPTTOrSOS.setChecked(data.getHasPTT());
        holder.binding.switchPTTOrSOS.setOnCheckedChangeListener(new DispatchingCheckedChangeListener(0, this, data));
        holder.binding.buttonConnect.setOnClickListener(new DispatchingClickListener(1, this, data));
        holder.binding.buttonRemove.setOnClickListener(new DispatchingClickListener(1, this, data));
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Connect toggles the connection; remove forgets the button and drops it from the stored list.
     */
    public static void onButtonItemClick(FlicButtonRecyclerViewAdapter adapter, FlicButtonData.ButtonData data, View view) {
        Flic2Button button = data.getButton();
        // Only the remove view takes this branch. Any other tapped view, or an entry not yet
        // bound, falls through to the connect toggle.
        if (data.getHolder() != null && view == data.getHolder().binding.buttonRemove) {
            Flic2Manager.getInstance().forgetButton(button);
            // The current PTT flag is passed along with the address when the stored entry is
            // dropped.
            adapter.viewModel.removeFlicButton(button.getBdAddr(), data.getHasPTT());
            int position = adapter.dataSet.indexOf(data);
            if (position >= 0) {
                adapter.dataSet.remove(position);
                adapter.notifyItemRemoved(position);
            }
            adapter.textViewUpdateListener.onUpdateTextView("");
            return;
        }
        // Only the disconnected state connects. Any other state, including a pending connection,
        // disconnects or aborts.
        if (button.getConnectionState() == Flic2Button.CONNECTION_STATE_DISCONNECTED) {
            button.connect();
        } else {
            button.disconnectOrAbortPendingConnection();
        }
        // Redraws at once. The connection callbacks redraw again when the state actually changes.
        adapter.refresh(data);
    }

    public static void onButtonCheckedChange(FlicButtonRecyclerViewAdapter adapter, FlicButtonData.ButtonData data,
                                             CompoundButton compoundButton, boolean isChecked) {
        Log.d("PTT", "Flic button " + data.getButton().getBdAddr() + (isChecked ? " PTT" : " SOS"));
        // The entry is updated before the store, so a rebind in between already shows the new
        // switch state.
        data.setHasPTT(isChecked);
        adapter.viewModel.updateFlicButtonPTT(data.getButton().getBdAddr(), isChecked);
    }
}
