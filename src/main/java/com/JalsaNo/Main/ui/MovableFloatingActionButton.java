/*
 * A floating action button that can be dragged inside its parent and that turns touch events into
 * push-to-talk action codes for a TouchActionListener. A down schedules onDelayedPress after the
 * time threshold. Moves record lastAction as 7 (below the displacement threshold) or ACTION_MOVE,
 * drag the button and save posX/posY. An up reports ACTION_UP and then either clicks or snaps the
 * button toward the nearest edge. onDelayedPress reports ACTION_DOWN only if lastAction has not
 * become MOVE, UP or CANCEL meanwhile. The thresholds are static and so shared by every instance,
 * and init reloads them from the "PTT_PREFS" preferences.
 */
package com.JalsaNo.Main.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.JalsaNo.Main.R;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    /**
     * On Android R (API 30) and later the defaults are 100 dp and 200 ms; on older releases they
     * are 30 dp and 100 ms.
     */
    public static final float DEFAULT_PTT_PRESS_DISPLACEMENT_THRESHOLD =   android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? 100 :30; // in dp
    public static final int DEFAULT_PTT_PRESS_TIME_THRESHOLD  =   android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ? 200 : 100;
    /**
     * Per-axis distance in raw touch pixels under which a release counts as a tap rather than the
     * end of a drag.
     */
    public static final float DEFAULT_PTT_BASE_POSITION_DISPLACEMENT_DIFFERENCE = 10;

    /**
     * Live values read by onTouch and onDelayedPress. They are static, so a change from any
     * instance applies to all, and each new instance reloads them from preferences in init,
     * replacing values set through the change methods.
     */
    public static float SETTING_PTT_BASE_POSITION_DISPLACEMENT_DIFFERENCE = DEFAULT_PTT_BASE_POSITION_DISPLACEMENT_DIFFERENCE;
    public static float SETTING_PTT_PRESS_DISPLACEMENT_THRESHOLD = DEFAULT_PTT_PRESS_DISPLACEMENT_THRESHOLD;
    public static int SETTING_PTT_PRESS_TIME_THRESHOLD = DEFAULT_PTT_PRESS_TIME_THRESHOLD;

    //delta of floating button from touch point
    private float dX, dY;
    public Context mContext;

    /**
     * Controls whether moves reposition the button and whether a release snaps it. When false,
     * moves are ignored and lastAction stays ACTION_DOWN, so the delayed press still fires.
     */
    private boolean isDraggable;
    /**
     * Last position reached by dragging, in parent coordinates. setDraggable restores it when
     * either coordinate is non-zero, so a drag ending exactly at (0, 0) counts as no saved
     * position.
     */
    private float posX = 0f;
    private float posY = 0f;

    /**
     * Set on each draggable move and cleared on release. The Dp field holds the raw pixel
     * distance, and the Px field holds that distance after DisplayUtils.dpFromPx.
     */
    private float displacementSinceLastDownPx;
    private float displacementSinceLastDownDp;

    private SharedPreferences prefs;

    private float lastDownRawX;
    private float lastDownRawY;
    /**
     * Last stage seen by onTouch: ACTION_DOWN, 7, ACTION_MOVE, ACTION_UP or ACTION_CANCEL.
     * onDelayedPress reads it to decide whether to report the press.
     */
    private int lastAction;

    /**
     * Sizes passed through DisplayUtils.pxFromDp to setCustomSize by setSmallFixed: SMALL_SIZE
     * when fixed, LARGE_SIZE otherwise.
     */
    public static int LARGE_SIZE = 120;
    public static int SMALL_SIZE = 60;

    public TouchActionListener touchActionListener;
    /**
     * One Runnable instance for the delayed check, so removeCallbacks on the next down cancels the
     * exact callback that postDelayed queued.
     */
    private final Runnable delayedPress = this::onDelayedPress;


    public MovableFloatingActionButton (Context context) {
        super(context);
        this.mContext = context;
        init(context,null);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context,attrs);

    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init(context,attrs);
    }

    /**
     * All three constructors end here. At construction the view is not yet laid out, so the
     * setDraggable call below finds zero widths and moves nothing.
     */
    private void init(Context context, AttributeSet attrs) {

        final TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.MovableFloatingActionButton, 0 , 0);
        // Reads index 0 of the MovableFloatingActionButton styleable. The button is draggable when
        // that attribute is 0 or absent, since the default passed is also 0.
        setDraggable(styled.getInt(0,0) == 0);

        // A TypedArray must be recycled once it has been read.
        styled.recycle();

        // The view is its own touch listener, so onTouch sees every event before the button's
        // normal touch handling.
        setOnTouchListener(this);

        prefs = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        initializePttDragSettings();

    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public boolean isDraggable() {
        return isDraggable;
    }

    /**
     * Places the button instantly (zero-duration animation) as well as setting the flag. With
     * dragging on and a saved drag position, it returns there. Otherwise, once the root view has a
     * width, it centres the button horizontally and keeps its current top. Example: root 1080 px
     * wide and button 180 px give x = 900 / 2 = 450, leaving 450 px on each side.
     */
    public void setDraggable(boolean isDraggable) {
        this.isDraggable = isDraggable;
        View parent = (View) getRootView();
        int w = parent.getWidth() - getWidth();
        int h = parent.getBottom();
        float pttButtonH = getHeight();


        if(this.isDraggable && (posX!=0||posY!=0)) {
            this.animate().x(posX)
                    .y(posY)
                    .setDuration(0)
                    .start();
        }

        else if(w != 0) {
            // getBottom() - getHeight() equals the current top, so the vertical position is kept.
            // When DeviceModel.isRG725() is true the button is raised 30 px.
            float y = getBottom() - getHeight();
            if(DeviceModel.isRG725()) {
                y = y - 30;
            }
            this.animate().x((float) w / 2)
                    .y(y)
                    .setDuration(0)
                    .start();
        }
    }

    /**
     * Switches between a small button with the phone icon (true) and a large one with the PTT icon
     * (false), then repositions it. The large one is centred horizontally at its current top. The
     * small one goes near the right edge at the root's free height divided by 1.6. Example: root
     * 1080x1920 and a current button size of 180x180 give w 900 and h 1740, so y is 1087.5.
     * isDraggable only selects the placement here; the button is left non-draggable in both cases.
     */
    public void setSmallFixed(boolean bIsSaveFixed){
        if(bIsSaveFixed){
            setCustomSize((int) DisplayUtils.pxFromDp(mContext,SMALL_SIZE));
            setImageResource(R.drawable.phone_icon);
        }else{
            setCustomSize((int) DisplayUtils.pxFromDp(mContext,LARGE_SIZE));
            setImageResource(R.drawable.ic_ptt_enabled);
        }
        this.isDraggable = bIsSaveFixed;
        View parent = (View) getRootView();
        int w = parent.getWidth() - getWidth();
        int h = parent.getBottom() - getHeight();

        if(!this.isDraggable) {
            // w is 0 until the root view has been laid out, so nothing moves before then.
            if (w != 0) {
                float y = getBottom() - getHeight();
                this.animate().x((float) w / 2)
                        .y(y)
                        .setDuration(0)
                        .start();
            }
        }else{
            float iBottomMargin = DisplayUtils.pxFromDp(mContext,30);

            this.animate().x(w-iBottomMargin)
                    .y(h/1.6f)
                    .setDuration(0)
                    .start();
        }

        if (this.isDraggable) {
            this.isDraggable = false;
        }
    }

    public void setTouchActionListener(TouchActionListener touchActionListener) {
        this.touchActionListener = touchActionListener;
    }

    /**
     * Returns true for down, move and up, consuming the event. Only other actions fall through to
     * super.onTouchEvent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw coordinates are screen-based, so the math below stays stable while the view itself
        // moves under the finger.
        int X = (int) event.getRawX();
        int Y = (int) event.getRawY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            {
                Log.d("PTT", "MovableFAB dragThreshold: " + SETTING_PTT_PRESS_DISPLACEMENT_THRESHOLD + ", timeThreshold: " + SETTING_PTT_PRESS_TIME_THRESHOLD);
                Log.d("PTT", "MovableFAB ACTION_DOWN");
                lastAction = MotionEvent.ACTION_DOWN;
                // The press is reported as ACTION_DOWN only when this runs and lastAction is still
                // DOWN or 7. A move past the threshold, a release or a cancel first suppresses it.
                // A check still pending from an earlier touch is dropped, so it cannot report this one.
                removeCallbacks(delayedPress);
                // Example: with the 200 ms default, holding still for 200 ms reports ACTION_DOWN
                // through onDelayedPress. Releasing after 150 ms sets lastAction to ACTION_UP
                // first, so no press is reported.
                postDelayed(delayedPress, SETTING_PTT_PRESS_TIME_THRESHOLD);

                //remember where the touch point is at.
                lastDownRawX = X;
                lastDownRawY = Y;

                /*
                The translation and position properties (translationX, translationY, x, and y)
                are where the view is located relative to its parent. So if its left property is 200,
                its x property will be 200.
                 */
                dX = v.getX() - lastDownRawX;
                dY = v.getY() - lastDownRawY;

                break;
            }
            case MotionEvent.ACTION_MOVE:
            {

                if(isDraggable) {

                    // Distance is measured from the down point, not from the previous move, so
                    // small jitter around the start never adds up past the threshold.
                    float xDiff = X - lastDownRawX;
                    float yDiff = Y - lastDownRawY;

                    // Straight-line distance in raw pixels. It is passed through
                    // DisplayUtils.dpFromPx, and that result is compared with the displacement
                    // threshold. Example: a move of (60, 80) px is 100 px before conversion.
                    displacementSinceLastDownDp = (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);
                    displacementSinceLastDownPx = DisplayUtils.dpFromPx(getContext(), displacementSinceLastDownDp);
                    Log.v("PTT", "MovableFAB ACTION_MOVE dp : " + displacementSinceLastDownPx + ", pixels : " + displacementSinceLastDownDp);

                    // Once lastAction becomes ACTION_MOVE the pending delayed press stays silent.
                    // A later move back under the threshold sets it to 7 again, which lets a
                    // still-pending check report.
                    if (displacementSinceLastDownPx < SETTING_PTT_PRESS_DISPLACEMENT_THRESHOLD) {
                        // code 7: movement still below the drag threshold
                        if (touchActionListener != null) {
                            touchActionListener.getActionCode(7);
                        }
                        lastAction = 7;
                    } else {
                        if (touchActionListener != null) {
                            touchActionListener.getActionCode(MotionEvent.ACTION_MOVE);
                        }
                        lastAction = MotionEvent.ACTION_MOVE;
                    }


                    // The button follows the finger even below the threshold; the threshold only
                    // decides which action code is reported.
                    int width = v.getWidth();
                    int height = v.getHeight();
                    View parent = (View) v.getParent();
                    int parentWidth = parent.getWidth();
                    int parentHeight = parent.getHeight();

                    //(0, 0) would be at the top-left corner of the screen
                    float bouncedX = Math.max(0, X + dX);
                    float newX = Math.min(parentWidth - width, bouncedX);

                    float bouncedY = Math.max(0, Y + dY);
                    float newY = Math.min(parentHeight - height, bouncedY);

                    // Saved so setDraggable can restore the dragged position later.
                    posX = newX;
                    posY = newY;

                    v.animate().x(newX)
                            .y(newY)
                            .setDuration(0)
                            .start();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            {

                Log.d("PTT", "MovableFAB ACTION_UP");
                // Reset here so the next gesture starts from zero.
                displacementSinceLastDownPx = 0;
                displacementSinceLastDownDp = 0;
                if (touchActionListener != null) {
                    // ACTION_UP is reported on every release, whether the gesture ends as a click,
                    // a snap or neither.
                    touchActionListener.getActionCode(MotionEvent.ACTION_UP);
                }

                lastAction = MotionEvent.ACTION_UP;

                    float deltaX =  X - lastDownRawX;
                    float deltaY  = Y - lastDownRawY;

                    // Each axis is checked separately, and performClick runs only when both are
                    // within tolerance. Example: with tolerance 10, a release at (+4, -3) from the
                    // down point is a click, while (+12, 0) goes to the snap path. If performClick
                    // returns false, the snap path runs too.
                    if (Math.abs(deltaX) < SETTING_PTT_BASE_POSITION_DISPLACEMENT_DIFFERENCE && Math.abs(deltaY) < SETTING_PTT_BASE_POSITION_DISPLACEMENT_DIFFERENCE && performClick()) {
                        // a short tap is handled as a click
                    }
                    else{



                    // Snap targets start from the current position, so an axis not changed below
                    // stays where it is.
                    View parent = (View) v.getParent();
                    float parentEncloseredX =v.getX();
                    float parentEncloseredY =v.getY();
                    float margin_enclosered=15;

                    // If the nearer left or right edge is farther away than the nearer top or
                    // bottom edge, the button snaps to the top or bottom. Otherwise it snaps to
                    // the left or right. The other axis is pulled in only when within the 15 px
                    // margin of an edge. Edges are the parent's own (0 to its width and height),
                    // as getX()/getY() are measured from the parent's top-left.
                    if(Math.min(v.getX(), parent.getWidth() - v.getX()) > Math.min(v.getY(), parent.getHeight() - v.getY())) {
                        if(v.getY() > parent.getHeight()/2){
                            parentEncloseredY = parent.getHeight()-v.getHeight()-margin_enclosered;
                        }else{
                            parentEncloseredY = margin_enclosered;
                        }
                        if (v.getX()<margin_enclosered){
                            parentEncloseredX = margin_enclosered;
                        }
                        if (parent.getWidth()-v.getX() - v.getWidth() <margin_enclosered){
                            parentEncloseredX = parent.getWidth()-v.getWidth()-margin_enclosered;
                        }
                    }else {
                        if(v.getX() > parent.getWidth()/2){
                            // The right snap is clamped at 0 before the margin is taken, so a
                            // button wider than its parent goes to x = -15.
                            parentEncloseredX = Math.max(0,parent.getWidth()-v.getWidth())-margin_enclosered;
                        }else{
                            parentEncloseredX = margin_enclosered;
                        }
                        if (v.getY()<margin_enclosered){
                            parentEncloseredY = margin_enclosered;
                        }
                        if (parent.getHeight()-v.getY() - v.getHeight() <margin_enclosered){
                            parentEncloseredY = parent.getHeight()-v.getHeight()-margin_enclosered;
                        }
                    }


                        // The target is computed even when dragging is off, but only a draggable
                        // button is moved, over 400 ms.
                        if(isDraggable) {
                            v.animate().x(parentEncloseredX)
                                    .y(parentEncloseredY)
                                    .setDuration(400)
                                    .start();
                        }
                    // Consumes the release after the snap path. The click path instead breaks out
                    // and reaches the final return true.
                    return true;
                    }

                break;
            }
            default: {

                // Any other masked action, such as ACTION_CANCEL or a second pointer going down,
                // is reported as ACTION_CANCEL and silences the pending delayed press.
                if (touchActionListener != null) {
                    touchActionListener.getActionCode(MotionEvent.ACTION_CANCEL);
                }
                lastAction = MotionEvent.ACTION_CANCEL;
                return super.onTouchEvent(event);
            }
        }

        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled runs only on an actual change, so setting the same state again does
        // nothing.
        if(isEnabled() != enabled) {
            super.setEnabled(enabled);
        }
    }

    /**
     * Reads the keys "ptt_drag_tolerance", "ptt_drag_threshold" and "ptt_time_threshold"; a
     * missing key falls back to the matching default constant.
     */
    private void initializePttDragSettings()
    {
        SETTING_PTT_BASE_POSITION_DISPLACEMENT_DIFFERENCE = prefs.getFloat("ptt_drag_tolerance", DEFAULT_PTT_BASE_POSITION_DISPLACEMENT_DIFFERENCE);
        SETTING_PTT_PRESS_DISPLACEMENT_THRESHOLD = prefs.getFloat("ptt_drag_threshold", DEFAULT_PTT_PRESS_DISPLACEMENT_THRESHOLD);
        SETTING_PTT_PRESS_TIME_THRESHOLD = prefs.getInt("ptt_time_threshold", DEFAULT_PTT_PRESS_TIME_THRESHOLD);
    }

    /**
     * Changes the shared static value for all instances without writing it to preferences.
     */
    public void changePttDragTolerance(float newTolerance)
    {
        SETTING_PTT_BASE_POSITION_DISPLACEMENT_DIFFERENCE = newTolerance;
    }

    public void changePttDragThreshold(float newThreshold)
    {
        SETTING_PTT_PRESS_DISPLACEMENT_THRESHOLD = newThreshold;
    }

    public void changePttTimeThreshold(int newThreshold)
    {
        SETTING_PTT_PRESS_TIME_THRESHOLD = newThreshold;
    }

    /**
     * Runs from the view's message queue SETTING_PTT_PRESS_TIME_THRESHOLD ms after a down. Only
     * lastAction ACTION_DOWN or 7 reaches the default branch and reports ACTION_DOWN; MOVE, UP and
     * CANCEL end silently.
     */
    private void onDelayedPress() {
        Log.d("PTT", "MovableFAB handler run : lastaction : " + lastAction);

            switch (lastAction) {
                case MotionEvent.ACTION_MOVE: {
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    break;
                }
                default: {
                    Log.d("PTT", "MovableFAB ACTION_DOWN ACTUAL, lastAction: " + lastAction);
                    if (touchActionListener != null) {
                        touchActionListener.getActionCode(MotionEvent.ACTION_DOWN);
                    }
                }
        }
    }
}
