/*
 * Binds a list of shift missions to card rows in a RecyclerView, styling each row from its status,
 * priority and deleted flag and from the organization's primary color. One CountDownTimer owned by
 * the adapter feeds the shared `time` LiveData, and every holder observes it to refresh its time
 * label on each tick. The timer starts whenever a row attaches to the window and is cancelled once
 * the count of attached rows drops to zero. Each holder is its own LifecycleOwner, moved to
 * CREATED when built and to STARTED on attach. Each holder turns taps on its button and details
 * area into listener calls.
 */
package com.JalsaNo.Main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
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
import androidx.core.text.scale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.MissionPriority
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.LayoutTasklistItemBinding
import com.JalsaNo.Main.ui.Interface.WFMWeekListItemListener
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.truetime.TimerTTClient
import com.google.android.material.card.MaterialCardView

import java.util.Calendar

/**
 * lifecycleOwner scopes every LiveData observer registered here, both the branding color and the
 * tick observers. isShowStartButton decides whether rows show the action button at all.
 */
class WFMWeekViewListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    var mContext: Context,
    list: ArrayList<ShiftMissions>,
    var isShowStartButton: Boolean,
    private val WFMWeekListItemListener: WFMWeekListItemListener,
    private val timerTTClient: TimerTTClient
) : RecyclerView.Adapter<WFMWeekViewListAdapter.ItemHolder>() {

    /**
     * Set to the parent's context each time a holder is created.
     */
    private var context: Context?=null
    /**
     * Read by index in onBindViewHolder and in the holders' tap handlers, so a position always
     * refers to whatever list is assigned at that moment.
     */
    var list: List<ShiftMissions> = list

    /**
     * Number of holder views currently attached: raised in onViewAttachedToWindow and lowered in
     * onViewDetachedFromWindow.
     */
    private var attachedCount = 0

    // Publishes the synchronized time once a second to every attached item
    val timer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        // With a Long.MAX_VALUE duration the countdown does not run out in practice, so onTick
        // keeps firing every 1000 ms and onFinish has no work.
        override fun onTick(millisUntilFinished: Long) {

            // postValue hands the value to the main thread. If several posts arrive before
            // delivery, observers see only the latest.
            time.postValue(timerTTClient.getTimeLong())
        }

        override fun onFinish() {

        }
    }
    /**
     * Starts at 0L. A holder that observes before its first bind gets an empty time label, because
     * its shiftMissions is still null.
     */
    var time: MutableLiveData<Long> = MutableLiveData(0L)

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Reads by holder.adapterPosition rather than the position argument, so the mission comes
        // from the holder's current place in list.
        val mission = list[holder.adapterPosition]
        holder.tvMissionName.text = mission.missionName
        holder.tvStatusChangeButton.visibility = if(isShowStartButton) View.VISIBLE else View.GONE

        // Holders are recycled across positions. The observer left by the previous bind is removed
        // so it cannot keep restyling this row with the old mission.
        holder.primaryColorObserver?.let {
            OrganizationBranding.getInstance().getPrimaryColorLiveData.removeObserver(it)
        }
        // All row styling lives in this observer. It runs when the branding LiveData delivers a
        // color to an active owner, and again on every later color change, so rows follow branding
        // updates.
        val observer = Observer<Int?> {

            // A deleted mission gets the disabled color as its card background. The status
            // branches below also disable its button.
            if (mission.isDeleted) {
                holder.viewItem.setCardBackgroundColor(
                    ContextCompat.getColor(
                        holder.context,
                        R.color.buttons_disable_text_color
                    )
                )
            } else {
                holder.viewItem.setCardBackgroundColor(Color.WHITE)
            }
            // Each status sets the outline, button label, button enabled state and a bold status
            // line whose prefix is drawn in black.
            when (mission.status) {

                MissionEntityStatus.PENDING -> {
                    holder.viewItem.setStrokeColor(ColorStateList.valueOf(Color.LTGRAY))
                    holder.tvStatusChangeButton.text = holder.context.getString(R.string.start)
                    holder.tvStatusChangeButton.isEnabled = !mission.isDeleted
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
                    // Only in-progress rows use the branding color for their outline. The other
                    // statuses use light gray.
                    holder.viewItem.setStrokeColor(ColorStateList.valueOf(it!!))
                    holder.tvStatusChangeButton.text = holder.context.getString(R.string.mark_done)
                    holder.tvStatusChangeButton.isEnabled = !mission.isDeleted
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

                    holder.viewItem.setStrokeColor(ColorStateList.valueOf(Color.LTGRAY))
                    holder.tvStatusChangeButton.text = holder.context.getString(R.string.completed)
                    // A completed mission's button is disabled whether or not it was deleted.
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

            // A null priority hides the indicator. The tint below is still applied but not seen.
            holder.priorityView.visibility = when (mission.priority) {
                null -> View.GONE
                else -> View.VISIBLE
            }
            // ONE is red, TWO black, and THREE and every other value blue.
            when (mission.priority) {

                MissionPriority.ONE -> {

                    holder.priorityView.background.colorFilter =
                        PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP)
                }
                MissionPriority.TWO -> {

                    holder.priorityView.background.colorFilter = PorterDuffColorFilter(
                        Color.BLACK,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                MissionPriority.THREE -> {

                    holder.priorityView.background.colorFilter = PorterDuffColorFilter(
                        Color.BLUE,
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                else -> {

                    holder.priorityView.background.colorFilter =
                        PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_ATOP)
                }
            }

            // Must run after the status branch, because it reads the isEnabled just set there.
            // Enabled buttons take the branding color and disabled ones light gray.
            holder.tvStatusChangeButton.run {
                background.colorFilter =
                    if(isEnabled)
                        PorterDuffColorFilter(it!!, PorterDuff.Mode.SRC_ATOP)
                    else
                        PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP)
            }

            holder.tvStatusChangeButton.setTextColor(UiUtil.getOrgBrandingTextColor())
            // Only stores the mission. The time and date labels pick it up on the next tick of the
            // shared timer.
            holder.updateMission(mission)

        }
        holder.primaryColorObserver = observer
        // Registered on the adapter's lifecycleOwner, not the holder's own lifecycle. The observer
        // stays active while that owner is, until the next bind of this holder removes it.
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(lifecycleOwner, observer)

    }



    /**
     * Every holder shares the adapter's time LiveData and listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {

        return ItemHolder(
            parent.context,
            lifecycleOwner,
            time,
            WFMWeekListItemListener,
            LayoutTasklistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        )
        .apply {
            this@WFMWeekViewListAdapter.context = parent.context
            // Moves the new holder's own lifecycle to CREATED before it is first attached.
            lifecycleCreate()
        }


    }

    /**
     * Each attach restarts the shared timer, so ticks resume as soon as any row becomes visible
     * again.
     */
    override fun onViewAttachedToWindow(holder: ItemHolder) {
        super.onViewAttachedToWindow(holder)
        // Moves the holder's lifecycle to STARTED, or to RESUMED when it was marked paused.
        holder.attachToWindow()
        attachedCount++
        timer.start()
    }

        /**
         * The holder's own lifecycle state is not changed on detach.
         */
        override fun onViewDetachedFromWindow(holder: ItemHolder) {

            // The shared timer is cancelled only when the last row detaches.
            attachedCount--
            if (attachedCount == 0) {
                timer.cancel()
            }
            super.onViewDetachedFromWindow(holder)
        }


        /**
         * Inner class so the tap handlers can read the adapter's current list by position.
         */
        inner class ItemHolder(val context: Context, lifecycleOwner: LifecycleOwner, time: MutableLiveData<Long>, WFMWeekListItemListener: WFMWeekListItemListener,
                               view: LayoutTasklistItemBinding
        ) :
            RecyclerView.ViewHolder(view.root),
            LifecycleOwner,
            View.OnTouchListener {



            /**
             * The mission whose times updateTime renders. It is set only through updateMission.
             */
            var shiftMissions: ShiftMissions? = null
            private val lifecycleRegistry: LifecycleRegistry
            var viewItem: MaterialCardView
            var layoutMissionDetails: LinearLayout
            var tvMissionName: TextView
            var tvTime: TextView
            var tvStatusChangeButton: Button
            var tvStatus: TextView
            var priorityView: View
            var tvDate: TextView

            /**
             * Routes single taps on the button and on the details layout to different listener
             * calls.
             */
            private var gestureDetectorTvStatusChangeButton: GestureDetector
            private var gestureDetectorLayoutMissionDetail: GestureDetector
            /**
             * Last value received from the shared time LiveData, used for the elapsed-time case.
             */
            var currentTime = 0L
            /**
             * The branding observer from this holder's latest bind, kept so the next bind can
             * remove it.
             */
            var primaryColorObserver: Observer<Int?>? = null
            /**
             * When true, the next attach moves the lifecycle to RESUMED instead of STARTED and
             * clears the flag.
             */
            private var paused = false

            init {
                viewItem = view.itemview
                layoutMissionDetails = view.layoutMissionDetails
                tvMissionName = view.tvMissionName
                tvTime = view.tvTime
                tvStatusChangeButton = view.tvStatusChangeButton
                tvStatus = view.tvMissionStatus
                priorityView = view.priorityView
                tvDate =view.tvDate
                gestureDetectorTvStatusChangeButton = GestureDetector(
                    context,
                    object : GestureDetector.SimpleOnGestureListener() {

                        override fun onSingleTapUp(e: MotionEvent): Boolean {

                            // adapterPosition is -1 while the holder has no position, for example
                            // after its item was removed. Taps then reach no listener but are
                            // still consumed.
                            if (adapterPosition != -1) {
                                val mission = list[adapterPosition]
                                WFMWeekListItemListener.changeMissionProgress(mission)

                            }

                            return true
                        }
                    }
                )
                gestureDetectorLayoutMissionDetail = GestureDetector(
                    context,
                    object : GestureDetector.SimpleOnGestureListener() {

                        override fun onSingleTapUp(e: MotionEvent): Boolean {

                            if (adapterPosition != -1) {
                                val mission = list[adapterPosition]
                                WFMWeekListItemListener.onMissionItemSelected(mission)

                            }

                            return true
                        }
                    }
                )
                // The registry that backs this holder's own lifecycle property.
                lifecycleRegistry =
                    LifecycleRegistry(this)
                tvStatusChangeButton.setOnTouchListener(this)
                layoutMissionDetails.setOnTouchListener(this)

                lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
                // Every tick stores the time and redraws the labels. The observer is bound to the
                // adapter's owner, so each holder keeps receiving ticks while that owner is
                // active.
                time.observe(lifecycleOwner, {
                    currentTime = it
                    updateTime()
                })
            }

            override val lifecycle: Lifecycle
                get() = lifecycleRegistry


            /**
             * Picks one of three labels. No user start means the planned start as HH:mm. A user
             * end means taken time = end − start − break, e.g. 4000 − 1000 − 500 = 2500. Otherwise
             * elapsed = currentTime − start − break, e.g. 10000 − 4000 − 1000 = 5000.
             */
            private fun updateTime() {
                val mission = shiftMissions
                tvTime.text = if (mission == null) {
                    ""
                } else {

                    // Null times and break default to zero for the arithmetic below.
                    val userStartTime = mission.userStartTime ?: 0L
                    val breakDuration = mission.breakDuration ?: 0
                    val userEndTime = mission.userEndTime ?: 0L
                    val startTime = mission.startTime?.time

                    // Compares the raw field, so a null userStartTime does not match here and
                    // falls through to the later branches with a start of 0.
                    if (mission.userStartTime  == 0L) {
                        if(startTime != null) {
                            buildSpannedString {
                                scale(0.7f) {

                                    append(context.getString(R.string.start_time))

                                }
                                scale(0.8f) {

                                    append(DateUtil.getFormattedDateStringNullable("HH:mm", startTime))

                                }
                            }
                        } else {
                            ""
                        }
                    }
                    else if(mission.userEndTime  != 0L){
                        buildSpannedString {
                            scale(0.7f) {

                                append(context.getString(R.string.taken_time))

                            }
                            scale(0.8f) {

                                append(
                                    with(DateUtil) { (userEndTime - userStartTime - breakDuration).getFormattedTimeForWFMSeconds() }
                                )

                            }
                        }
                    } else {

                        // Elapsed time keeps counting from the shared timer until a user end time
                        // is recorded.
                        buildSpannedString {
                            scale(0.7f) {

                                append(context.getString(R.string.elapsed_time))

                            }
                            scale(0.8f) {

                                append(
                                    with(DateUtil) { (currentTime - userStartTime  - breakDuration).getFormattedTimeForWFMSeconds() }
                                )

                            }
                        }
                    }

                }
                // Shows the mission's creation date when it is present and non-zero. Otherwise it
                // shows today's date from the device calendar, not from timerTTClient.
                tvDate.setText(
                    if(shiftMissions?.CreatedAt?.time != null && shiftMissions?.CreatedAt?.time != 0L) {
                        DateUtil.getFormattedDateStringNullable("dd-MM-yyyy",shiftMissions?.CreatedAt?.time)
                    } else
                        DateUtil.getFormattedDateStringNullable("dd-MM-yyyy", Calendar.getInstance().timeInMillis)
                )
            }


            /**
             * Called on every attach. RESUMED is reached only through the paused path.
             */
            fun attachToWindow() {
                if (paused) {
                    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                    paused = false
                } else {
                    lifecycleRegistry.currentState = Lifecycle.State.STARTED
                }
            }

            /**
             * Called once from onCreateViewHolder, after init has set the lifecycle to
             * INITIALIZED.
             */
            fun lifecycleCreate() {


                lifecycleRegistry.currentState = Lifecycle.State.CREATED
            }


            /**
             * The result reports whether the matching gesture detector consumed the event. Touches
             * on any other view are left unhandled.
             */
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (v == tvStatusChangeButton)
                    return gestureDetectorTvStatusChangeButton.onTouchEvent(event)
                else if(v == layoutMissionDetails)
                    return gestureDetectorLayoutMissionDetail.onTouchEvent(event)
                return false
            }

            /**
             * Does not redraw anything: the labels change on the next time tick.
             */
            fun updateMission(shiftMissions: ShiftMissions) {
                this.shiftMissions = shiftMissions
            }
        }
}
