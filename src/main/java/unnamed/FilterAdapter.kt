/*
 * Shows FilterOption entries as radio-style rows. Tapping a row, or calling select with an option
 * whose id matches, first reports the option and its index through onItemSelected. It then clears
 * isSelected on every item, marks the chosen one and redraws the whole list. Assigning a new items
 * list also redraws.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualalix.hoponindia.databinding.RadioOptionBinding
import com.qualalix.hoponindia.ui.gallery.FilterOption
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R

class FilterAdapter(
    context: Context,
    val onItemSelected: (item: FilterOption, index: Int) -> Unit
) :
    RecyclerView.Adapter<FilterAdapter.OptionViewHolder>() {

    /**
     * Only assigning a new list triggers a redraw; adding to or editing the current list in place
     * does not.
     */
    var items: MutableList<FilterOption> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var session:SessionPreferences=SessionPreferences(context)

    inner class OptionViewHolder(private val binding: RadioOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FilterOption, position: Int) {

            binding.label.text = item.name
            // A null isSelected shows as unchecked.
            binding.radioButton.isChecked = item.isSelected ?: false
            binding.rootLayout.setOnClickListener {

                // The callback runs before the flags change, so during the callback items still
                // holds the old selection. The position is the one captured when this row was
                // bound.
                onItemSelected(item, position)
                // map is used only for its side effect on each item; the list it builds is
                // discarded.
                items.map { it.isSelected = false }
                items[position].isSelected = true
                notifyDataSetChanged()

            }
        }
    }


    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: RadioOptionBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.filter_step_options_list_item, parent, false
        )
        return OptionViewHolder(binding)
    }

    override fun getItemCount() = items.size


    /**
     * Matches by id, not by object identity. Example: with items of ids 3, 7, 7, calling select
     * with id 7 marks index 1 and returns true. Only the first match is used. With no match,
     * nothing changes and the method returns false.
     */
    fun select(itemD: FilterOption): Boolean {


        items.forEachIndexed { index, item ->

            if (item.id == itemD.id) {

                // The callback receives the argument itemD, not the stored list element at that
                // index.
                onItemSelected(itemD, index)
                items.map { it.isSelected = false }
                items[index].isSelected = true
                notifyDataSetChanged()

                return true
            }
        }

        return false
    }
}
