// Stand-in for Groupie (com.xwray.groupie, not served): the GroupAdapter, Section and Item members this app calls.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A run of rows: one Item, or a Section of groups. */
interface Group {
    fun getItemCount(): Int
    fun getItem(position: Int): Item<*>
}

open class GroupieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** One row: its layout, its holder and how it binds. */
abstract class Item<VH : GroupieViewHolder> : Group {
    abstract fun getLayout(): Int

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    abstract fun bind(viewHolder: VH, position: Int)

    override fun getItemCount() = 1

    override fun getItem(position: Int): Item<*> = this
}

/** Groups shown one after another. */
open class Section : Group {
    private val children = ArrayList<Group>()

    /**
     * Only appends; Groupie's Section.add also notifies its observers of the inserted range, so an
     * adapter already showing the section updates.
     */
    fun add(group: Group) {
        children.add(group)
    }

    override fun getItemCount() = children.sumOf { it.getItemCount() }

    override fun getItem(position: Int): Item<*> = itemAt(children, position)
}

internal fun itemAt(groups: List<Group>, position: Int): Item<*> {
    var rest = position
    for (group in groups) {
        if (rest < group.getItemCount()) return group.getItem(rest)
        rest -= group.getItemCount()
    }
    throw IndexOutOfBoundsException("No item at $position")
}

/** A RecyclerView adapter over groups; each item's layout is its view type. */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val groups = ArrayList<Group>()

    /**
     * Replaces every group and redraws all rows, where Groupie diffs the old and new groups and
     * dispatches only the changes.
     */
    fun update(newGroups: Collection<Group>) {
        groups.clear()
        groups.addAll(newGroups)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item<*> = itemAt(groups, position)

    override fun getItemCount() = groups.sumOf { it.getItemCount() }

    override fun getItemViewType(position: Int) = getItem(position).getLayout()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = (0 until itemCount).map { getItem(it) }.first { it.getLayout() == viewType }
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return item.createViewHolder(view) as VH
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VH, position: Int) {
        (getItem(position) as Item<VH>).bind(holder, position)
    }
}
