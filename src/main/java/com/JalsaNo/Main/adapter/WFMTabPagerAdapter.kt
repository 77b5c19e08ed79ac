/*
 * Supplies a ViewPager2 with three pages: the mission list, report entry and the report list. The
 * pages are owned by the host fragment's child fragment manager and lifecycle. fragmentsList and
 * tabTitleList share one order, so position i yields both a page's fragment class and its title
 * string resource. The adapter also implements the mission and report listener interfaces and
 * passes open-detail events on to the WFMPagerListener given by the host.
 */
package com.JalsaNo.Main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.Interface.WFMMissionListListener
import com.JalsaNo.Main.ui.Interface.WFMPagerListener
import com.JalsaNo.Main.ui.Interface.WFMReportListListener
import com.JalsaNo.Main.ui.fragments.WFMMissionListFragment
import com.JalsaNo.Main.ui.fragments.WFMReportFragment
import com.JalsaNo.Main.ui.fragments.WFMReportListFragment
import com.JalsaNo.logs.Log

class WFMTabPagerAdapter(fragment: Fragment,
                          val pagerListener: WFMPagerListener) :
    FragmentStateAdapter(fragment.childFragmentManager,fragment.lifecycle) , WFMMissionListListener,
    WFMReportListListener {

    /**
     * This order sets the tab order, and tabTitleList must follow it for the titles to match their
     * pages.
     */
    private val fragmentsList = listOf(
        WFMMissionListFragment::class.java,
        WFMReportFragment::class.java,
        WFMReportListFragment::class.java)

    private val tabTitleList = listOf(
        R.string.tasks,
        R.string.send_report,
        R.string.reports
    )

    /**
     * Maps the position to a class, then builds a new instance of it; a position outside 0..2
     * throws IndexOutOfBoundsException at the list lookup.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = fragmentsList[position]
        Log.d("PTT","viewpager -> ${fragment.name}")
        return when(fragment) {
            WFMMissionListFragment::class.java -> WFMMissionListFragment()
            WFMReportFragment::class.java -> WFMReportFragment()
            WFMReportListFragment::class.java ->WFMReportListFragment()
            else -> throw NoClassDefFoundError()
        }
    }

    override fun getItemCount(): Int {
        return fragmentsList.size
    }
    fun getTabName(index: Int): Int{
        return tabTitleList[index]
    }

    /**
     * Returns -1 for a class not in the list, as indexOf does.
     */
    fun getFragmentIndex(className: Class<out Fragment>): Int{
        return fragmentsList.indexOf(className)
    }
    /**
     * Forwarding to the host keeps navigation to detail screens out of the pager itself.
     */
    override fun openMissionDetailView(value: MissionEntity) {
        pagerListener.openMissionDetailView(value)
    }

    override fun openReportDetailView(value: ReportObject) {
        pagerListener.openReportDetailView(value)
    }

    override fun openReportDetailViewMission(value: ReportEntity?) {
        TODO("Not yet implemented")
    }
}
