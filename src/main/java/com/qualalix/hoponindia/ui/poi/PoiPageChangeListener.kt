/*
 * Ties audio playback to the media pager of the point-of-interest dialog: on each page selection
 * it stops and releases the player if the page being left is audio, then stores the new index in
 * the fragment's currentPosition and marks a new audio item as paused.
 */
package com.qualalix.hoponindia.ui.poi

import androidx.viewpager2.widget.ViewPager2
import com.qualalix.hoponindia.ui.events.EventMedia
import timber.log.Timber

class PoiPageChangeListener(private val fragment: PointOfInterestFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        Timber.d("CurrentPosition*** $position")
        // -1 means no page was selected yet, so there is no previous item to look up or stop.
        if (fragment.currentPosition != -1 &&
            (fragment.poiAdapter.items[fragment.currentPosition]
                    as EventMedia).type == "audio") {
            fragment.pausePlayer(false)
            fragment.releasePlayer()
        }
        fragment.currentPosition = position
        if ((fragment.poiAdapter.items[fragment.currentPosition]
                    as EventMedia).type == "audio") {
            fragment.pauseItem()
        }
    }
}
