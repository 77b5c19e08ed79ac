/*
 * Shows mission entities as cards in a RecyclerView, with each card's status, priority and a
 * running timer. setdata copies the list and redraws everything. onBindViewHolder sets the name
 * and registers an observer on the branding primary color; that observer calls
 * bindMissionItemViews, which styles the card and gives the entity to the holder. One
 * CountDownTimer posts the clock value into the shared time LiveData while any holder is attached,
 * and each holder observes it to redraw its time and date. Taps on the button or details area go
 * through gesture detectors to the listener, which gets the item at the tapped position.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.MissionPriority
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.LayoutTasklistItemBinding
import com.JalsaNo.Main.ui.Interface.WFMMissionListItemListener
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.truetime.TimerTTClient
import com.google.android.material.card.MaterialCardView

import java.util.Calendar

/**
 * lifecycleOwner scopes every observer this adapter registers, both branding color and time, and
 * timerTTClient supplies the clock value posted on each tick.
 */
class WFMMissionListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: WFMMissionListItemListener,
    private val timerTTClient: TimerTTClient
) : RecyclerView.Adapter<WFMMissionListAdapter.ItemHolder>() {
    /**
     * Taken from the parent of the most recently created holder, so it stays null until the first
     * onCreateViewHolder call.
     */
    private var context: Context? = null

    /**
     * Replaced as a whole by setdata; tap handlers read it at tap time, so they get whatever item
     * sits at the holder's position in the current list.
     */
    var list: List<MissionEntity> = ArrayList()

     fun getData(): List<MissionEntity> {
        return list
    }
    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * toList makes a new list, so later changes to the caller's missionList do not reach the
     * adapter; there is no diffing, so every row is rebound.
     */
    fun setdata(missionList: List<MissionEntity>) {
        list = missionList.toList()
        notifyDataSetChanged()
    }

    /**
     * Holders are recycled, so the observer left by the previous bind is removed first; otherwise
     * a color change would also rebind this holder with the old item. Status styling happens only
     * inside the observer, so it waits until the color LiveData has a value and lifecycleOwner is
     * active, while the name is set at once.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = list[holder.adapterPosition]
        holder.tvMissionName.text = item.text
        holder.primaryColorObserver?.let {
            OrganizationBranding.getInstance().getPrimaryColorLiveData.removeObserver(it)
        }
        val observer = Observer<Int?> { integer: Int? ->
            bindMissionItemViews(
                item,
                holder,
                integer
            )
        }
        holder.primaryColorObserver = observer
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(
            lifecycleOwner,
            observer
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutTasklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the same time LiveData, so one timer drives all visible rows.
        val holder = ItemHolder(parent.context, view, lifecycleOwner, time, listener)
        // Moves the holder's registry from INITIALIZED to CREATED; attachToWindow later moves it
        // further.
        holder.lifecycleCreate()
        context = parent.context
        return holder
    }

    /**
     * Holds 0 until the first tick posts a clock value.
     */
    var time: MutableLiveData<Long> = MutableLiveData(0L)

    /**
     * Counts holders now attached to the window. With three attached, detaching one leaves 2 and
     * the timer keeps running; only the detach that brings it to 0 cancels the timer.
     */
    private var attachedCount = 0

    // Ticks once a second without end and publishes the current server-synced time
    val timer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE,1000) {
        override fun onTick(l: Long) {
            time.postValue(timerTTClient.getTimeLong())
        }

        override fun onFinish() {}
    }

    override fun onViewAttachedToWindow(holder: ItemHolder) {
        super.onViewAttachedToWindow(holder)
        holder.attachToWindow()
        attachedCount++
        timer.start()
    }

    override fun onViewDetachedFromWindow(holder: ItemHolder) {
        attachedCount--
        if (attachedCount == 0) {
            timer.cancel()
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Inner so the tap handlers can read the adapter's list; it also acts as its own
     * LifecycleOwner through lifecycleRegistry.
     */
    inner class ItemHolder(
        val context: Context,
        view: LayoutTasklistItemBinding,
        lifecycleOwner: LifecycleOwner,
        time: MutableLiveData<Long>,
        listener: WFMMissionListItemListener
    ) :
        RecyclerView.ViewHolder(view.root), View.OnTouchListener, LifecycleOwner {
        var itemview: MaterialCardView = view.itemview
        var layoutMissionDetails: LinearLayout = view.layoutMissionDetails
        var tvMissionName: TextView = view.tvMissionName
        var tvTime: TextView = view.tvTime
        var tvDate: TextView = view.tvDate
        var tvStatusChangeButton: Button = view.tvStatusChangeButton
        var tvStatus: TextView = view.tvMissionStatus
        var priorityView: View = view.priorityView

        /**
         * A single tap on the status button looks up the item at the current adapterPosition and
         * passes it to changeMissionProgress. The NO_POSITION check skips taps while the holder
         * has no valid position. Returning true consumes the gesture.
         */
        private var gestureDetectorTvStatusChangeButton
                : GestureDetector = GestureDetector(context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = list[adapterPosition]
                        listener.changeMissionProgress(item)
                    }
                    return true
                }
            })
        /**
         * Same pattern for the details area, which reports the tapped item through
         * onMissionItemSelected.
         */
        private var gestureDetectorLayoutMissionDetail: GestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val item = list[adapterPosition]
                        listener.onMissionItemSelected(item)
                    }
                    return true
                }
            })

        private fun onTimeChanged(l: Long) {
            currentTime = l
            updateTime()
        }

        /**
         * Last value received from time; the elapsed time in updateTime is measured against it.
         */
        var currentTime: Long = 0
        /**
         * Set by bindMissionItemViews through updateMission; while null, updateTime shows an empty
         * time text.
         */
        var missionEntity: MissionEntity? = null
        /**
         * Kept so the next onBindViewHolder can remove this observer before adding a new one.
         */
        var primaryColorObserver: Observer<Int?>? = null

        /**
         * Must be declared above the init block, because property initializers and init run in
         * source order and init sets this registry's state.
         */
        private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

        private var paused = false;

        /**
         * Moves the registry to RESUMED when paused is set, otherwise to STARTED.
         */
        fun attachToWindow() {

            if(paused) {
                lifecycleRegistry.currentState =Lifecycle.State.RESUMED
                paused = false
            }else{
                lifecycleRegistry.currentState =Lifecycle.State.STARTED
            }
        }
        override val lifecycle: Lifecycle
            get() = lifecycleRegistry

        fun lifecycleCreate(){
            lifecycleRegistry.currentState =Lifecycle.State.CREATED
        }

        init {
            tvStatusChangeButton.setOnTouchListener(this)
            layoutMissionDetails.setOnTouchListener(this)
            lifecycleRegistry.currentState =Lifecycle.State.INITIALIZED
            // The observer is tied to the adapter's lifecycleOwner, not to this holder. It is
            // added once when the holder is created and keeps getting ticks for as long as that
            // owner is active.
            time.observe(lifecycleOwner) { l ->
                onTimeChanged(
                    l
                )
            }
        }

        /**
         * Sends the event to a detector by comparing view identity; events from any other view
         * return false and are not consumed.
         */
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            if (v == tvStatusChangeButton) {
                return gestureDetectorTvStatusChangeButton.onTouchEvent(event)
            }
            return if (v == layoutMissionDetails) {
                gestureDetectorLayoutMissionDetail.onTouchEvent(event)
            } else false
        }

        fun updateMission(missionEntity: MissionEntity) {
            this.missionEntity = missionEntity
        }

        /**
         * Three cases. If the mission has not started (startTime 0), it shows the start label and
         * requiredStartTime as HH:mm, or nothing if that is null. If it is running (endTime 0), it
         * shows currentTime minus startTime minus breakDuration; for example 10000 minus 4000
         * minus 1000 gives 5000, which is then formatted. Otherwise it shows endTime minus
         * startTime minus breakDuration, which no longer depends on the tick. Labels are drawn at
         * 0.7 size and values at 0.8.
         */
        fun updateTime() {
            val missionEntity = this.missionEntity
            tvTime.text = when {
                missionEntity == null -> ""

                missionEntity.startTime == 0L -> when {
                    missionEntity.requiredStartTime != null -> with(
                        SpannableStringBuilder()
                    ) {

                        append(
                            context.getString(R.string.start_time), RelativeSizeSpan(0.7f),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        append(
                            DateUtil.getFormattedDateStringUTCNullable(
                                "HH:mm",
                                missionEntity.requiredStartTime
                            ), RelativeSizeSpan(0.8f),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                    else -> ""
                }

                missionEntity.endTime == 0L -> with(
                    SpannableStringBuilder()
                ) {
                    append(
                        context.getString(R.string.elapsed_time),
                        RelativeSizeSpan(0.7f),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(
                        with(DateUtil) { (currentTime - missionEntity.startTime - missionEntity.breakDuration).getFormattedTimeForWFMSeconds() }, RelativeSizeSpan(0.8f),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                else -> with(
                    SpannableStringBuilder()
                ) {
                    append(
                        context.getString(R.string.taken_time),
                        RelativeSizeSpan(0.7f),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    append(
                        with(DateUtil) { (missionEntity.endTime - missionEntity.startTime - missionEntity.breakDuration).getFormattedTimeForWFMSeconds() },
                        RelativeSizeSpan(0.8f),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // This runs on every tick. A CreatedAt of 0 or null falls back to the device's current
            // time; any other value formats CreatedAt as dd-MM-yyyy.
            tvDate.text =
                if (missionEntity?.CreatedAt == 0L || missionEntity?.CreatedAt == null) {
                    DateUtil.getFormattedDateStringUTCNullable(
                        "dd-MM-yyyy",
                        Calendar.getInstance().timeInMillis
                    )
                } else {
                    DateUtil.getFormattedDateStringUTCNullable(
                        "dd-MM-yyyy",
                        missionEntity?.CreatedAt
                    )
                }
        }
    }

    companion object {
        /**
         * Placed in the companion object, so it touches views only through the holder it is given.
         * color is the branding primary color delivered by the observer.
         */
        private fun bindMissionItemViews(item: MissionEntity, holder: ItemHolder, color: Int?) {
            // Deleted missions get a grey card, and the status branches below also disable their
            // button.
            if (item.isDeleted) {
                holder.itemview.setCardBackgroundColor(
                    ContextCompat.getColor(
                        holder.context,
                        R.color.buttons_disable_text_color
                    )
                )
            } else {
                holder.itemview.setCardBackgroundColor(Color.WHITE)
            }

            // PENDING shows the start label with a light grey stroke, IN_PROGRESS shows mark done
            // with a stroke in the primary color, and COMPLETED always disables the button.
            when (item.status) {
                MissionEntityStatus.PENDING -> {
                    holder.itemview.setStrokeColor(ColorStateList.valueOf(Color.LTGRAY))
                    holder.tvStatusChangeButton.text =
                        holder.context.getString(R.string.start)
                    holder.tvStatusChangeButton.isEnabled = !item.isDeleted
                    holder.tvStatus.text = buildSpannedString {
                        bold {
                            color(ContextCompat.getColor(holder.context, R.color.black)) {
                                append(holder.context.getString(R.string.status_))
                            }
                            append(holder.context.getString(R.string.pending))
                        }
                    }
                }

                MissionEntityStatus.IN_PROGRESS -> {
                    // Requires a non-null primary color for in-progress items, or !! throws.
                    holder.itemview.setStrokeColor(ColorStateList.valueOf(color!!))
                    holder.tvStatusChangeButton.text =
                        holder.context.getString(R.string.mark_done)
                    holder.tvStatusChangeButton.isEnabled = !item.isDeleted
                    holder.tvStatus.text = buildSpannedString {
                        bold {
                            color(ContextCompat.getColor(holder.context, R.color.black)) {
                                append(holder.context.getString(R.string.status_))
                            }
                            append(holder.context.getString(R.string.in_progress))
                        }
                    }
                }

                MissionEntityStatus.COMPLETED -> {
                    holder.itemview.setStrokeColor(ColorStateList.valueOf(Color.LTGRAY))
                    holder.tvStatusChangeButton.text =
                        holder.context.getString(R.string.completed)
                    holder.tvStatusChangeButton.isEnabled = false
                    holder.tvStatus.text = buildSpannedString {
                        bold {
                            color(ContextCompat.getColor(holder.context, R.color.black)) {
                                append(holder.context.getString(R.string.status_))
                            }
                            append(holder.context.getString(R.string.done))
                        }
                    }
                }
            }
            // A null priority hides the indicator, but a filter is still set by the else branch
            // below.
            holder.priorityView.visibility = when (item.priority) {
                null -> View.GONE
                else -> View.VISIBLE
            }
            // ONE is red, TWO is black, and THREE or any other value is blue.
            holder.priorityView.background.colorFilter = when (item.priority) {
                MissionPriority.ONE -> PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
                MissionPriority.TWO -> PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
                MissionPriority.THREE -> PorterDuffColorFilter(
                    Color.BLUE,
                    PorterDuff.Mode.SRC_ATOP
                )
                else -> PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP)
            }


            // Reads isEnabled as set by the status branch above, so it must run after it. An
            // enabled button is tinted with the primary color, which must be non-null here; a
            // disabled one, such as COMPLETED or a deleted PENDING item, turns light grey.
            holder.tvStatusChangeButton.background.colorFilter = if (holder.tvStatusChangeButton.isEnabled) {
                PorterDuffColorFilter(color!!, PorterDuff.Mode.SRC_ATOP)
            } else {
                PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP)
            }
            holder.tvStatusChangeButton.setTextColor(UiUtil.getOrgBrandingTextColor())

            // Only stores the entity; the time and date texts show this item from the next time
            // emission on.
            holder.updateMission(item)
        }
    }

}
