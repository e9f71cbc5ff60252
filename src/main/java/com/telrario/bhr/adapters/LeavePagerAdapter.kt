/*
 * Supplies ViewPager2 with one LeavesListFragment page per leave list, building each page from the
 * list at that page's position.
 */
package com.telrario.bhr.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrario.bhr.fragments.LeavesListFragment
import com.telrario.bhr.model.LeavesItem

class LeavePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val leaveList = mutableListOf<List<LeavesItem>>()

    /**
     * Appends a page; lists keep the order they were added in, so the first call becomes page 0.
     */
    fun addLeaveType(listType : List<LeavesItem>){
        leaveList.add(listType)
    }

    override fun getItemCount(): Int {
        return leaveList.size
    }

    override fun createFragment(position: Int): Fragment {
        return LeavesListFragment(leaveList[position])
    }

}
