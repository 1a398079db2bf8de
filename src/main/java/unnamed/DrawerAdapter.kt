/*
 * Shows side-menu entries in a RecyclerView. Each row either calls onItemClick or, for an
 * expandable entry, toggles an inline list of sub-rows that bind rebuilds. The row click uses the
 * same expandability test as bind to choose between toggling and reporting.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.CardContentBinding
import com.qualalix.hoponindia.ui.home.SideMenuOptions
import com.qualalix.hoponindia.utility.Extensions.applyFlowTint
import com.qualalix.hoponindia.utility.Extensions.collapseGroup
import com.qualalix.hoponindia.utility.Extensions.expandGroup
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R

class DrawerAdapter (
    val context:Context,
    val onItemClick:(SideMenuOptions, Int) -> Unit
):RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>() {

    private val settings = SessionPreferences(context)

    /**
     * Assigning a new list refreshes every row. Adding to or removing from the current list in
     * place does not, so those changes show only after the next assignment.
     */
    var items:MutableList<SideMenuOptions> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder:DrawerViewHolder, position:Int) {
        holder.bind(items[position],position)
    }

    /**
     * Every row uses one layout regardless of viewType. It is inflated unattached because
     * RecyclerView adds the view to parent itself.
     */
    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):DrawerViewHolder {
        val binding = DataBindingUtil.inflate<CardContentBinding>(
            LayoutInflater.from(parent.context),
            R.layout.drawer_list_item_flow_one,
            parent,
            false
        )
        return DrawerViewHolder(binding)
    }

    override fun getItemCount():Int = items.size

    inner class DrawerViewHolder(private val binding:CardContentBinding):RecyclerView.ViewHolder(binding.root) {

        /**
         * Collapsing shows the plus icon and hides ivIcon1, and expand does the reverse, so the
         * indicators follow the last toggle.
         */
        private fun collapse(container:ViewGroup) {
            container.collapseGroup()
            binding.ivIcon3.setImageResource(R.drawable.ic_plus)
            binding.ivIcon1.visibility = View.GONE
        }

        private fun expand(container:ViewGroup) {
            container.expandGroup()
            binding.ivIcon3.setImageResource(R.drawable.ic_minus)
            binding.ivIcon1.visibility = View.VISIBLE
        }

        fun bind(item:SideMenuOptions, position:Int) {
            binding.tvLabel.text = item.title

            val ivIcon2:AppCompatImageView = binding.ivIcon2
            // A null icon falls back to the about-us drawable.
            ivIcon2.setImageResource(item.icon ?: R.drawable.ic_about_us)

            // isExpandable must be exactly true, with null counting as false, and there must be at
            // least one sub-item. An expandable entry whose list is null or empty is drawn as a
            // plain row.
            if(item.isExpandable == true && (item.subItemList?.size ?: 0) > 0) {
                binding.ivIcon3.visibility = View.VISIBLE
                // Holders are recycled, so sub-rows left from a previous entry are cleared before
                // new ones are added.
                binding.llContent.removeAllViews()
                item.subItemList?.forEach {
                    val ll = (LayoutInflater.from(context)).inflate(R.layout.drawer_sub_item_lauout,binding.llContent,false)
                    val ivSubItem:ImageView = ll.findViewById(R.id.ivSubItem)!!
                    it.icon?.let { icon ->
                        ivSubItem.setImageResource(icon.toInt())
                    }
                    val tvSubItem:TextView = ll.findViewById(R.id.tvSubItem)!!
                    tvSubItem.text = it.title ?: ""
                    applyFlowTint(context,ivSubItem,tvSubItem)
                    // A sub-row reports its own title and icon to onItemClick, as an entry does.
                    val subItem = it
                    ll.setOnClickListener { onItemClick(SideMenuOptions(subItem.title, subItem.icon), position) }
                    binding.llContent.addView(ll)
                }
            } else {
                // A plain row hides the indicators and the sub-item area, undoing any expansion
                // left from the entry this holder showed before.
                binding.ivIcon3.visibility = View.GONE
                binding.ivIcon1.visibility = View.GONE
                binding.llContent.removeAllViews()
                binding.llContent.visibility = View.GONE
            }

            applyFlowTint(context,binding.ivIcon2,binding.tvLabel)
            applyFlowTint(context,binding.ivIcon3,null)

            // A click on an expandable row only toggles, choosing the direction from llContent's
            // current visibility, and never calls onItemClick.
            binding.clContainer.setOnClickListener {
                if(item.isExpandable == true && (item.subItemList?.size ?: 0) > 0) {
                    if(binding.llContent.visibility == View.VISIBLE) {
                        collapse(binding.llContent)
                    } else {
                        expand(binding.llContent)
                    }
                } else {
                    onItemClick(item,position)
                }
            }
        }
    }
}
