package com.JalsaNo.Main.ui.calenderview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.JalsaNo.Main.R;
import com.JalsaNo.Main.ui.calenderview.model.CalendarDay;
import com.JalsaNo.Main.ui.calenderview.model.CalendarMonth;
import com.JalsaNo.Main.ui.calenderview.model.DayOwner;
import com.JalsaNo.Main.ui.calenderview.ui.DayBinder;
import com.JalsaNo.Main.ui.calenderview.ui.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The calendar under the week and month views: the pages it builds, scrolling to a date and
 * the page it reports to the month listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarViewTest {

    private final List<CalendarMonth> shown = new ArrayList<>();

    private CalendarView calendar(boolean weekMode, int dayLayout) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CalendarView view = new CalendarView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(700, 400));
        view.setWeekMode(weekMode);
        view.setDayViewResource(dayLayout);
        view.setDayBinder(new DayBinder<ViewContainer>() {
            @Override
            public ViewContainer create(View v) {
                return new ViewContainer(v);
            }

            @Override
            public void bind(ViewContainer container, CalendarDay day) {
            }
        });
        view.setMonthScrollListener(month -> {
            shown.add(month);
            return Unit.INSTANCE;
        });
        return view;
    }

    private static void settle(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 700, 400);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weekStripScrollsToTheWeekOfADateAndReportsIt() {
        CalendarView view = calendar(true, R.layout.weekview_calendar_day);
        view.setup(YearMonth.of(2024, 3), YearMonth.of(2024, 5), DayOfWeek.MONDAY);
        settle(view);
        view.scrollToDate(LocalDate.of(2024, 4, 10));
        settle(view);

        // 10 April 2024 is a Wednesday: its week starts on Monday 8 April.
        assertEquals(LocalDate.of(2024, 4, 8), view.findFirstVisibleDay().getDate());
        CalendarMonth last = shown.get(shown.size() - 1);
        assertEquals(1, last.getWeekDays().size());
        assertEquals(LocalDate.of(2024, 4, 8), last.getWeekDays().get(0).get(0).getDate());
        assertEquals(LocalDate.of(2024, 4, 14), last.getWeekDays().get(0).get(6).getDate());
    }

    @Test
    public void monthPageFillsItsWeeksWithTheNeighbouringMonthsDays() {
        CalendarView view = calendar(false, R.layout.month_calendar_day);
        view.setup(YearMonth.of(2024, 3), YearMonth.of(2024, 3), DayOfWeek.MONDAY);
        settle(view);

        CalendarMonth march = view.findFirstVisibleMonth();
        assertEquals(YearMonth.of(2024, 3), march.getYearMonth());
        // 1 March 2024 is a Friday and the 31st a Sunday: five week rows, Monday 26 February first.
        assertEquals(5, march.getWeekDays().size());
        CalendarDay first = march.getWeekDays().get(0).get(0);
        assertEquals(new CalendarDay(LocalDate.of(2024, 2, 26), DayOwner.PREVIOUS_MONTH), first);
        assertEquals(DayOwner.THIS_MONTH, march.getWeekDays().get(0).get(4).getOwner());
        assertEquals(LocalDate.of(2024, 3, 1), view.findFirstVisibleDay().getDate());
        assertTrue(shown.contains(march));
    }
}
